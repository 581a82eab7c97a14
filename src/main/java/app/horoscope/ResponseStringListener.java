/*
 * Volley response listener that casts the response to a String and discards it.
 */
package app.horoscope;

public final class ResponseStringListener implements com.android.volley.Response.Listener {
    public ResponseStringListener() {}

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
    }
}
