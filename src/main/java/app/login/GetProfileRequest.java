package app.login;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import ic.f;
import o2.l_2;

/**
 * GetMyProfile request<br>
 */
public final class GetProfileRequest extends l_2 {

    public final VerifyPhoneFragment fragment;

    @Override
    public final Map<String, String> k() throws n2.a_2 {
        Map<String, String> map = new HashMap<>();
        map.put("Authorization", f.h("Bearer ", this.fragment.getSessionManager().getToken()));
        map.put("Accept", "application/json");
        return map;
    }

    public GetProfileRequest(VerifyPhoneFragment fragment, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, "https://api.example/api/m1/get-my-profile", listener, errorListener);
        this.fragment = fragment;
    }
}
