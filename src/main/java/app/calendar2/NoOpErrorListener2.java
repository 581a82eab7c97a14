package app.calendar2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Volley error listener that ignores the error. */
public final class NoOpErrorListener2 implements Response.ErrorListener {

    /**
     * The failure is dropped silently, with no retry and no message shown.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
