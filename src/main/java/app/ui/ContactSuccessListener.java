/*
 * A Volley success callback for the ContactUS request. It shows the R.string.thanks toast, hides
 * the progress bar, finishes the screen and prints the response.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.ContactUS;

import org.json.JSONObject;

import com.android.volley.Response;

public final class ContactSuccessListener implements Response.Listener {

    public final ContactUS contactUs;

    public ContactSuccessListener(ContactUS contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public final void onResponse(Object obj) {
        // The request must deliver a JSONObject; any other response type causes a
        // ClassCastException here.
        JSONObject response = (JSONObject) obj;
        Toast.makeText(this.contactUs.getApplicationContext(), R.string.thanks, Toast.LENGTH_SHORT).show();
        this.contactUs.progressBar.setVisibility(View.GONE);
        this.contactUs.finish();
        System.out.println(response);
    }
}
