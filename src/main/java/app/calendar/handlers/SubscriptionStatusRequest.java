package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import u2.q_2;
import v2.l_2;

/**
 * Subscription status query; the form body comes from k() and the headers from j().
 */
public final class SubscriptionStatusRequest extends l_2 {
   public final LoginActivity activity;

   public SubscriptionStatusRequest(LoginActivity activity, q_2.b_2 responseListener, q_2.a_2 errorListener) {
      super(1, "https://backend.example/api/subscription-status", responseListener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> k() throws u2.a_2 {
      // Fixed values, so every call asks about the same subscription and language.
      HashMap<String, String> params = new HashMap();
      params.put("lang", "calendar_main");
      params.put("subscription_for", "Almerex");
      return params;
   }

   @Override
   public final Map<String, String> j() throws u2.a_2 {
      HashMap<String, String> headers = new HashMap();
      // Same header pair as the top artis and chalisa requests, but Authorization is always added
      // here.
      StringBuilder builder = new StringBuilder();
      builder.append("Bearer ");
      builder.append(this.activity.sessionManager.getToken());
      headers.put("Authorization", builder.toString());
      headers.put("Accept", "application/json");
      return headers;
   }
}
