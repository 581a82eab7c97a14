/*
 * Error listener for Volley requests whose failures are meant to be dropped; onErrorResponse does
 * nothing.
 */
package app.calendar.handlers;

import com.android.volley.Response;

public final class EmptyErrorListener implements Response.ErrorListener {
   @Override
   public final void onErrorResponse(com.android.volley.VolleyError error) {
   }
}
