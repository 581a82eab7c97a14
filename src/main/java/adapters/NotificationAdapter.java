/*
 * Lists notifications as rows that show only their title. Each bind attaches a
 * FeedNotificationClickListener built with this adapter and the row's position, so a click is
 * handled with the index that was bound rather than one looked up at click time.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.NotificationModel;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<NotificationModel> notifications;

    public NotificationAdapter(Context context, ArrayList<NotificationModel> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.notification_layout,parent,false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        NotificationModel notifyObj = notifications.get(position);

        viewHolder.titleView.setText(notifyObj.getTitle());
        // A new listener is made on every bind, so a recycled row always carries the position of
        // its current item.
        viewHolder.itemView.setOnClickListener(new FeedNotificationClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return notifications.size();
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public NotificationViewHolder(View itemView) {
            super(itemView);

            // The title view is looked up once per holder and reused across binds.
            titleView = itemView.findViewById(R.id.notificationText);
        }
    }


}
