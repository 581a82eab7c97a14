package app.player;

import app.network.AuthHeaderHelper;
import session.SessionManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request that sends a like for a story entry. It is built with a fixed module name,
 * and the entry comes from the fragment's shared story list.
 */
public final class LikeRequest extends v2.l_2 {

   public final StoriesPlayerFragment fragment;
   public final String moduleName;
   public final int position;

  public LikeRequest(StoriesPlayerFragment fragment, int position, u2.q_2.b_2 responseListener) {
      super(1, "https://backend.example/api/get-like", responseListener, d6.k2_2.A);
      this.fragment = fragment;
      this.moduleName = "StoriesAudio";
      this.position = position;
   }

   @Override
   public final Map<String, String> j() throws u2.a_2 {
      Map<String, String> headers = new HashMap<>();
      // The Authorization header is added only when a token exists. Accept is always sent.
      if (this.fragment.sessionManagerJava.getAuthToken() != null) {
         StringBuilder bearer = (new StringBuilder()).append("Bearer ");
         SessionManager sessionManager = this.fragment.sessionManagerJava;
         AuthHeaderHelper.addAuthHeader(sessionManager, bearer, headers, "Authorization");
      }

      headers.put("Accept", "application/json");
      return headers;
   }

   @Override
   public final Map<String, String> k() {
      Map<String, String> params = new HashMap<>();
      params.put("lang", "calendar_main");
      params.put("module", this.moduleName);
      // module_id is added only when the list's first entry checks non-null. The value is read at
      // position, which must be a valid index into storyPlayerArraylist, or get throws.
      if (ze.m_2.W(StoriesPlayerFragment.storyPlayerArraylist, 0) != null) {
         params.put("module_id", StoriesPlayerFragment.storyPlayerArraylist.get(this.position).getId().toString());
      }

      return params;
   }
}
