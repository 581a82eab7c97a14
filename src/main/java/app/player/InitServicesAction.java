/*
 * Sets up the fragment's context-bound services: two SessionManager instances, the Firebase
 * Analytics instance, and unlockReceiver registered for local broadcasts with action
 * notifyWholeApp.
 */
package app.player;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import session.SessionManager;

public final class InitServicesAction extends Lambda implements Function1 {
    public final MyStoriesFragment fragment;

    public InitServicesAction(MyStoriesFragment myStoriesFragment) {
        super(1);
        this.fragment = myStoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        // Other callbacks read sessionManagerJava and sessionPrefs and throw if they are unset, so
        // this must run before them.
        this.fragment.sessionManagerJava = new SessionManager(context);
        this.fragment.sessionPrefs = new SessionManager(context);
        this.fragment.analytics = FirebaseAnalytics.getInstance(context);
        // Registering through LocalBroadcastManager limits the receiver to broadcasts sent within
        // this app's process.
        LocalBroadcastManager.getInstance(context).registerReceiver(this.fragment.unlockReceiver, new IntentFilter("notifyWholeApp"));
        return Unit.INSTANCE;
    }
}
