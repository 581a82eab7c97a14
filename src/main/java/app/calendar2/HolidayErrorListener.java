/*
 * Error listener whose empty body ignores every request failure passed to it.
 */
package app.calendar2;

public final class HolidayErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
