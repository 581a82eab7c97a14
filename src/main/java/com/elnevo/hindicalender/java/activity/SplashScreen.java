/*
 * Entry screen that decides where the app goes next. onCreate sets up the globals and the session;
 * non-subscribers then wait for a 5-second SplashCountDownTimer, which may show an ad, while
 * subscribers go straight to checkNotificationIntent. That method opens FeedsDetailActivity for a
 * notification feed id not already stored under SessionManager.NOTIFICATION_VALUE. Otherwise it
 * falls back to handleDeepLink, which picks MyPlayerActivity or MainActivity from the launch URI.
 * Every path ends by starting another activity and finishing this one, and the three player paths
 * do so after a 500 ms delay.
 */
package com.elnevo.hindicalender.java.activity;

import constants.AppConstants;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

import session.SessionManager;

import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity;

import globals.AppGlobals;

public class SplashScreen extends AppCompatActivity {


    /**
     * Static, so it is shared by every instance and keeps the last feed id read from a
     * notification intent; the first log line prints its previous value.
     */
    public static String notificationFeedId;
    public SessionManager prefsManager;

    /**
     * Any exception here falls back to handleDeepLink. For example, extras without a feedId key
     * make getString return null, and the equalsIgnoreCase call on that null throws.
     */
    public final void checkNotificationIntent() {
        try {
            if (getIntent().getExtras() != null) {
                // Set for any intent that carries extras, even when no feed is opened below.
                AppConstants.launchSource = "notification";
                AppConstants.printLogs("CheckIntentNotification", "makeValueNull Have Extras", notificationFeedId);
                notificationFeedId = getIntent().getExtras().getString("feedId");
                // A feedId of "0" opens no feed, so the deep-link path runs instead.
                if (!notificationFeedId.equalsIgnoreCase("0")) {
                    // The stored value reads as "0" when nothing was saved. For example, stored
                    // "0" and feedId "42" stores "42" and opens that feed.
                    if (prefsManager.prefs.getString(SessionManager.NOTIFICATION_VALUE, "0").equalsIgnoreCase("0")) {
                        AppConstants.printLogs("CheckIntentNotification", "makeValueNull Value ELSE second", notificationFeedId);
                        prefsManager.editor.putString(SessionManager.NOTIFICATION_VALUE, notificationFeedId);
                        // commit writes synchronously, so the id is stored before the next
                        // activity starts.
                        prefsManager.editor.commit();
                        Intent in = new Intent(SplashScreen.this, FeedsDetailActivity.class);
                        in.putExtra("notification", notificationFeedId);
                        AppConstants.printLogs("CheckIntentNotification", "IF", notificationFeedId);
                        startActivity(in);
                        finish();
                    } else if (!prefsManager.prefs.getString(SessionManager.NOTIFICATION_VALUE, "0").equalsIgnoreCase(notificationFeedId)) {
                        AppConstants.printLogs("CheckIntentNotification", "makeValueNull Value ELSE", notificationFeedId);
                        prefsManager.editor.putString(SessionManager.NOTIFICATION_VALUE, notificationFeedId);
                        prefsManager.editor.commit();
                        Intent in = new Intent(SplashScreen.this, FeedsDetailActivity.class);
                        in.putExtra("notification", notificationFeedId);
                        in.putExtra("isComingFromClosedApp", true);
                        AppConstants.printLogs("CheckIntentNotification", "IF", notificationFeedId);
                        startActivity(in);
                        finish();
                    } else {
                        // The incoming id equals the stored one, so this notification was already
                        // handled and is not opened again.
                        AppConstants.printLogs("CheckIntentNotification", "makeValueNull Value IF", notificationFeedId);
                        handleDeepLink();
                    }
                } else {
                    AppConstants.printLogs("CheckIntentNotification", "makeValueNull Value Null", "");
                    handleDeepLink();
                }
            } else {
                handleDeepLink();
                AppConstants.printLogs("CheckIntentNotification", "makeValueNull Dont have Extras", notificationFeedId);
            }
        } catch (Exception e) {
            handleDeepLink();
            AppConstants.printLogs("CheckExceptionSplash", "", e.toString());
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppGlobals.currentActivity = this;
        AppGlobals.initialize();
        setContentView(R.layout.activity_splash_screen);
        prefsManager = new SessionManager(this);

        getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE).edit();
        // The countdown and its ad run only for non-subscribers; subscribers reach
        // checkNotificationIntent with no wait.
        if (!prefsManager.isSubscribed()) {
            SplashCountDownTimer splashCountDownTimer = new SplashCountDownTimer(this, 5000);
            splashCountDownTimer.start();
        } else {
            checkNotificationIntent();
        }

    }

    /**
     * Routes by the launch URI. With no URI, or with a first path segment that matches none of the
     * three player keys, MainActivity opens at once.
     */
    public final void handleDeepLink() {
        final Uri data = getIntent().getData();
        if (data != null) {
            // This takes the text after the last "/", e.g. a URI ending in /almerex/12 gives "12".
            final String lastSegment = data.toString().substring(data.toString().lastIndexOf("/") + 1);

            // A URI with no path segments gives an empty first segment.
            String firstSegment = data.getPathSegments().isEmpty() ? "" : data.getPathSegments().get(0);

            // Each link kind reaches MyPlayerActivity under its own extra key
            // (ChapterNameFromLink, StoryModuleNameFromLink or AlmerexIdForShlok), carrying the
            // last segment as its value.
            if (firstSegment.equals("almerex")) {
                // Each match starts the player after 500 ms. A first segment matching none of the
                // three opens MainActivity instead.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent player = new Intent(SplashScreen.this, MyPlayerActivity.class);
                        // A link with a single segment such as /almerex passes "almerex" itself,
                        // because the last segment and the first are the same.
                        player.putExtra("ChapterNameFromLink", lastSegment);
                        startActivity(player);
                        finish();
                    }
                }, 500);
            } else if (firstSegment.equals("storiesModuleName")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent player = new Intent(SplashScreen.this, MyPlayerActivity.class);
                        player.putExtra("StoryModuleNameFromLink", lastSegment);
                        startActivity(player);
                        finish();
                    }
                }, 500);
            } else if (firstSegment.equals("almerex_shlok")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent player = new Intent(SplashScreen.this, MyPlayerActivity.class);
                        player.putExtra("AlmerexIdForShlok", lastSegment);
                        startActivity(player);
                        finish();
                    }
                }, 500);
            } else {
                Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            // This also covers launches from a notification whose id was already handled and that
            // have no URI.
            Intent intent = new Intent(SplashScreen.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }


}
