/*
 * Success continuation that runs when a messaging token is obtained. It writes the token, encoded
 * with the app version and the current time, to a shared-preferences store under a key derived
 * from the subtype and the sender id. Only when the token differs from the cached one, or no
 * cached token exists, and the app is the default app, it builds a NEW_TOKEN intent carrying the
 * token and hands it to NewTokenDispatcher. It then returns the value from l_2.e(token).
 */
package app.database;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.media.d_2;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a_2;

import e8.i_2;
import e8.l_2;

import s9.e_2;

public final class NewTokenHandler implements e8.h_2 {
    public final a_2.a_3 cachedToken;
    public final FirebaseMessaging messaging;
    public final String senderId;

    public NewTokenHandler(FirebaseMessaging messaging, String senderId, a_2.a_3 cachedToken) {
        this.messaging = messaging;
        this.senderId = senderId;
        this.cachedToken = cachedToken;
    }

    @Override // e8.h_2
    public final i_2 c(Object obj) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        String senderId = this.senderId;
        a_2.a_3 cachedToken = this.cachedToken;
        String token = (String) obj;
        a_2 store = FirebaseMessaging.c(firebaseMessaging.d);
        String subtype = firebaseMessaging.d();
        String appVersion = this.messaging.j.a();
        // The write happens while holding the store's lock, and commit() writes synchronously, so
        // the saved token is in place before the new-token intent is dispatched below.
        synchronized (store) {
            String encoded = a_2.a_3.a(token, appVersion, System.currentTimeMillis());
            // When encoding returns null, nothing is written, but the comparison and dispatch
            // below still run.
            if (encoded != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(store.a(subtype, senderId), encoded);
                edit.commit();
            }
        }
        // A null cached token counts as a change, so the first token always reaches the
        // default-app check.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            e_2 app = this.messaging.a;
            app.a();
            if ("[DEFAULT]".equals(app.b)) {
                // Level 3 is Log.DEBUG, so the app name is logged only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder builder = d_2.c("Invoking onNewToken for app: ");
                    e_2 app2 = this.messaging.a;
                    app2.a();
                    androidx.recyclerview.widget.b_2.d(builder, app2.b, "FirebaseMessaging");
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new NewTokenDispatcher(this.messaging.d).dispatch(intent);
            }
        }
        return l_2.e(token);
    }
}
