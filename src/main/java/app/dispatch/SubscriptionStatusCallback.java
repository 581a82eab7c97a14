/*
 * Volley listener for string responses whose behaviour depends on an owner object and a kind
 * number given at construction. Successful responses branch on kind: 4 expects a
 * VerifyPhoneFragment owner, 2 a MyProfileActivity, and any other value a MyStoriesFragment;
 * failures always expect a SubscriptionFragment2 owner. The status branches parse the body with
 * Gson into SubscriptionStatus and set the session's premium flag from data.active, while the
 * profile branch signs the user out of Facebook and Google. The owner's type must match how the
 * instance is registered, because each method casts it without checking.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import app.calendar.handlers.FacebookLogoutCallback;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.SubscriptionStatus;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import app.login.VerifyPhoneFragment;

import app.player.MyStoriesFragment;

import app.screens.SubscriptionFragment2;

import session.SessionManager;

import app.tasks.DelayedTask;

import constants.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * One owner object serves several callbacks. onErrorResponse always casts it to a fixed type, and
 * only onResponse branches on kind.
 */
public final class SubscriptionStatusCallback implements Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final Object owner;

    public SubscriptionStatusCallback(Object subscriptionFragment2, int type) {
        this.kind = type;
        this.owner = subscriptionFragment2;
    }

    /**
     * Casts without looking at kind, so this listener only works when the owner is a
     * SubscriptionFragment2; it resets the plan id and shows the plans before logging the error
     * text.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        SubscriptionFragment2 subscriptionFragment2 = (SubscriptionFragment2) this.owner;
        subscriptionFragment2.planId = 82;
        subscriptionFragment2.showPlans();

        AppConstants.logEvent("SubscriptionApiCheck", "error", error.toString());
    }

    /**
     * <p> Handles a subscription status or profile response, depending on {@link #kind}. </p>
     */
    @Override
    public final void onResponse(String value) {
        switch (this.kind) {
            default:
                MyStoriesFragment myStoriesFragment = (MyStoriesFragment) this.owner;
                String response = (String) value;
                MyStoriesFragment.Companion companion = MyStoriesFragment.Companion;

                // Parsing happens outside the try, so an exception thrown by Gson for malformed
                // text propagates instead of reaching the catch below.
                SubscriptionStatus subscriptionStatus = new Gson().fromJson(response.toString(), SubscriptionStatus.class);
                try {
                    // Lets the JSONException handler below compile.
                    if (false) {
                        throw (JSONException) null;
                    }
                    Log.d("TAG", "Checking Json Object -> " + subscriptionStatus);
                    // A null status leaves the premium flag as it was; only active equal to 1 sets
                    // it true, and any other value sets it false.
                    if (subscriptionStatus != null) {
                        if (subscriptionStatus.getData().getActive() == 1) {
                            SessionManager sessionManager = myStoriesFragment.sessionManagerJava;
                            sessionManager.setPremium(true);
                        } else {
                            SessionManager sessionManager = myStoriesFragment.sessionManagerJava;
                            sessionManager.setPremium(false);
                        }
                    }
                    // Runs whether or not a status was parsed.
                    myStoriesFragment.fetchTotal();

                    Log.d("MyGeetaFragLogs", "Checking Json Object ItisUsedForUniqueness -> " + subscriptionStatus);
                    Log.d("TAG", "CheckingApiRUnnnStory:  callSubscriptionStatusApi ");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                VerifyPhoneFragment verifyPhoneFragment = (VerifyPhoneFragment) this.owner;
                String response1 = (String) value;

                // Parsing and the rest of this branch sit in a catch-all, so a failure prints the
                // trace and the delayed task below is not posted.
                try {
                    SubscriptionStatus subscriptionStatus1 = new Gson().fromJson(response1, SubscriptionStatus.class);

                    if (subscriptionStatus1 != null) {
                        if (subscriptionStatus1.getData().getActive() == 1) {
                            SessionManager sessionManager = verifyPhoneFragment.getSessionManager();
                            sessionManager.setPremium(true);
                            // The broadcast is sent only while the fragment is attached, since
                            // requireContext throws when there is no context.
                            if (verifyPhoneFragment.isAdded() && verifyPhoneFragment.getContext() != null) {
                                Context context = verifyPhoneFragment.requireContext();
                                Intent intent = new Intent("notifyWholeApp");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                            }
                        } else {
                            SessionManager sessionManager1 = verifyPhoneFragment.getSessionManager();
                            sessionManager1.setPremium(false);
                        }

                    }
                    // The handler is bound to the calling thread's looper; the task runs about one
                    // second later, whatever the premium result was.
                    Handler handler = new Handler();
                    DelayedTask action = new DelayedTask(verifyPhoneFragment, 3);
                    handler.postDelayed(action, 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            case 2:
                MyProfileActivity profileActivity = (MyProfileActivity) this.owner;
                String response2 = (String) value;
                int code = MyProfileActivity.defaultCode;
                // Revokes the app's Facebook permissions with an asynchronous DELETE request, then
                // signs out the Google client built from the default sign-in options; the response
                // body is only logged.
                new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
                        new FacebookLogoutCallback()).executeAsync();
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                GoogleSignIn.getClient(profileActivity, options).signOut();

                Log.d("a", "responseeeee check: " + response2);
                return;
        }

    }

}
