package app.horoscope;

import java.util.HashMap;
import java.util.Map;

public final class HoroscopeRequest extends v2.l_2 {
    public final TodaysHoroscopeFragment owner;

    @Override
    public final Map<String, String> j() throws u2.a_2 {
        HashMap<String, String> params = new HashMap<>();
        // The header is added only for a non-null token; an empty token still sends "Bearer "
        // alone.
        if (owner.session.getAuthToken() != null) {
            params.put("Authorization", "Bearer " + owner.session.getAuthToken());
        }

        params.put("Accept", "application/json");
        return params;
    }

    public HoroscopeRequest(TodaysHoroscopeFragment owner, String url, u2.q_2.b_2 listener, u2.q_2.a_2 errorListener) {
        super(0, url, listener, errorListener);
        this.owner = owner;
    }
}
