/*
 * Volley GET (method 0) to the get-top-artis endpoint, with response and error listeners supplied
 * by the caller. Headers are built when Volley asks for them, so the token is read at send time.
 */
package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class TopArtisRequest extends StringRequest {
   public final PoojaEtcActivity activity;

   public TopArtisRequest(PoojaEtcActivity activity, Response.Listener responseListener, Response.ErrorListener errorListener) {
      super(0, "https://backend.example/api/get-top-artis/calendar_main", responseListener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
      HashMap<String, String> headers = new HashMap();
      // Authorization is sent only when the session holds a token, so the request also goes out
      // without one. Accept: application/json is always added.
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
