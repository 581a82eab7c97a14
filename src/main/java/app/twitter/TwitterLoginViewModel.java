/*
 * Sign-in handler that runs the Twitter login flow. A static block configures the Twitter SDK
 * once, when the class loads, and only when the Twitter provider flag is set. Login then starts
 * authorization with the shared callback, and the hosting activity must forward its results to
 * onActivityResult so the auth client can finish the flow.
 */
package app.twitter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.auth.ObjectRegistry;
import app.signin.SignInHandler;
import app.ui.AuthActivity;
import app.util.ProviderFlags;

import com.elnevo.hindicalender.R;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public final class TwitterLoginViewModel extends SignInHandler<Void> {
    public final SessionCallback sessionCallback;
    public final TwitterAuthClient authClient;

    /**
     * <p> A callback that gets called when the login flow completes. </p>
    */
    public final class SessionCallback extends Callback<TwitterSession> {
    }

    public TwitterLoginViewModel(Application application) {
        super(application);

        sessionCallback = new SessionCallback();
        authClient = new TwitterAuthClient();
    }

    // --- activity result

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this forwarding the auth client never receives the login result, and the
        // callback is not invoked.
        authClient.onActivityResult(requestCode, resultCode, data);
    }

    // Initializes Twitter once, when the Twitter provider is available.
    static {
        if (ProviderFlags.twitterAvailable) {
            // Runs before any constructor, so ObjectRegistry.applicationContext must already be
            // set when this class is first loaded; the consumer key and secret come from string
            // resources.
            final Context context = ObjectRegistry.applicationContext;
            final TwitterConfig config = new TwitterConfig.Builder(context)
                    .twitterAuthConfig(
                            new TwitterAuthConfig(
                                    context.getString(R.string.twitter_consumer_key),
                                    context.getString(R.string.twitter_consumer_secret)
                            )
                    ).build();
            Twitter.initialize(config);
        }
    }

    @Override
    public final void login(AuthActivity activity) {
        authClient.authorize(activity, sessionCallback);
    }
}
