package constants;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** App-wide constants, debug-log helpers and the few values screens hand to each other. */
public class AppConstants {
    // image and sound hosts (one media host)
    public static final String IMAGE_BASE_URL = "https://media.example/public/images/";
    public static final String imageBaseUrl = IMAGE_BASE_URL;
    public static final String BASE_URL = IMAGE_BASE_URL;
    public static final String SOUND_IMAGE_URL = IMAGE_BASE_URL;
    public static final String MANDIR_IMAGE_URL = IMAGE_BASE_URL;
    public static final String ALMEREX_IMAGE_URL = IMAGE_BASE_URL;
    public static final String baseMandirImageUrl = IMAGE_BASE_URL;
    public static final String baseAlmerexImageUrl = IMAGE_BASE_URL;
    public static final String baseStoryImageUrl = IMAGE_BASE_URL;
    public static final String SOUND_BASE_URL = "https://media.example/public/sounds/";
    public static final String STORIES_HEADER_IMAGE = IMAGE_BASE_URL + "stories_header.png";
    public static final String PLAN_BANNER = IMAGE_BASE_URL + "plan_banner.png";
    public static final String bannerImage = PLAN_BANNER;
    public static final String termsUrl = "https://app-host.example/terms";
    public static final String TOPIC = "all";
    public static final String RAZORPAY_KEY = "rzp_test_key";

    // ad units (test ids)
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String adUnitId = AD_UNIT_ID;
    public static final String BANNER_AD_UNIT_ID = AD_UNIT_ID;
    public static final String bannerAdUnitId = AD_UNIT_ID;
    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String interstitialAdUnitId = INTERSTITIAL_AD_UNIT_ID;
    public static final String interstitialAdId = INTERSTITIAL_AD_UNIT_ID;
    public static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    public static final String nativeAdUnitId = NATIVE_AD_UNIT_ID;
    public static final String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    public static final String FB_BANNER_PLACEMENT_ID = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String FB_INTERSTITIAL_PLACEMENT_ID = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    // an interstitial is offered on every n-th click
    public static final int AD_FREQUENCY = 3;
    public static final int adFrequency = AD_FREQUENCY;
    public static final int AD_INTERVAL = AD_FREQUENCY;
    public static final int adInterval = AD_FREQUENCY;
    public static final int INTERSTITIAL_AD_INTERVAL = AD_FREQUENCY;
    public static final int AD_CLICK_INTERVAL = AD_FREQUENCY;
    public static final int adClickInterval = AD_FREQUENCY;
    public static final int adClickThreshold = AD_FREQUENCY;

    // "notification" when the feed screen was opened from a notification, else ""
    public static String launchSource = "";
    // notes screen tab to show on return: 0 notes, 1 expenses
    public static int selectedTab;

    public static void log(String tag, String message, Object value) {
        Log.d(tag, message + " " + value);
    }

    public static void n(String tag, String message, Object value) {
        log(tag, message, value);
    }

    public static void logEvent(String tag, String message, Object value) {
        log(tag, message, value);
    }

    public static void debugLog(String tag, String message, Object value) {
        log(tag, message, value);
    }

    public static void logDebug(String tag, String message, Object value) {
        log(tag, message, value);
    }

    public static void printLogs(String tag, String message, Object value) {
        log(tag, message, value);
    }

    public static void logAdEvent(String tag, String message, Object value) {
        log(tag, message, value);
    }

    public static void trace(String tag, String message, Object value) {
        log(tag, message, value);
    }

    public static void printCountLogs(String tag, String message, Object value) {
        log(tag, message, value);
    }

    public static void logCounter(String tag, String message, Object value) {
        log(tag, message, value);
    }

    /** Shows the fragment over the current screen; back returns to the screen. */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        fragmentManager.beginTransaction().add(android.R.id.content, fragment, tag).addToBackStack(tag).commit();
    }

    public static void openFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        addFragment(fragmentManager, fragment, tag);
    }

    public static void showDialog(FragmentManager fragmentManager, Fragment fragment, String tag) {
        addFragment(fragmentManager, fragment, tag);
    }
}
