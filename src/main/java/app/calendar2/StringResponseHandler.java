package app.calendar2;

import com.android.volley.Response;

/** Volley success listener that ignores the response. */
public final class StringResponseHandler implements Response.Listener<String> {

    /**
     * The response body is discarded, and success triggers no further action.
     */
    @Override
    public final void onResponse(String str) {
    }
}
