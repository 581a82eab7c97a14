/*
 * Whenever a Volley error reaches the aarti request, the error layout's root is shown and the
 * content layout is hidden. The loading view and the placeholder are left as they were.
 */
package app.calendar.handlers;

import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import com.android.volley.Response;

public final class AartiErrorListener implements Response.ErrorListener {
   public final PoojaEtcActivity activity;

   public AartiErrorListener(PoojaEtcActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onErrorResponse(com.android.volley.VolleyError it) {
      activity.binding.errorLayout.rootLayout.setVisibility(View.VISIBLE);
      activity.binding.contentLayout.setVisibility(View.GONE);
   }
}
