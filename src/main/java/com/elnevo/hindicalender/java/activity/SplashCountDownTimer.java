/*
 * Waits out the splash delay and then hands control back to SplashScreen. It ticks once per second
 * but does nothing on each tick. When the time is up, if the application is an AppClass, it asks
 * AppClass's ad manager to show an ad and passes a listener that calls checkNotificationIntent
 * when the ad is dismissed. Otherwise it calls checkNotificationIntent at once.
 */
package com.elnevo.hindicalender.java.activity;

import constants.AppConstants;

import android.app.Application;
import android.os.CountDownTimer;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashScreen splashScreen;

    public SplashCountDownTimer(SplashScreen splashScreen, long millisInFuture) {
        // The second argument is the tick interval, one second.
        super(millisInFuture, 1000);
        this.splashScreen = splashScreen;
    }


    @Override
    public final void onTick(long millisUntilFinished) {
        final long secondsRemaining = millisUntilFinished / 1000;
    }

    @Override
    public final void onFinish() {
        Application application = splashScreen.getApplication();
        // Without this check the cast below would throw if the application were not an AppClass;
        // in that case the timer skips the ad and continues at once.
        if (!(application instanceof AppClass)) {
            splashScreen.checkNotificationIntent();
            return;
        }
        AppClass appClass = (AppClass) application;
        appClass.adManager.showAdIfAvailable(splashScreen, new AppClass.AdDismissListener() {
            @Override
            public final void onAdDismissed() {
                AppConstants.printLogs("TogChecker", "Splash", "Ad Showing in Splash");
                splashScreen.checkNotificationIntent();
            }
        });
    }
}
