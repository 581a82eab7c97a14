/*
 * Volley POST (method 1) to the subscription-status endpoint. It sends lang and subscription_for
 * as form parameters and the session token as a Bearer Authorization header, along with a JSON
 * Accept header. Volley reads both maps when it sends the request, so the token in effect at that
 * moment is used.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class SubscriptionStatusRequest extends StringRequest {
   public final LoginActivity activity;

   public SubscriptionStatusRequest(LoginActivity activity, Response.Listener responseListener, Response.ErrorListener errorListener) {
      super(1, "https://backend.example/api/subscription-status", responseListener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
      HashMap<String, String> params = new HashMap();
      params.put("lang", "calendar_main");
      params.put("subscription_for", "Almerex");
      return params;
   }

   @Override
   public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
      HashMap<String, String> headers = new HashMap();
      StringBuilder builder = new StringBuilder();
      builder.append("Bearer ");
      // Authorization is set on every send, whatever getToken() returns.
      builder.append(this.activity.sessionManager.getToken());
      headers.put("Authorization", builder.toString());
      headers.put("Accept", "application/json");
      return headers;
   }
}
