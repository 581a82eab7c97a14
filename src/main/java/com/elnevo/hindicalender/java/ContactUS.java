/*
 * Shows a contact form with name, email and feedback fields, plus a back icon and a share icon.
 * Submitting checks the fields in order and stops at the first empty one with a short toast.
 * Otherwise it shows the spinner and posts the three values as a JSON object through a Volley
 * queue, whose outcome goes to the success and error listener objects built with this activity.
 * The queue is a field shared by the submit handler and onDestroy, which stops it only if a submit
 * ever created it. Sharing sends a plain-text intent holding a string resource followed by this
 * package's store listing URL.
 */
package com.elnevo.hindicalender.java;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ContactErrorListener;

import app.ui.ContactSuccessListener;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.toolbox.Volley;

public class ContactUS extends AppCompatActivity {

    public ProgressBar progressBar;
    public ImageView backButton;
    public TextView titleView;
    public EditText nameField;
    public EditText emailField;
    public EditText feedbackField;
    public Button submitButton;
    public ImageView shareButton;
    /**
     * Share message loaded once in onCreate; the share handler puts it before the store link.
     */
    public String str;
    /**
     * Stays null until the first submit that passes validation, which is why onDestroy checks it
     * before stopping.
     */
    private RequestQueue requestQueue;

    /**
     * Delegates to the default back handling, so the back icon acts like the system back key.
     */
    public final void goBack(){
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers when the screen goes away; a screen closed
        // without any submit has no queue to stop.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        str = getResources().getString(R.string.sharerer);
        progressBar=findViewById(R.id.progress_circular);
        backButton = findViewById(R.id.backBtn);
        titleView = findViewById(R.id.title_name);
        nameField = findViewById(R.id.name);
        emailField = findViewById(R.id.email);
        feedbackField = findViewById(R.id.feedback);
        submitButton = findViewById(R.id.submit);
        shareButton = findViewById(R.id.share_it);

        titleView.setText(R.string.contact_us);
        nameField.getText().toString();
        emailField.getText().toString();
        feedbackField.getText().toString();

        // The spinner starts hidden; only a submit that passes all three checks shows it.
        progressBar.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ContactUS.this.goBack();
            }
        });
        backButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ContactUS activity = ContactUS.this;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The text is the share message, a space, then the listing URL ending in this
                    // app's package name, so the link always points at the installed package.
                    intent.putExtra(Intent.EXTRA_TEXT, activity.str + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    intent.setType("text/plain");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is tested, so whitespace passes; with both name and email empty
                // only the name message appears because the chain returns at the first hit.
                if (nameField.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.name_req, Toast.LENGTH_SHORT).show();
                    return;
                } else if (emailField.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.email_req, Toast.LENGTH_SHORT).show();
                    return;
                } else if (feedbackField.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.feedback_req, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Shown before the queue and request are built, so it is already visible if
                    // building them throws below.
                    progressBar.setVisibility(View.VISIBLE);
                    try {
                        // The request queue is created on the first submit and reused.
                        if (requestQueue == null) {
                            requestQueue = Volley.newRequestQueue(ContactUS.this);
                        }
                        JSONObject dataToSend = new JSONObject();
                        // A JSONException here is only printed and the request still goes out with
                        // whichever keys were added before it.
                        try {
                            dataToSend.put("name", nameField.getText().toString());
                            dataToSend.put("email", emailField.getText().toString());
                            dataToSend.put("message", feedbackField.getText().toString());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // With a body and no method argument, Volley sends this as a POST; both
                        // listeners receive this activity.
                        JsonObjectRequest jsonRequest = new JsonObjectRequest("https://app-backend.example/api/add-feedback", dataToSend,
                                new ContactSuccessListener(ContactUS.this), new ContactErrorListener(ContactUS.this));
                        requestQueue.add(jsonRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }
}
