/*
 * Shows the detail screen for one zodiac sign, chosen by an id query parameter in a launching link
 * or by an int extra, with four tabbed pages backed by a pager. onCreate binds every view, starts
 * an interstitial load, builds the content through setupContent and, for non-premium users, places
 * an adaptive banner. The back and change actions close the screen, but for non-premium users they
 * first try the interstitial kept in a static field. Without a connection only a retry panel
 * shows, and retry reruns setupContent.
 */
package com.elnevo.hindicalender.java.activity;

import constants.AppConstants;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import session.SessionManager;

import binding.HoroScopeDetailBinding;
import binding.TitleBarBinding;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.elnevo.hindicalender.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import globals.AppGlobals;

import app.calendar.handlers.HoroScopeTabListener;
import app.calendar.handlers.NoOpClickListener;

import adapters.TabPagerAdapter;

import app.horoscope.HoroscopeFragment;
import app.horoscope.MonthlyHoroscopeFragment;
import app.horoscope.TodaysHoroscopeFragment;
import app.horoscope.WeeklyHoroscopeFragment;
import app.horoscope.YearlyHoroscopeFragment;

/**
 * The ad-gating fields are static, so they last as long as the class stays loaded and are shared
 * by every instance of this screen.
 */
public class HoroScopeDetailActivity extends AppCompatActivity {
    /**
     * Holds the sign number that setRashiInfo reads as 1 to 12; the default 0 matches none of its
     * branches.
     */
    public int rashiIndex = 0;
    public SessionManager subscriptionHelper;
    public AdView bannerAd;
    /**
     * Set and cleared by the load callback, and cleared again after each show attempt; null means
     * showInterstitialAndFinish only finishes.
     */
    public static InterstitialAd interstitialAd;

    public static boolean firstChangeClick = true;
    public static boolean firstBackClick = true;
    /**
     * Counted only after the first click of each kind, and reset to 0 at each multiple of
     * AD_FREQUENCY. With a frequency of 3, back clicks 1, 4, 7 and so on show the ad: click 1 uses
     * the flag, click 2 counts 1, click 3 counts 2, and click 4 counts 3 and resets.
     */
    public static int changeClickCount = 0;
    public static int backClickCount = 0;
    public static int adCounter = 0;

    public HoroScopeDetailBinding binding;

    /**
     * The load runs asynchronously and the callback fills interstitialAd, so a show attempt made
     * before the result arrives finds null and simply closes.
     */
    public final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AppConstants.INTERSTITIAL_AD_UNIT_ID, adRequest, new HoroScopeDetailActivity$AdLoadCallback());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGlobals.currentActivity = this;
        AppGlobals.initialize();
        // Inflated without a parent so the root can become the content view below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_horror_scope_detail, null, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int id = R.id.adContainerView;
        HoroScopeDetailBinding inflated = null;
        // Each failed lookup leaves this labelled block with inflated still null, and id still
        // names the view that was not found.
        bindViews:
        {
            FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
            if (adContainerView == null) break bindViews;
            id = R.id.btnAskQuestion;
            MaterialButton btnAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnAskQuestion == null) break bindViews;
            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) break bindViews;
            id = R.id.changeLinearLayout;
            LinearLayout changeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLinearLayout == null) break bindViews;
            id = R.id.iv_rashi;
            ImageView ivRashi = ViewBindings.findChildViewById(rootView, id);
            if (ivRashi == null) break bindViews;
            id = R.id.linTryAgain;
            LinearLayout linTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (linTryAgain == null) break bindViews;
            id = R.id.lins;
            LinearLayout lins = ViewBindings.findChildViewById(rootView, id);
            if (lins == null) break bindViews;
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break bindViews;
            id = R.id.tool;
            View toolView = ViewBindings.findChildViewById(rootView, id);
            if (toolView == null) break bindViews;
            TitleBarBinding tool = TitleBarBinding.bind(toolView);
            id = R.id.tvDateChanger;
            TextView tvDateChanger = ViewBindings.findChildViewById(rootView, id);
            if (tvDateChanger == null) break bindViews;
            id = R.id.tv_rashi_name;
            TextView tvRashiName = ViewBindings.findChildViewById(rootView, id);
            if (tvRashiName == null) break bindViews;
            id = R.id.tv_rashi_range;
            TextView tvRashiRange = ViewBindings.findChildViewById(rootView, id);
            if (tvRashiRange == null) break bindViews;
            id = R.id.tvSlowInternet;
            // tvSlowInternet must be present but is not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, id) == null) break bindViews;
            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) break bindViews;
            // The cast requires the layout's top element to be a RelativeLayout.
            inflated = new HoroScopeDetailBinding((RelativeLayout) rootView, adContainerView, btnAskQuestion, btnRetry,
                    changeLinearLayout, ivRashi, linTryAgain, lins, tabLayout, tool, tvDateChanger, tvRashiName,
                    tvRashiRange, viewpager);
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        binding = inflated;
        setContentView(rootView);

        // Premium status from this helper decides in every handler below whether banners and
        // interstitials are used.
        subscriptionHelper = new SessionManager(this);

        getSharedPreferences("PermanentPrefs", 0).edit();
        loadInterstitial();
        // setupContent reads the launch intent and may start MainActivity and finish at once if a
        // link has no usable id.
        setupContent();

        binding.btnAskQuestion.setOnClickListener(NoOpClickListener.INSTANCE);
        if (!subscriptionHelper.isPremium()) {
            // Posting runs the banner setup after the queued layout pass, when the container's
            // width can be read; a width of 0 still falls back to the screen width.
            binding.adContainerView.post(() -> {
                try {
                    bannerAd = new AdView(HoroScopeDetailActivity.this);
                    bannerAd.setAdUnitId(AppConstants.BANNER_AD_UNIT_ID);
                    // Clearing first leaves this banner as the container's only child.
                    binding.adContainerView.removeAllViews();
                    binding.adContainerView.addView(bannerAd);

                    AdSize adSize = null;
                    try {
                        android.view.Display display = getWindowManager().getDefaultDisplay();
                        android.util.DisplayMetrics outMetrics = new android.util.DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float density = outMetrics.density;
                        float adWidthPixels = binding.adContainerView.getWidth();
                        if (adWidthPixels == 0) {
                            adWidthPixels = outMetrics.widthPixels;
                        }
                        // Converts pixels to density-independent units for the adaptive size, for
                        // example 1080 px at density 3.0 gives 360.
                        int adWidth = (int) (adWidthPixels / density);
                        // Inside the lambda, this refers to the activity, which serves as the
                        // Context.
                        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    bannerAd.setAdSize(adSize);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    bannerAd.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        // For non-premium users, the first back click shows the interstitial and later clicks are
        // counted. Otherwise the screen simply finishes.
        binding.tool.backBtn.setOnClickListener(view -> {
            if (!subscriptionHelper.isPremium()) {
                if (firstBackClick) {
                    showInterstitialAndFinish();
                    firstBackClick = false;
                } else {
                    // The pre-increment means both the log and the modulo test use the updated
                    // count.
                    AppConstants.log("AdCheckerIsHere", "BackBtn Else ", ++backClickCount);
                    if (backClickCount % AppConstants.AD_FREQUENCY == 0) {
                        backClickCount = 0;
                        AppConstants.log("AdCheckerIsHere", "BackBtn Inner Else ", backClickCount);
                        showInterstitialAndFinish();
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }
        });

        // The static speech flags of all four fragment types are reset before the screen closes.
        binding.changeLinearLayout.setOnClickListener(view -> {
            TodaysHoroscopeFragment.speaking = false;
            WeeklyHoroscopeFragment.speaking = false;
            MonthlyHoroscopeFragment.speechReady = false;
            YearlyHoroscopeFragment.isSpeaking = false;
            // Uses the same ad gating as the back button, but with its own flag and counter.
            if (!subscriptionHelper.isPremium()) {
                if (firstChangeClick) {
                    showInterstitialAndFinish();
                    firstChangeClick = false;
                    AppConstants.log("AdCheckerIsHere", "FirstTime ChangeClicked", changeClickCount);
                } else {
                    AppConstants.log("AdCheckerIsHere", "Change Else", ++changeClickCount);
                    if (changeClickCount % AppConstants.AD_FREQUENCY == 0) {
                        changeClickCount = 0;
                        AppConstants.log("AdCheckerIsHere", "Change Inner Else", changeClickCount);
                        showInterstitialAndFinish();
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }
        });
        // setupContent already calls setRashiInfo when online. When still offline, neither call
        // changes the sign views.
        binding.btnRetry.setOnClickListener(view -> {
            setupContent();
            setRashiInfo();
        });
        // The shared link carries rashiIndex as its id, the same query parameter setupContent
        // reads from a launching link.
        binding.tool.shareBtn.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://horoscope-app.example/sign-detail?id=" + rashiIndex + "&utm_source=app&utm_medium=in");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });
        subscriptionHelper = new SessionManager(this);

        Intent intent = getIntent();
        String dob = intent.getStringExtra("dob");
    }

    /**
     * Checks the active network once per call and shows either the content or the retry panel.
     */
    public final void setupContent() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

            binding.lins.setVisibility(View.VISIBLE);
            binding.linTryAgain.setVisibility(View.INVISIBLE);

            // A launching link takes priority over the int extra.
            if (getIntent().getData() != null) {
                if (getIntent().getData().getQueryParameter("id") == null) {
                    // Without an id, MainActivity is started and this screen is closed.
                    startActivity(new Intent(HoroScopeDetailActivity.this, MainActivity.class));
                    finish();
                    return;
                } else {
                    try {
                        // Any integer is accepted here, including 0 or values above 12, which
                        // setRashiInfo leaves unmatched.
                        rashiIndex = Integer.parseInt(getIntent().getData().getQueryParameter("id"));
                    } catch (NumberFormatException e) {
                        // An id that is no number is handled as a missing one.
                        startActivity(new Intent(HoroScopeDetailActivity.this, MainActivity.class));
                        finish();
                        return;
                    }
                }
            } else {
                // Without a link, the sign comes from the rashId extra and defaults to 0.
                rashiIndex = getIntent().getIntExtra("rashId", 0);
            }

            // Each call appends four tabs in the order today, week, month, year, matching the
            // pager's pages.
            TabLayout.Tab tab1 = binding.tabLayout.newTab();
            tab1.setText(R.string.strings_todays_horoscope);
            binding.tabLayout.addTab(tab1);

            TabLayout.Tab tab2 = binding.tabLayout.newTab();
            tab2.setText(R.string.strings_weekly_horoscope);
            binding.tabLayout.addTab(tab2);

            TabLayout.Tab tab3 = binding.tabLayout.newTab();
            tab3.setText(R.string.strings_monthly_horoscope);
            binding.tabLayout.addTab(tab3);

            TabLayout.Tab tab4 = binding.tabLayout.newTab();
            tab4.setText(R.string.strings_yearly_horoscope);
            binding.tabLayout.addTab(tab4);

            // The first tab added to an empty TabLayout becomes selected, so on a first build the
            // date label shows today's date as a two-digit day, full month name and four-digit
            // year.
            if (binding.tabLayout.getSelectedTabPosition() == 0) {

                LocalDate date = LocalDate.now();
                String formattedDate = date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")); // Set desired format
                binding.tvDateChanger.setText(formattedDate); // Set the formatted date to the TextView
            }
            binding.tabLayout.setOnTabSelectedListener(new HoroScopeTabListener(HoroScopeDetailActivity.this));
            // Swiping pages moves the tab selection along; tab selection is handled by the
            // listener set above, which is given this activity.
            binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            // A limit of 4 keeps all four pages alive once they are created.
            binding.viewpager.setOffscreenPageLimit(4);
            // The adapter is built with the same rashiIndex that the header shows.
            binding.viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), rashiIndex));

            // The header is filled only after rashiIndex is final.
            setRashiInfo();
        } else {
            // Offline, the content is hidden but still takes its space, and the retry panel is
            // shown.
            binding.lins.setVisibility(View.INVISIBLE);
            binding.linTryAgain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The system back path resets the speech flags and, for non-premium users, tries the
     * interstitial on every press, without the counters used by the title bar button.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        int position = HoroscopeFragment.DEFAULT_POSITION;
        TodaysHoroscopeFragment.speaking = false;
        WeeklyHoroscopeFragment.speaking = false;
        MonthlyHoroscopeFragment.speechReady = false;
        YearlyHoroscopeFragment.isSpeaking = false;
        if (!subscriptionHelper.isPremium()) {
            showInterstitialAndFinish();
        } else {
            finish();
        }
    }


    @Override
    public final void onDestroy() {
        // The banner exists only for non-premium users and only after the posted setup has run, so
        // it may be null here.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Maps rashiIndex 1 to 12 to a sign name, a date range and a drawable. Each value matches at
     * most one branch, and any other value leaves the views unchanged.
     */
    public final void setRashiInfo() {
        if (rashiIndex == 1) {
            binding.tvRashiName.setText("मेष");
            binding.tvRashiRange.setText("21 मार्च - 19 अप्रैल");
            binding.ivRashi.setImageResource(R.drawable.aries);
        }
        if (rashiIndex == 2) {
            binding.tvRashiName.setText("वृष");
            binding.tvRashiRange.setText("20 अप्रैल - 20 मई");
            binding.ivRashi.setImageResource(R.drawable.taurus);
        }
        if (rashiIndex == 3) {
            binding.tvRashiName.setText("मिथुन");
            binding.tvRashiRange.setText("21 मई - 21 जून");
            binding.ivRashi.setImageResource(R.drawable.gemini);
        }
        if (rashiIndex == 4) {
            binding.tvRashiName.setText("सिंह");
            binding.tvRashiRange.setText("23 जुलाई - 22 अगस्त");
            binding.ivRashi.setImageResource(R.drawable.leo);
        }
        if (rashiIndex == 5) {
            binding.tvRashiName.setText("कर्क");
            binding.tvRashiRange.setText("22 जून - 22 जुलाई");
            binding.ivRashi.setImageResource(R.drawable.cancer);
        }
        if (rashiIndex == 6) {
            binding.tvRashiName.setText("कन्या");
            binding.tvRashiRange.setText("23 अगस्त - 22 सितम्बर");
            binding.ivRashi.setImageResource(R.drawable.virgo);
        }
        if (rashiIndex == 7) {
            binding.tvRashiName.setText("तुला");
            binding.tvRashiRange.setText("23 सितम्बर - 23 अक्टूबर");
            binding.ivRashi.setImageResource(R.drawable.libra);
        }
        if (rashiIndex == 8) {
            binding.tvRashiName.setText("वृश्चिक");
            binding.tvRashiRange.setText("24 अक्टूबर - 22 नवम्बर");
            binding.ivRashi.setImageResource(R.drawable.scorpio);
        }
        if (rashiIndex == 9) {
            binding.tvRashiName.setText("धनु");
            binding.tvRashiRange.setText("23 नवम्बर - 21 दिसम्बर");
            binding.ivRashi.setImageResource(R.drawable.sagittarius);
        }
        if (rashiIndex == 10) {
            binding.tvRashiName.setText("मकर");
            binding.tvRashiRange.setText("22 दिसम्बर - 19 जनवरी");
            binding.ivRashi.setImageResource(R.drawable.capricon);
        }
        if (rashiIndex == 11) {
            binding.tvRashiName.setText("कुंभ");
            binding.tvRashiRange.setText("20 जनवरी - 18 फरवरी");
            binding.ivRashi.setImageResource(R.drawable.aquaries);
        }
        if (rashiIndex == 12) {
            binding.tvRashiName.setText("मीन");
            binding.tvRashiRange.setText("19 फरवरी - 20 मार्च");
            binding.ivRashi.setImageResource(R.drawable.pisces);
        }
    }

    /**
     * Shows the stored interstitial and closes the screen once it is dismissed or fails to show.
     * With no ad loaded, the screen closes at once.
     */
    public final void showInterstitialAndFinish() {
        if (interstitialAd != null) {
            // show returns before the ad is dismissed, so finishing is left to the callback set
            // next.
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AppConstants.log("AdCheckerIsHere", "Horoscope AdDismiss", "");
                    // The new load completes asynchronously, so its callback stores the next ad
                    // after this method has set the field to null.
                    loadInterstitial();
                    finish();
                    interstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AppConstants.log("AdCheckerIsHere", "Horoscope Ad Failed", "");
                    // After a failed show no new load starts, so the field stays null until
                    // loadInterstitial runs again, as it does in onCreate.
                    finish();
                    interstitialAd = null;
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
            AppConstants.log("AdCheckerIsHere", "Horoscope Interstitial NOT Null", "");
        } else {
            // With no ad ready, the screen closes without waiting.
            finish();
            AppConstants.log("AdCheckerIsHere", "Horoscope Interstitial Null", "");
        }
    }
}
