package app.callback;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.screens.ContactUsFragment;

/**
 * Error listener of the contact form's add-feedback request (kind 2, a ContactUsFragment target):
 * the progress bar goes and the form stays filled in for another try; the error is only logged.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final Object target;
    public final int kind;

    public ErrorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ContactUsFragment fragment = (ContactUsFragment) this.target;
        fragment.getBinding().progressBar.setVisibility(View.GONE);
        Log.d("TAG", "add-feedback error: " + error);
        error.printStackTrace();
    }
}
