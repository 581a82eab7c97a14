package app.horoscope;

import java.util.HashMap;
import java.util.Map;

/**
 * Request used by CalendarFragment that builds the Authorization and Accept entries from the
 * stored token.
 */
public final class AuthenticatedRequest extends v2.l_2{
    public final CalendarFragment owner;

    public AuthenticatedRequest(CalendarFragment owner, String url, u2.q_2.b_2 listener, u2.q_2.a_2 errorListener) {
        super(0, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> j() throws u2.a_2 {
        HashMap<String, String> params = new HashMap<>();
        // Authorization is added only when a token is stored. Accept is always added.
        if (owner.prefs.getToken() != null) {
            params.put("Authorization", "Bearer " + owner.prefs.getToken());
        }
        params.put("Accept", "application/json");
        return params;
    }
}
