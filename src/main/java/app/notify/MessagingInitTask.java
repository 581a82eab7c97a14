/*
 * Runnable that picks its action by kind. Kind 0 treats the target as a FetchCallback and calls
 * its listener's onComplete. Any other kind treats the target as FirebaseMessaging and, unless
 * shared preferences already record proxy notification initialization, reads the manifest
 * delegation flag. It then passes that flag to NotificationDelegate on API 29 and later, or calls
 * Delegation.setup otherwise. The target's runtime type must match the kind, or the cast in run
 * throws ClassCastException.
 */
package app.notify;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import database.NotificationDelegate;
import subscription.Delegation;
import subscription.Subscription;

public final class MessagingInitTask implements Runnable {
    /**
     * Selects the branch in run: 0 means a FetchCallback target, every other value means a
     * FirebaseMessaging target.
     */
    public final int kind;
    public final Object target;

    public MessagingInitTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FetchCallback) this.target).listener.onComplete();
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.d;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the original context when getApplicationContext returns null.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // The whole setup is skipped once this flag is true; this method only reads it and
                // never writes it.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation stays enabled unless the manifest meta-data turns it off
                    boolean delegationEnabled = true;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            if (applicationInfo != null) {
                                Bundle bundle = applicationInfo.metaData;
                                if (bundle == null || !bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = true;
                                } else {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // An unknown package name leaves delegation enabled instead of failing the
                        // task.
                        delegationEnabled = true;
                    }
                    // API 29 and later hand the delegation choice to NotificationDelegate,
                    // together with a new Subscription.
                    if (Build.VERSION.SDK_INT >= 29) {
                        Subscription<Void> source = new Subscription<>();
                        NotificationDelegate.register(context, delegationEnabled, source);
                        return;
                    }
                    Delegation.setup(null);
                    return;
                }
                return;
        }
    }
}
