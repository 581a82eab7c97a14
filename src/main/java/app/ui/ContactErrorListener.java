/*
 * A Volley error callback for the ContactUS request. It hides the progress bar, finishes the
 * screen, prints the error and shows the R.string.internet toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.ContactUS;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ContactErrorListener implements Response.ErrorListener {

    public final ContactUS contactUs;

    public ContactErrorListener(ContactUS contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.contactUs.progressBar.setVisibility(View.GONE);
        this.contactUs.finish();
        error.printStackTrace();
        // The toast uses the application context, which stays valid after the activity has
        // finished.
        Toast.makeText(this.contactUs.getApplicationContext(), R.string.internet, Toast.LENGTH_SHORT).show();
    }
}
