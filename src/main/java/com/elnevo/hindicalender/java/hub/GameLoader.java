/*
 * Full-screen activity that shows, in a JavaScript-enabled WebView, the page whose URL arrives in
 * the "WEB_PASSING" intent extra, with a spinner until the page finishes. An interstitial ad is
 * requested on creation and is shown on a back press unless the session reports the user as
 * ad-free. If no active network is found, the activity opens No_internet and finishes itself.
 */
package com.elnevo.hindicalender.java.hub;

import constants.AppConstants;
import session.SessionManager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.elnevo.hindicalender.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class GameLoader extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Read only in onBackPressed, to decide whether ads apply.
     */
    public SessionManager adManager;
    /**
     * Stays null until the load callback succeeds; it is cleared after showing, so each activity
     * instance shows at most one ad.
     */
    public InterstitialAd interstitialAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_loader);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adManager = new SessionManager(this);
        // The ad load below does not wait for this initialisation to complete.
        MobileAds.initialize(this, new EmptyCallback());
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading is asynchronous; the result only reaches the field through this callback.
        InterstitialAd.load(this, AppConstants.INTERSTITIAL_AD_UNIT_ID, adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd1) {
                interstitialAd = interstitialAd1;
            }
        });

        String loadLink = getIntent().getStringExtra("WEB_PASSING");


        progressBar =  findViewById(R.id.progressBarGame);
        progressBar.setVisibility(View.VISIBLE);

        webView =  findViewById(R.id.web);
        webView.loadUrl(loadLink);
        webView.getSettings().setJavaScriptEnabled(true);

        // The spinner is hidden on the first finished page and nothing shows it again for later
        // navigations.
        webView.setWebViewClient(new WebViewClient(){
            public void onPageFinished (WebView view, String url)
            {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });


        ConnectivityManager  connManager;
        connManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();
        boolean checkInternet;
        // A network that is still connecting counts as online.
        checkInternet = mWifi != null && mWifi.isConnectedOrConnecting();
        // Finishing here keeps a back press in No_internet from returning to this activity.
        if (checkInternet != true) {
            Intent intent = new Intent(GameLoader.this, No_internet.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (!adManager.isAdFree()) {
            if (interstitialAd != null) {
                // Both dismissal and a failed show fall through to the default back action, so
                // with an ad loaded the web history is skipped and the activity closes.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        GameLoader.super.onBackPressed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        GameLoader.super.onBackPressed();
                    }
                });
                interstitialAd.show(this);
                // Cleared at once so later back presses navigate normally instead of reusing an ad
                // that was already shown.
                interstitialAd = null;
            }else {
                // Without an ad, back steps through the web history first and only leaves once no
                // earlier page remains.
                if (webView.canGoBack()){
                    webView.goBack();
                }else {
                    super.onBackPressed();
                }
            }
        }else {
            // Ad-free users leave immediately, without stepping back through the web history.
            finish();
        }
    }
}
