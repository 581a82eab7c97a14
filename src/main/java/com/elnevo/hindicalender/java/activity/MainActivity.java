/*
 * Runs the main screen: onCreate builds the view binding by hand, starts the Play Billing
 * connection, sets up analytics, ads, push topic and in-app update checks, and may show a rate-app
 * dialog. Banner visibility follows the premium flag through loadBanner, which is called from a
 * local "notifyWholeApp" broadcast receiver and from a connectivity receiver. Payment callbacks
 * write their data into PaymentViewModel and then raise its success or error flag for observers.
 * Many views and the activity itself are also kept in static fields for other classes. The update
 * listener is registered in onCreate, removed in onStop and added back in onRestart.
 */
package com.elnevo.hindicalender.java.activity;

import constants.AppConstants;

import app.ui.actions.SubscriptionFragment;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.customClasses.LockableViewPager;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;
import com.elnevo.hindicalender.kotlin.modules.inAppReview.MyClass;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import de.hdodenhof.circleimageview.CircleImageView;


import globals.AppGlobals;

import java.util.Calendar;
import java.util.Date;
import java.util.List;


import binding.ActivityMainBinding;


import app.ui.NotificationViewModel;
import app.ui.MiniPlayerSnackbar;

import app.payment.error.PaymentErrorData;

import app.calendar.handlers.AdLoadTimer;
import app.calendar.handlers.BannerLoader;
import app.calendar.handlers.BillingSetupListener;
import app.calendar.handlers.InstallStateListener;

import adapters.MandirSoundsAdapter;

import app.datastore.UpdateCheckListener;
import app.screens.PaymentMethodFragment;

import app.payment.PaymentViewModel;
import app.payment.success.PaymentSuccessData;
import com.squareup.picasso.Picasso;
import session.SessionManager;


/**
 * Payment result, external wallet and purchase-update callbacks all arrive on this activity; the
 * payment ones are passed on through viewModel.
 */
public class MainActivity extends AppCompatActivity implements PaymentResultWithDataListener, ExternalWalletListener, PurchasesUpdatedListener {

    public ActivityMainBinding binding;
    public static String pendingMessage = "";
    /**
     * Set in onCreate around the snackbar coordinator layout; other classes reach the mini player
     * through this static field.
     */
    public static MiniPlayerSnackbar mainHelper;
    public ImageView profileImage;
    /**
     * Static so other classes can reach the red dot; it is assigned in onCreate and opens the
     * notification list when tapped.
     */
    public static ImageView redDotView;
    public static CoordinatorLayout snackbarLayout;
    public SessionManager appPrefs;
    public FirebaseAnalytics analytics;
    /**
     * Assigned in onCreate once the layout is set, so it stays null until the first activity is
     * created.
     */
    public static MainActivity instance;
    /**
     * Holds the same view as binding.adViewContainer; loadBanner does nothing while it is still
     * null.
     */
    public static FrameLayout adContainer;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public static AdView adView;
    /**
     * Tab pager, tab bar and tab titles of the older paged main screen, which the older screens
     * (app/calendar2, app/ui) still drive; this screen has none of them, so they stay null.
     * isFirstLaunch: the mandir player, not the playlist, drives the shared play controls.
     */
    public static LockableViewPager viewPager;
    public static TabLayout tabLayout;
    public static TextView homeTabText, calendarTabText, mandirTabText, rashifalTabText, feedsTabText;
    public static boolean isFirstLaunch = true, snackbarDismissed, isPlaylistPlaying, mandirPlayClicked;


    /**
     * Shared with payment screens; it carries the latest success or error data together with a
     * flag that tells observers which one arrived.
     */
    public PaymentViewModel viewModel;

    /**
     * The connectivity receiver sets this before its first loadBanner call, so later connectivity
     * events skip loading; nothing in this class clears it.
     */
    public boolean bannerLoading;

    public AppUpdateManager updateManager;
    /**
     * Registered with updateManager in onCreate and onRestart, and removed in onStop.
     */
    public InstallStateListener installStateListener;
    /**
     * Holds the AdLoadTimer started at the end of onCreate.
     */
    public CountDownTimer timer;

    /**
     * registerForActivityResult must run before the activity is created, so it is done in the
     * constructor. On RESULT_OK with login status 1, the callback opens PaymentMethodFragment in
     * storiesPlayerContainer with price 0, null validity and plan 0.
     */
    public MainActivity() {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    // appPrefs is only assigned in onCreate; this callback runs after creation, so
                    // the field is set by then.
                    if (appPrefs.getLoginStatus() == 1) {
                        PaymentMethodFragment selectPaymentMethodFragment = new PaymentMethodFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("Price", 0);
                        bundle.putString("validity", null);
                        bundle.putInt("plan_id", 0);
                        selectPaymentMethodFragment.setArguments(bundle);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.storiesPlayerContainer, selectPaymentMethodFragment, "SelectPaymentMethodFragment");
                        // Putting the transaction on the back stack lets Back remove the payment
                        // fragment and show the screen beneath it again.
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }

                }
            }
        });
        // Connectivity receiver; this instance is never registered
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // A null NetworkInfo means there is no active network, so it counts as
                // disconnected.
                boolean isConnected = networkInfo != null && networkInfo.isConnected();

                if (isConnected) {
                    if (!appPrefs.isPremiumUser()) {
                        AppConstants.log("CheckBannnnerr", "Internet IF", appPrefs.isPremiumUser());
                        if (!bannerLoading) {
                            bannerLoading = true;
                            AppConstants.log("CheckBannerLoading", "IF: ", true);
                            loadBanner(MainActivity.this);

                        } else {
                            AppConstants.log("CheckBannerLoading", "ELSE: ", bannerLoading);
                        }
                    } else {
                        AppConstants.log("CheckBannnnerr", "Internet ELSE", appPrefs.isPremiumUser());
                    }

                }

            }
        };
    }

    /**
     * Premium users get the banner container hidden. Other users get a BannerLoader posted to
     * adContainer, which runs it on the UI thread after pending layout work. If adContainer is
     * null, nothing is loaded.
     */
    public static void loadBanner(MainActivity activity) {
        if (!activity.appPrefs.isPremiumUser()) {
            AppConstants.log("CheckBannnnerr", "LoadBanner IF", activity.appPrefs.isPremiumUser());
            if (adContainer != null) {
                adContainer.post(new BannerLoader(activity));
            }
        } else {
            AppConstants.log("CheckBannnnerr", "LoadBanner ELSE`", activity.appPrefs.isPremiumUser());
            // binding.adViewContainer is the same view as adContainer, since both come from
            // R.id.ad_view_container.
            activity.binding.adViewContainer.setVisibility(View.GONE);
        }
    }


    @SuppressLint({"InflateParams", "CommitPrefEdits", "MissingInflatedId"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.currentActivity = this;
        AppGlobals.initialize();
        // Inflated with no parent and attached later by setContentView(rootView).
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Every required view of activity_main is looked up in turn; the first missing one is reported
        ActivityMainBinding mainBinding = null;
        int missingId;
        // Any missing view breaks out of this labelled block, leaving mainBinding null while
        // missingId still holds the id that failed. For example, if R.id.clBottom is absent, the
        // exception below names that id.
        bind:
        {
            missingId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (adViewContainer == null) break bind;
            missingId = R.id.clBottom;
            // Views that are only checked for presence here are looked up again with findViewById
            // further down.
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.frame;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.framez;
            FrameLayout framez = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (framez == null) break bind;
            missingId = R.id.homeContainer;
            if ((FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.ivRedDot;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.main_content;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.relative;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.reminder;
            ImageView reminder = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (reminder == null) break bind;
            missingId = R.id.share_it;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.snackbarCoordinatorLayout;
            CoordinatorLayout snackbarCoordinatorLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (snackbarCoordinatorLayout == null) break bind;
            missingId = R.id.storiesListContainer;
            FrameLayout storiesListContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (storiesListContainer == null) break bind;
            missingId = R.id.storiesPlayerContainer;
            FrameLayout storiesPlayerContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (storiesPlayerContainer == null) break bind;
            missingId = R.id.title_name;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.toolBar;
            if ((Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            missingId = R.id.user_profile;
            if ((CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId) == null) break bind;
            // Only these seven views go into the binding; the rest were checked for existence
            // only.
            mainBinding = new ActivityMainBinding((RelativeLayout) rootView, adViewContainer, framez, reminder,
                    snackbarCoordinatorLayout, storiesListContainer, storiesPlayerContainer);
        }
        if (mainBinding == null) {
            // Fails at once with the resource name of the first missing view instead of failing
            // later on a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = mainBinding;

        setContentView(rootView);

        instance = this;
        AppConstants.log("CheckBillerz", "", "");

        // setListener(this) routes purchase updates to onPurchasesUpdated.
        BillingClient billingConnector = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        BillingSetupListener listener = new BillingSetupListener(this, billingConnector);
        // The connection is asynchronous, and BillingSetupListener receives the setup result.
        montharyPurchase(billingConnector, listener);
        // onResume, notifyReceiver and loadBanner all read appPrefs, so they depend on this line
        // having run.
        appPrefs = new SessionManager(this);
        @SuppressLint("RestrictedApi") SharedPreferences pref = getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Toolbar toolbar = findViewById(R.id.toolBar);
        profileImage = findViewById(R.id.user_profile);
        redDotView = findViewById(R.id.ivRedDot);
        // The red dot, shown when a push message arrives, opens the stored messages.
        redDotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NotificationListActivity.class));
            }
        });
        // Static copies of views from the content view just set, for use by other classes.
        snackbarLayout = findViewById(R.id.snackbarCoordinatorLayout);
        adContainer = findViewById(R.id.ad_view_container);
        mainHelper = new MiniPlayerSnackbar(binding.snackbarCoordinatorLayout, MainActivity.this);
        analytics = FirebaseAnalytics.getInstance(this);
        MobileAds.initialize(this);
        AudienceNetworkAds.initialize(getApplicationContext());
        // FLAG_SECURE stops the window contents from appearing in screenshots or on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        adView = new AdView(this);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 4);
        // Creates the NotificationViewModel now, scoped to this activity, so fragments asking for
        // it later get the same instance.
        new ViewModelProvider(this).get(NotificationViewModel.class);
        Intent notificationIntent = new Intent("NotifyData");


        // MyClass gets its context, activity and session manager before either
        // showRateAppFallbackDialog call uses them.
        MyClass myClass = new MyClass();
        myClass.appContext = MainActivity.this;
        myClass.activity = MainActivity.this;
        Context applicationContext = getApplicationContext();
        ReviewManagerFactory.create(applicationContext != null ? applicationContext : MainActivity.this);
        new Handler(Looper.getMainLooper());

        myClass.sessionManager = new session.SessionManager(this);
        SharedPreferences sharedPreferences = MainActivity.this.getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        // Defaults to true, so the review check runs until something stores false.
        boolean doNeedToShowReviewDialouge = sharedPreferences.getBoolean("DOES_NEED_TO_SHOW_REVIEW_DIALOUGE", true);
        Log.d("MySpecialLogs", "doNeedToShowReviewDialouge: reviewDialouge = " + doNeedToShowReviewDialouge);

        if (doNeedToShowReviewDialouge) {
            Date endDate = null;
            // A stored 0 means no date, so NEXT_DATE 0 gives a null endDate and the dialog shows
            // at once. A stored future time in milliseconds keeps the dialog back until the
            // current time is past it.
            Long endDateMilli = (myClass.getSessionManager().prefs.getLong("NEXT_DATE", 0L) == 0) ? null : myClass.getSessionManager().prefs.getLong("NEXT_DATE", 0L);
            if (endDateMilli != null) {
                endDate = new Date(endDateMilli);
            }
            Log.d("MySpecialLogs", "MainActivity --> onCreate --> EndDate = " + endDate);
            if (endDate != null) {
                if ((Calendar.getInstance().getTime()).after(endDate)) {
                    myClass.showRateAppFallbackDialog();
                    Log.d("MySpecialLogs", "Testingtime: Inside getCurrentDateTime().after(endDate)");
                }
            } else {
                myClass.showRateAppFallbackDialog();
                Log.d("MySpecialLogs", "Testingtime: Inside else because enddate is null");
            }


        } else {
            Log.d("MySpecialLogs", "Testingtime: reviewDialouge variable is false");
        }
        appPrefs.pref.getInt(SessionManager.MUHURAT, 1);
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // The view model outlives configuration changes, so both flags go back to false on every
        // creation and an old result is not shown again.
        viewModel.setPaymentSuccess(false);
        viewModel.setPaymentError(false);
        FirebaseMessaging.getInstance().subscribeToTopic(AppConstants.TOPIC);
        // Paired with the unregisterReceiver call in onDestroy; senders of "notifyWholeApp" make
        // the banner re-check the premium status.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(notifyReceiver, new IntentFilter("notifyWholeApp"));

        // start() returns the timer itself, so the running timer is kept in timer.
        timer = (new AdLoadTimer()).start();

        updateManager = AppUpdateManagerFactory.create(getApplicationContext());
        installStateListener = new InstallStateListener(this);
        updateManager.registerListener(installStateListener);
        // Checks for an app update as soon as the activity starts; onActivityResult runs the same
        // check again after a failed update.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(this, 2));
        // SubscriptionFragment is used here as the reminder icon's click listener.
        binding.reminder.setOnClickListener(new SubscriptionFragment(this, 1));
    }

    /**
     * This runs only after registration in onCreate, so appPrefs and adContainer are both set.
     * Premium users get the container hidden; others get loadBanner and a visible container.
     */
    public BroadcastReceiver notifyReceiver = new BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (appPrefs.isPremiumUser()) {
                AppConstants.log("CheckBannnnerr", "NotifyApp If", appPrefs.isPremiumUser());
                adContainer.setVisibility(View.GONE);
            } else {
                AppConstants.log("CheckBannnnerr", "NotifyApp ELSE", appPrefs.isPremiumUser());
                loadBanner(MainActivity.this);
                adContainer.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Only starts the billing connection; the setup result goes to the given listener.
     */
    private void montharyPurchase(BillingClient billingConnector, BillingSetupListener listener) {
        billingConnector.startConnection(listener);

    }

    @Override
    public final void onDestroy() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(MainActivity.this).unregisterReceiver(notifyReceiver);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(1);
        // The flag is cleared before showMediaPlayerSnackbar is called.
        MandirSoundsAdapter.notificationsEnabled = false;
        MandirSoundsAdapter.showMediaPlayerSnackbar();
        // snackbarLayout is static and still points to this activity's view.
        snackbarLayout.setVisibility(View.GONE);
        try {
            if (adView != null) {
                adView.destroy();
            }
            manager.cancelAll();
        } catch (Exception e) {
            Log.d("a", "onDestroy mainActivity: " + e.getMessage());
        }
        super.onDestroy();

    }


    @SuppressLint({"SetTextI18n", "UnspecifiedImmutableFlag"})
    @Override
    public final void onResume() {
        super.onResume();
        AppConstants.log("CheckBannnnerr", "Resume", appPrefs.isPremiumUser());
        AppConstants.log("Bannnerrr", "", "");
        // An empty image URL falls back to a bundled drawable, and save_phone_profile picks which
        // one: nonzero gives user_profile2, zero gives user_profilee.
        if (!appPrefs.getProfileImage().equalsIgnoreCase("")) {
            Picasso.get().load(appPrefs.getProfileImage()).into(profileImage, null);
        } else {

            if (appPrefs.pref.getInt("save_phone_profile", 0) != 0) {
                Picasso.get().load(R.drawable.user_profile2).into(profileImage, null);
            } else {
                Picasso.get().load(R.drawable.user_profilee).into(profileImage, null);
            }

        }


        // The click is logged to analytics first. Login status 1 opens the profile screen; any
        // other status sets a marker in AppGlobals and opens the login screen.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Profile", "ProfileClicked");
                analytics.logEvent("ProfileModule", bundle);
                if (appPrefs.getLoginStatus() == 1) {
                    startActivity(new Intent(MainActivity.this, MyProfileActivity.class));
                } else {
                    AppGlobals.testingConfigValue = "LoginRequiredForProfile";
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                }
            }
        });
    }

    @Override
    public final void onPaymentSuccess(String s, PaymentData paymentData) {
        if (paymentData != null) {
            AppConstants.log("CheckPaymentNow", "onPaymentSuccess Not NUll", "");
            viewModel.paymentSuccessData = new PaymentSuccessData(s, paymentData);
            viewModel.setPaymentSuccess(true);
        } else {
            AppConstants.log("CheckPaymentNow", "onPaymentSuccess NUll", "");
        }


    }

    @Override
    public final void onPaymentError(int i, String s, PaymentData paymentData) {
        if (paymentData != null) {
            AppConstants.log("CheckPaymentNow", "onPaymentError Not Null", "");
            viewModel.paymentErrorData = new PaymentErrorData(i, s, paymentData);
            viewModel.setPaymentError(true);
        } else {
            AppConstants.log("CheckPaymentNow", "onPaymentError NUll", "");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 123) {
            switch (resultCode) {
                case RESULT_OK:
                    Toast.makeText(getApplicationContext(), getString(R.string.string_update_success), Toast.LENGTH_LONG).show();
                    break;
                case RESULT_CANCELED:
                    Toast.makeText(getApplicationContext(), getString(R.string.string_update_caneled_by_user), Toast.LENGTH_LONG).show();
                    break;
                default:
                    Toast.makeText(getApplicationContext(), getString(R.string.string_update_failed), Toast.LENGTH_LONG).show();
                    updateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(this, 2));
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Registered again after the removal in onStop.
        updateManager.registerListener(installStateListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The null check covers the case where onCreate never got as far as creating
        // updateManager.
        if (updateManager != null)
            updateManager.unregisterListener(installStateListener);
    }


    @Override
    public final void onExternalWalletSelected(String s, PaymentData paymentData) {
        if (paymentData != null) {
            viewModel.paymentSuccessData = new PaymentSuccessData(s, paymentData);
            AppConstants.log("CheckPaymentNow", "onExternalWalletSelected", "");
            viewModel.setPaymentSuccess(true);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

    }
}
