package com.elnevo.hindicalender.rough;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.elnevo.hindicalender.R;

import config.AppConstants;

import binding.ButtonContainerBinding;

import ads.BannerAdListener;
import ads.ShowInterstitialClickListener;

/**
 * Demo activity showing a Facebook Audience Network banner and an interstitial on button tap.
 */
public class TestFacebookAds extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public ButtonContainerBinding binding;

    public TestFacebookAds(){
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_test_facebook_ads, null, false);
        // id tracks the view checked last, so the exception names whichever is missing.
        int id = R.id.bannerContainer;
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bannerContainer)) != null) {
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.showInterstitial);
            if (button != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                binding = new ButtonContainerBinding(relativeLayout, button);
                setContentView(relativeLayout);

                // The SDK is initialized before any ad object is created.
                AudienceNetworkAds.initialize(this);
                bannerAdView = new AdView(this, AppConstants.FB_BANNER_PLACEMENT_ID, AdSize.BANNER_HEIGHT_50);
                // This lookup works only because setContentView has already run above.
                RelativeLayout bannerContainer = findViewById(R.id.bannerContainer);
                bannerContainer.addView(bannerAdView);
                BannerAdListener loadAdConfig = new BannerAdListener();
                bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(loadAdConfig).build());
                // The interstitial starts loading at once, so it may be ready when the button is
                // tapped.
                loadInterstitialAd();
                binding.retryButton.setOnClickListener(new ShowInterstitialClickListener(this));
                return;
            }
            id = R.id.showInterstitial;
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, AppConstants.FB_INTERSTITIAL_PLACEMENT_ID);
        // The listener reads the interstitialAd field at call time, so it acts on whatever ad the
        // field holds then.
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG","Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading on dismissal keeps a fresh ad ready for the next tap.
                interstitialAd.loadAd();
                Log.e("TAG","Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Load failures are only logged with no retry; code and message run together, e.g.
                // 1001 and "No Fill" print as "1001No Fill".
                Log.e("TAG","Interstitial ad failed to load: " + adError.getErrorCode() + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG","Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("TAG","Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("TAG","Interstitial ad impression logged!");
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }


    @Override
    public final void onDestroy() {
        // The banner is null if onCreate threw before creating it.
        if (bannerAdView != null) {
            // The banner is destroyed before super.onDestroy while the activity is still valid.
            bannerAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

}
