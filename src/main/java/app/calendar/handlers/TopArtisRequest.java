package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import java.util.HashMap;
import java.util.Map;

import u2.q_2;
import v2.l_2;

/**
 * Top artis list request; header rules match TopChalisaRequest.
 */
public final class TopArtisRequest extends l_2 {
   public final PoojaEtcActivity activity;

   public TopArtisRequest(PoojaEtcActivity activity, q_2.b_2 responseListener, q_2.a_2 errorListener) {
      super(0, "https://backend.example/api/get-top-artis/calendar_main", responseListener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> j() throws u2.a_2 {
      HashMap<String, String> headers = new HashMap();
      // Authorization is added only when a token exists, so the request is still sent without one;
      // Accept is always JSON.
      if (this.activity.sessionManager.getToken() != null) {
         StringBuilder builder = new StringBuilder();
         builder.append("Bearer ");
         builder.append(this.activity.sessionManager.getToken());
         headers.put("Authorization", builder.toString());
      }

      headers.put("Accept", "application/json");
      return headers;
   }
}
