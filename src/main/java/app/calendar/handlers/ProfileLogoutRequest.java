package app.calendar.handlers;

import com.elnevo.hindicalender.java.activity.ProfileActivity;

import java.util.HashMap;
import java.util.Map;

public final class ProfileLogoutRequest extends v2.l_2 {

    public final ProfileActivity activity;

    public ProfileLogoutRequest(ProfileActivity activity, u2.q_2.b_2 listener, u2.q_2.a_2 errorListener) {
        super(1, "https://backend.example/api/logout", listener, errorListener);
        this.activity = activity;
    }

    /**
     * The header uses the second getToken() call; a null token is sent as the text "Bearer null".
     */
    @Override
    public Map<String, String> j() throws u2.a_2 {
        activity.prefs.getToken();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + activity.prefs.getToken());
        headers.put("Accept", "application/json");
        return headers;
    }
}
