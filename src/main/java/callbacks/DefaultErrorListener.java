package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shared error listener for requests whose failure only needs logging (the mandir sounds request,
 * the generate-otp request).
 */
public final class DefaultErrorListener implements Response.ErrorListener {
    public static final DefaultErrorListener INSTANCE = new DefaultErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("DefaultErrorListener", "onErrorResponse: " + error);
    }
}
