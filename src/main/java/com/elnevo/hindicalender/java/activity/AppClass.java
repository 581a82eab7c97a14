/*
 * Application that starts the mobile ads SDK and shows an app-open ad whenever the whole process
 * returns to the foreground, unless the session marks the user premium. The activity lifecycle
 * callbacks record the most recently started activity in currentActivity. The process-level
 * ON_START handler passes it to the ad manager as the host for the ad. The nested manager holds at
 * most one loaded ad and its load time, with two flags: loading blocks overlapping loads, and
 * showing blocks a second show and freezes currentActivity while an ad is on screen. An ad stays
 * usable for four hours after it loads; dismissal or a failed show clears it and starts the next
 * load.
 */
package com.elnevo.hindicalender.java.activity;

import constants.AppConstants;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import session.SessionManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Calendar;
import java.util.Date;

public class AppClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public Activity currentActivity;
    public SessionManager prefs;

    /**
     * Set once in onCreate; it is null until the application object has been created.
     */
    public static Context appContext;

    @Override
    public final void onCreate() {


        super.onCreate();
        appContext = getApplicationContext();

        prefs = new SessionManager(appContext);
        registerActivityLifecycleCallbacks(this);
        // Initialization runs asynchronously and its completion status is ignored by InitListener.
        MobileAds.initialize(this, new InitListener());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // onActivityStarted and onMoveToForeground both read adManager; Application.onCreate
        // finishes before any activity is created.
        adManager = new AppOpenAdManager();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // With no stored time the 0 default gives the epoch, so "now" is after it and the IF
        // branch is logged; both branches only log.
        Date date = new Date(prefs.sharedPreferences.getLong(SessionManager.KEY_LAST_CALL_TIME, 0));
        Calendar calendar = Calendar.getInstance();
        Date date1 = new Date(calendar.getTimeInMillis());
        if (date1.after(date)) {
            Log.d("a", "ApiCallCheck App IF " + calendar.getTime());
        } else {
            Log.d("a", "ApiCallCheck App ELSE " + calendar.getTime());
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // While an ad is showing, newly started activities are not recorded, so currentActivity
        // keeps the screen that was in front when the ad opened.
        if (!adManager.showing) {

            this.currentActivity = activity;

            AppConstants.log("TogChecker", "ActivityCheck IF", activity.getLocalClassName());
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * ON_START from the process lifecycle fires when the app as a whole comes to the foreground,
     * not on every activity switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (!prefs.isPremium()) {
            // No load happens before the first call, so that call always finds no ad and only
            // starts a load; an ad can appear on a later return to the foreground.
            adManager.showAdIfAvailable(
                    currentActivity,
                    new AdDismissListener() {
                        @Override
                        public void onAdDismissed() {
                        }
                    });
        }
    }

    public AppOpenAdManager adManager;

    public interface AdDismissListener {
        void onAdDismissed();
    }

    public final class AppOpenAdManager {
        public AppOpenAd ad = null;
        public boolean loading = false;
        public boolean showing = false;
        /**
         * Wall-clock milliseconds of the last successful load, used by isAdAvailable for the age
         * check.
         */
        public long loadTime = 0;

        public final void loadAd(Context context) {
            // Skipped while a load is in flight or a fresh ad is held; an ad held for four hours
            // or more counts as unavailable, so a new load replaces it.
            if (!loading && !isAdAvailable()) {
                loading = true;
                AdRequest request = new AdRequest.Builder().build();
                String adUnitId = AppConstants.AD_UNIT_ID;
                AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(AppOpenAd loadedAd) {
                        AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                        appOpenAdManager.ad = loadedAd;
                        // Clearing loading in both callbacks lets a later call retry after either
                        // outcome.
                        appOpenAdManager.loading = false;
                        appOpenAdManager.loadTime = new Date().getTime();
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        AppOpenAdManager.this.loading = false;
                    }
                };
                AppOpenAd.load(context, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback);
            }
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        public final void showAdIfAvailable(
                final Activity activity, AdDismissListener listener) {
            // Premium is checked here as well as by the caller, so no path through this method
            // shows an ad to a premium user.
            if (!prefs.isPremium()) {

                AppConstants.log("CheckAppOpennAd", "Show Ad", "");
                // If the app open ad is already showing, do not show the ad again.
                if (showing) {
                    return;
                }
                AppConstants.log("CheckLogggerrr", "WORK", "");
                // If the app open ad is not available yet, invoke the callback then load the ad.
                if (!isAdAvailable()) {
                    // The listener runs before the load starts, so the caller never waits on
                    // loading.
                    listener.onAdDismissed();
                    loadAd(activity);
                    return;
                }

                // The callback is attached before show(); dismissal and failure both clear the ad
                // and the flag, then reload using the same activity as context.
                ad.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the reference to null so isAdAvailable() returns false.
                                ad = null;
                                showing = false;

                                listener.onAdDismissed();
                                loadAd(activity);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Set the reference to null so isAdAvailable() returns false.
                                ad = null;
                                showing = false;

                                listener.onAdDismissed();
                                loadAd(activity);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                // Set before show() so that activities started while the ad is up are ignored by
                // onActivityStarted.
                showing = true;
                ad.show(activity);
            } else {
                AppConstants.log("CheckAppOpennAd", "Dont Show Ad", "");

            }
        }

        /**
         * Check if ad exists and was loaded less than four hours ago.
         */
        public final boolean isAdAvailable() {
            // 14400000 ms is 4 × 60 × 60 × 1000; an ad loaded at time t counts as available
            // through t + 14399999 ms.
            return ad != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }
    }
}
