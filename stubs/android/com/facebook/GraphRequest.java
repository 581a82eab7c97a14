// Stand-in for Facebook Login (facebook-core / facebook-login): there is no Facebook app or
// network here. A login button click ends in the registered callback's onCancel, and Graph requests
// answer with an error, unless a test sets LoginButton.testResult and GraphRequest.testProfile;
// there is never a current access token.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    /** Set only by a test: the user's profile fields that /me answers. */
    public static JSONObject testProfile;

    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.parameters = parameters;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> { if (callback != null) callback.onCompleted(testProfile, response); });
    }

    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    public void executeAsync() {
        GraphResponse response = new GraphResponse(testProfile != null ? null : new FacebookRequestError("No Facebook network here"));
        new Handler(Looper.getMainLooper()).post(() -> { if (callback != null) callback.onCompleted(response); });
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
