package app.datastore;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.AddFeedbackResponse;

import app.screens.ContactUsFragment;

/**
 * Answer of the contact form's add-feedback request (kind 5, a ContactUsFragment target): the
 * progress bar goes, the server's message is shown, and an accepted form closes the screen.
 */
public final class SuccessCallback implements Response.Listener {
    public final Object target;
    public final int kind;

    public SuccessCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        ContactUsFragment fragment = (ContactUsFragment) this.target;
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        AddFeedbackResponse answer = new Gson().fromJson((String) response, AddFeedbackResponse.class);
        Toast.makeText(fragment.requireContext(), answer.getMessage(), Toast.LENGTH_SHORT).show();
        if (answer.getSuccess()) {
            fragment.navigateBack();
        }
    }
}
