/*
 * Sets up the OTP screen. onCreate inflates activity_otp and checks seven views in a fixed order,
 * throwing with the name of the first one absent, but keeps only the root and the OTP button in
 * the binding. The button gets a CheckLoginHandler, and on Android 8.0 and later a
 * default-importance notification channel with ID "notify" is registered.
 */
package com.elnevo.hindicalender.java.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

import binding.ButtonBinding;

import session.SessionManager;

import views.ViewLookup;

public class OtpActivity extends AppCompatActivity {

    public ButtonBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and check that every required view is present
        View root = getLayoutInflater().inflate(R.layout.activity_otp, null, false);
        // Each missingId assignment precedes its lookup, so the thrown message names the view
        // whose lookup returned null; with no tv_reg in the layout, for example, the message
        // carries tv_reg's resource name.
        int missingId = R.id.btn_otp;
        Button otpButton = (Button) ViewLookup.findChildViewById(root, R.id.btn_otp);
        if (otpButton != null) {
            missingId = R.id.btn_verify;
            if ((Button) ViewLookup.findChildViewById(root, R.id.btn_verify) != null) {
                missingId = R.id.et_phone_number;
                if ((EditText) ViewLookup.findChildViewById(root, R.id.et_phone_number) != null) {
                    missingId = R.id.lin;
                    if ((LinearLayout) ViewLookup.findChildViewById(root, R.id.lin) != null) {
                        missingId = R.id.tv_otp;
                        if ((TextView) ViewLookup.findChildViewById(root, R.id.tv_otp) != null) {
                            missingId = R.id.tv_reg;
                            if ((TextView) ViewLookup.findChildViewById(root, R.id.tv_reg) != null) {
                                missingId = R.id.tv_shubh;
                                if ((TextView) ViewLookup.findChildViewById(root, R.id.tv_shubh) != null) {
                                    // The cast requires the layout root to be a RelativeLayout.
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    binding = new ButtonBinding(rootLayout, otpButton);
                                    setContentView(rootLayout);

                                    new SessionManager(this);
                                    binding.button.setOnClickListener(new CheckLoginHandler());


                                    // Notification channels exist only from API 26, so older
                                    // versions skip this block. Registering a channel whose ID
                                    // already exists does not add a second one, so repeating this
                                    // on each creation leaves a single channel.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        NotificationChannel notificationChannel = new NotificationChannel("notify", "ShubhCalendar", NotificationManager.IMPORTANCE_DEFAULT);
                                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                                        notificationManager.createNotificationChannel(notificationChannel);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
