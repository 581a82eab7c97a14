package app.dispatch;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.SubscriptionStatus;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import app.broadcast.LocalBroadcaster;

import app.codec.CodecInfo;
import app.codec.CodecSelector;

import app.media.TrackFormat;

import app.datastore.StoreTask;

import app.extension.SignInExtension;

import app.gms.SignInClient;

import app.guard.TransactionRunner;

import app.login.VerifyPhoneFragment;

import app.player.MyStoriesFragment;

import app.reflect.PropertyRef;

import app.screens.SubscriptionFragment2;

import session.SessionManager;

import app.social.ApiCall;
import app.social.AuthToken;
import app.social.HttpVerb;

import app.tasks.DelayedAction;

import listeners.RevokeCallback;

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
 * One owner object serves several callbacks. score, execute and onError always cast it to a fixed
 * type, and only onSuccess branches on kind.
 */
public final class SubscriptionStatusCallback implements TransactionRunner.Transaction, CodecSelector.Scorer, Response.Listener, Response.ErrorListener {
    public final int kind;
    public final Object owner;

    @Override
    public final int score(java.lang.Object item) {
        boolean val = false;
        // Here the owner must be a TrackFormat.
        TrackFormat callback = (TrackFormat) this.owner;
        CodecInfo element = (CodecInfo) item;
        Pattern pattern = CodecSelector.pattern;
        try {
            // Returns 1 if supported and 0 if not. A failed query returns -1, so it scores below
            // an unsupported codec.
            if(element.isSupported(callback)) {
                val = true;
            }if(val){
                return 1;
            }else{
                return 0;
            }
        }catch (CodecSelector.QueryException e){
            return -1;
        }
    }

    public SubscriptionStatusCallback(Object subscriptionFragment2, int type) {
        this.kind = type;
        this.owner = subscriptionFragment2;
    }

    @Override
    public final Object execute() {
        // default falls into case 0, so every kind runs the owner as a StoreTask and returns its
        // result.
        switch (this.kind) {
            default:
            case 0:
                StoreTask context = (StoreTask) this.owner;
                return context.run();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        SubscriptionFragment2 subscriptionFragment2 = (SubscriptionFragment2) this.owner;
        int requestCode = SubscriptionFragment2.REQUEST_CODE;
        // planId is set to 82 before showPlans, whatever the error. The error text is then logged
        // under "SubscriptionApiCheck".
        subscriptionFragment2.planId = 82;
        subscriptionFragment2.showPlans();

        AppConstants.logEvent("SubscriptionApiCheck", "error", error.toString());
    }

    /**
     * <p> Handles a subscription status or profile response, depending on {@link #kind}. </p>
     */
    @Override
    public final void onSuccess(java.lang.Object value) {
        // Any kind other than 4 or 2 takes this branch, which expects a MyStoriesFragment owner
        // and a String value.
        switch (this.kind) {
            default:
                MyStoriesFragment myStoriesFragment = (MyStoriesFragment) this.owner;
                String response = (String) value;
                MyStoriesFragment.Companion companion = MyStoriesFragment.Companion;

                // This parse sits outside the try below, so a parse exception reaches the caller
                // instead of being printed.
                SubscriptionStatus subscriptionStatus = new Gson().fromJson(response.toString(), SubscriptionStatus.class);
                try {
                    // Lets the JSONException handler below compile.
                    if (false) {
                        throw (JSONException) null;
                    }
                    Log.d("TAG", "Checking Json Object -> " + subscriptionStatus);
                    if (subscriptionStatus != null) {
                        // Only active == 1 sets premium, and any other value clears it. A null
                        // parse leaves the flag unchanged.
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
                PropertyRef<Object>[] properties = VerifyPhoneFragment.PROPERTIES;

                try {
                    // Inside the try, any parse or access exception is printed, and the delayed
                    // action below is skipped.
                    SubscriptionStatus subscriptionStatus1 = new Gson().fromJson(response1, SubscriptionStatus.class);

                    if (subscriptionStatus1 != null) {
                        if (subscriptionStatus1.getData().getActive() == 1) {
                            SessionManager sessionManager = verifyPhoneFragment.getSessionManager();
                            sessionManager.setPremium(true);
                            // The broadcast is sent only for an active status, and only when both
                            // checks on the fragment pass.
                            if (verifyPhoneFragment.P() && verifyPhoneFragment.x() != null) {
                                Context context = verifyPhoneFragment.p0();
                                Intent intent = new Intent("notifyWholeApp");
                                LocalBroadcaster.getInstance(context).sendBroadcast(intent);
                            }
                        } else {
                            SessionManager sessionManager1 = verifyPhoneFragment.getSessionManager();
                            sessionManager1.setPremium(false);
                        }

                    }
                    // A Handler built without arguments uses the current thread's Looper, so this
                    // callback must run on a looper thread.
                    Handler handler = new Handler();
                    DelayedAction action = new DelayedAction(verifyPhoneFragment, 3);
                    // The action runs once, 1000 ms later, on that handler's thread.
                    handler.postDelayed(action, 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            case 2:
                MyProfileActivity profileActivity = (MyProfileActivity) this.owner;
                String response2 = (String) value;
                int code = MyProfileActivity.defaultCode;
                // Starts an asynchronous DELETE of "/me/permissions/" with the current token, then
                // goes on to sign out of Google without waiting for it.
                ApiCall apiCall = new ApiCall(AuthToken.Companion.getCurrent(), "/me/permissions/", null, HttpVerb.DELETE, new RevokeCallback(), 32);
                apiCall.executeAsync();
                GoogleSignInOptions options = GoogleSignInOptions.J;
                Set<Scope> set = new HashSet<>();
                new HashMap();
                Objects.requireNonNull(options, "null reference");
                // This copies the scope set, so the changes below leave the static options' set
                // untouched.
                Set<Scope> set2 = new HashSet<>(options.A);
                boolean bool1 = options.D;
                boolean bool2 = options.E;
                boolean bool = options.C;
                String email = options.F;
                Account account = options.B;
                String uniqueId = options.G;
                Map<Integer, SignInExtension> map = GoogleSignInOptions.H(options.H);
                String tokenID = options.I;
                if (set2.contains(GoogleSignInOptions.N)) {
                    Scope scope = GoogleSignInOptions.M;
                    if (set2.contains(scope)) set2.remove(scope);
                }
                // This runs after the removal above, so the emptiness check sees the reduced set.
                if (bool && (account == null || !set2.isEmpty())) {
                    set2.add(GoogleSignInOptions.L);
                }
                // Every field is carried over from the static options except the scope list, which
                // is the adjusted one. Sign-out uses these rebuilt options.
                GoogleSignInOptions options1 = new GoogleSignInOptions(3, new ArrayList(set2), account, bool, bool1, bool2, email, uniqueId, map, tokenID);
                new SignInClient(profileActivity, options1).signOut();

                // The response is only logged, and the steps above do not depend on it.
                Log.d("a", "responseeeee check: " + response2);
                return;
        }

    }

}
