package app.horoscope;

/**
 * A response listener that ignores the response.
 */
public final class StringResponseListener implements com.android.volley.Response.Listener {
    public StringResponseListener() {}

    /**
     * The response is cast to String and then dropped; any other type throws ClassCastException.
     */
    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
    }
}
