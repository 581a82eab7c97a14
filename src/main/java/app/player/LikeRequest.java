/*
 * Builds a Volley POST (method 1) that reports a like for the StoriesAudio module on behalf of the
 * fragment's session. Volley calls getHeaders and getParams while sending it, and StringRequest
 * encodes the params as a form body.
 */
package app.player;

import app.calendar.handlers.NoOpErrorListener;

import app.network.AuthHeaderHelper;
import session.SessionManager;

import java.util.HashMap;
import java.util.Map;

public final class LikeRequest extends com.android.volley.toolbox.StringRequest {

   public final StoriesPlayerFragment fragment;
   public final String moduleName;
   public final int position;

  public LikeRequest(StoriesPlayerFragment fragment, int position, com.android.volley.Response.Listener responseListener) {
      super(1, "https://backend.example/api/get-like", responseListener, new NoOpErrorListener());
      this.fragment = fragment;
      this.moduleName = "StoriesAudio";
      this.position = position;
   }

   @Override
   public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
      Map<String, String> headers = new HashMap<>();
      // The session manager, a builder holding "Bearer " and the header map go to AuthHeaderHelper
      // only when a token exists. Accept is set either way.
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
      params.put("module", this.moduleName);
      // module_id is sent only if the shared playlist has a first item. Its value comes from the
      // element at the constructor's position, so position 2 sends the id of playlist item 2.
      if (kotlin.collections.CollectionsKt.getOrNull(StoriesPlayerFragment.playlist, 0) != null) {
         params.put("module_id", StoriesPlayerFragment.playlist.get(this.position).getId().toString());
      }

      return params;
   }
}
