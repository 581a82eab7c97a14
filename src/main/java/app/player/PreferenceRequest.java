/*
 * Builds a POST request that asks for the user's preference in the StoriesAudio module. It uses
 * the same bearer-token and Accept headers as the like request, and the caller supplies the
 * response listener.
 */
package app.player;

import app.calendar.handlers.NoOpErrorListener;

import app.network.AuthHeaderHelper;
import session.SessionManager;

import java.util.HashMap;
import java.util.Map;

public final class PreferenceRequest extends com.android.volley.toolbox.StringRequest {
   public final StoriesPlayerFragment fragment;
   public final String moduleName;

   public PreferenceRequest(StoriesPlayerFragment fragment, String moduleName, com.android.volley.Response.Listener responseListener) {
      super(1, "https://backend.example/api/get-mypreference", responseListener, new NoOpErrorListener());
      this.fragment = fragment;
      this.moduleName = moduleName;
   }

   @Override
   public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
      Map<String, String> headers = new HashMap<>();
      // Without a token, no Authorization header is sent.
      if (this.fragment.sessionManagerJava.getAuthToken() != null) {
         StringBuilder bearer = (new StringBuilder()).append("Bearer ");
         SessionManager sessionManager = this.fragment.sessionManagerJava;
         AuthHeaderHelper.addAuthHeader(sessionManager, bearer, headers, "Authorization");
      }

      headers.put("Accept", "application/json");
      return headers;
   }

   @Override
   public final Map<String, String> getParams() {
      Map<String, String> params = new HashMap<>();
      params.put("lang", "calendar_main");
      params.put("module", "StoriesAudio");
      // The constructor's moduleName is sent as module_id. String.valueOf turns a null value into
      // the text "null" instead of throwing.
      params.put("module_id", String.valueOf(this.moduleName));
      return params;
   }
}
