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

import ads.AdError;
import ads.AdRequest;
import ads.LoadAdError;

import appopen.AppOpenAd;
import appopen.AppOpenAdLoadTask;

import validation.Validator;

import java.util.Calendar;
import java.util.Date;

import adclient.AdManager;
import adclient.AdManagerFactory;
import adclient.AdRequestParcelFactory;
import adclient.AdSizeParcel;
import adclient.AppOpenManagerCall;
import adclient.ClientApi;
import adclient.ClientSettings;
import adclient.InternalAdRequest;
import adclient.OrientationParcel;

import adinternal.AdExecutors;
import adinternal.AdFlag;
import adinternal.AdFlags;
import adinternal.AdLog;
import adinternal.AdapterCreator;
import adinternal.AppOpenLoadCallbackWrapper;
import adinternal.LoadFlags;

/**
 * Tracks the started activity and shows an app open ad when the process returns to the foreground,
 * except for premium users.
 */
public class AppClass extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public Activity currentActivity;
    public SessionManager prefs;

    public static Context appContext;

    @Override
    public final void onCreate() {


        super.onCreate();
        // Holds the application context, so this static field keeps no activity alive.
        appContext = getApplicationContext();

        prefs = new SessionManager(appContext);
        registerActivityLifecycleCallbacks(this);
        com.google.gson.internal.b_2.b(this, new InitListener());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Must be set before any activity starts, because onActivityStarted and onMoveToForeground
        // both read it.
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
        // A missing last-call time reads as 0 (the epoch), so the first branch is taken; either
        // branch only logs.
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
        // Activities started while an ad is showing are not recorded, so currentActivity stays the
        // one the ad covers.
        if (!adManager.showing) {

            this.currentActivity = activity;

            AppConstants.log("TogChecker", "ActivityCheck IF", activity.getLocalClassName());
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * Fires when the whole process comes to the foreground, not on each activity change.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (!prefs.isPremium()) {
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
        public long loadTime = 0;

        public final void loadAd(Context context) {
            // Only one load runs at a time, and no load starts while an unexpired ad is held.
            if (!loading && !isAdAvailable()) {
                loading = true;
                AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
                AdRequest request = new AdRequest(builder);
                String adUnitId = AppConstants.AD_UNIT_ID;
                AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public final void onAdLoaded(Object obj) {
                        AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                        appOpenAdManager.ad = (AppOpenAd) obj;
                        appOpenAdManager.loading = false;
                        // Load time starts the four-hour expiry checked in isAdAvailable.
                        appOpenAdManager.loadTime = new Date().getTime();
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the flag lets a later call retry the load.
                        AppOpenAdManager.this.loading = false;
                    }
                };
                Validator.checkNotNull(context, "Context cannot be null.");
                Validator.checkNotNull(adUnitId, "adUnitId cannot be null.");
                Validator.checkMainThread("#008 Must be called on the main UI thread.");
                AdFlags.initialize(context);
                // Load on the background executor when both flags allow it.
                if ((Boolean) LoadFlags.BACKGROUND_LOAD.get()) {
                    AdFlag flag = AdFlags.BACKGROUND_LOADING;
                    if ((Boolean) ClientSettings.INSTANCE.flags.get(flag)) {
                        AdExecutors.BACKGROUND.execute(new AppOpenAdLoadTask(context, adUnitId, request, callback));
                        return;
                    }
                }
                InternalAdRequest internalRequest = request.internalRequest;
                AdapterCreator adapterCreator = new AdapterCreator();
                AdRequestParcelFactory parcelFactory = AdRequestParcelFactory.INSTANCE;
                try {
                    AdSizeParcel adSize = AdSizeParcel.forAppOpen();
                    AdManagerFactory factory = ClientApi.INSTANCE.managerFactory;
                    AdManager manager = (AdManager) new AppOpenManagerCall(factory, context, adSize, adUnitId, adapterCreator).call(context, false);
                    OrientationParcel orientation = new OrientationParcel(1);
                    // With no manager, no load is started.
                    if (manager != null) {
                        manager.setOrientation(orientation);
                        manager.setLoadCallback(new AppOpenLoadCallbackWrapper(callback, adUnitId));
                        manager.loadAd(parcelFactory.create(context, internalRequest));
                    }
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
            }
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        public final void showAdIfAvailable(
                final Activity activity, AdDismissListener listener) {
            if (!prefs.isPremium()) {

                AppConstants.log("CheckAppOpennAd", "Show Ad", "");
                // If the app open ad is already showing, do not show the ad again.
                if (showing) {
                    return;
                }
                AppConstants.log("CheckLogggerrr", "WORK", "");
                // If the app open ad is not available yet, invoke the callback then load the ad.
                if (!isAdAvailable()) {
                    // With no ad ready, the listener is still called so callers proceed as if
                    // dismissed, and a load starts for next time.
                    listener.onAdDismissed();
                    loadAd(activity);
                    return;
                }

                // Set before show so that both dismissal and show failure clear the state and
                // preload the next ad.
                ad.setFullScreenContentCallback(
                        new android.support.v4.media.a_2() {
                            @Override
                            public void f() {
                                // Set the reference to null so isAdAvailable() returns false.
                                ad = null;
                                showing = false;

                                listener.onAdDismissed();
                                loadAd(activity);
                            }

                            @Override
                            public void h(AdError adError) {
                                // Set the reference to null so isAdAvailable() returns false.
                                ad = null;
                                showing = false;

                                listener.onAdDismissed();
                                loadAd(activity);
                            }

                            @Override
                            public void k() {
                            }
                        });
                // Set before show so that foreground events arriving during the ad return early.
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
            // 14400000 ms is 4 × 3600 × 1000, which is four hours.
            return ad != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }
    }
}
