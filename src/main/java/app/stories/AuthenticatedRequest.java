package app.stories;

import java.util.HashMap;
import java.util.Map;

import u2.q_2;

/**
 * Request that adds a bearer token and a JSON Accept header to each call.
 */
public final class AuthenticatedRequest extends v2.l_2 {
    public final SoundAdapter adapter;


    public AuthenticatedRequest(SoundAdapter soundAdapter, String str, q_2.b_2<String> responseListener, q_2.a_2 errorListener) {
        super(1, str, responseListener, errorListener);
        this.adapter = soundAdapter;
    }

    /**
     * Headers are built when j() runs, so the token is read at that moment, not at construction.
     */
    @Override
    public final Map<String, String> j() throws u2.a_2 {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Authorization", android.support.v4.media.b_2.c("Bearer ").append(this.adapter.getSessionManager().getAuthToken()).toString());
        hashMap.put("Accept", "application/json");
        return hashMap;
    }
}
