/*
 * Shows the stored notifications in a vertical list, or a no-notification message when there are
 * none. onCreate inflates the layout and verifies the recycler, title bar and empty-message views
 * in order, throwing with the name of the first one absent. It then sets the title, a back button
 * that finishes the activity, and the list.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;

import binding.ActivityNotificationListBinding;
import binding.TitleBarBinding;

import session.SessionManager;

import adapters.NotificationAdapter;

import androidx.viewbinding.ViewBindings;

public class NotificationListActivity extends AppCompatActivity {

    public ActivityNotificationListBinding binding;
    /**
     * Created in onCreate from this activity; it is the source of the notification list.
     */
    public SessionManager notificationHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and look up every view the binding needs
        View root = getLayoutInflater().inflate(R.layout.activity_notification_list, null, false);
        // missingId tracks the view about to be looked up, so the exception names the first one
        // missing.
        int missingId = R.id.notificationRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.notificationRecycler);
        if (recyclerView != null) {
            missingId = R.id.tool;
            View toolView = ViewBindings.findChildViewById(root, R.id.tool);
            if (toolView != null) {
                TitleBarBinding toolbar = TitleBarBinding.bind(toolView);
                missingId = R.id.tvNoNotification;
                TextView noNotification = (TextView) ViewBindings.findChildViewById(root, R.id.tvNoNotification);
                if (noNotification != null) {
                    RelativeLayout rootLayout = (RelativeLayout) root;
                    binding = new ActivityNotificationListBinding(rootLayout, recyclerView, toolbar, noNotification);
                    setContentView(rootLayout);

                    binding.toolbar.titleName.setText(R.string.strings_notification);

                    binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });

                    notificationHelper = new SessionManager(this);

                    // getNotifications is called here and again for the adapter, so the check and
                    // the list shown come from two separate calls. A size of 0 shows the message
                    // and hides the list; INVISIBLE keeps each hidden view's layout space.
                    if (notificationHelper.getNotifications().size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.noNotification.setVisibility(View.INVISIBLE);
                    } else {
                        binding.noNotification.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.INVISIBLE);
                    }

                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(NotificationListActivity.this);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    // The adapter gets the list even when it is empty, so the recycler is always
                    // set up; in that case it just stays invisible.
                    NotificationAdapter adapter = new NotificationAdapter(this, notificationHelper.getNotifications());
                    binding.recyclerView.setAdapter(adapter);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
