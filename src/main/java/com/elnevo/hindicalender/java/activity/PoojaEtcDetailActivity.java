/*
 * Shows one entry's image, heading and HTML description, fetched by id from a remote API. onCreate
 * binds the layout's views or throws naming the first missing one, then wires the retry, back and
 * share buttons. For logged-out users it also loads a banner ad. It takes the id from a deep
 * link's query string or from an intent extra, and passes it to fetchDetails. fetchDetails builds
 * the URL from an API prefix stored in the session and sends a GET on a queue created on first
 * use. Its listeners either fill the views or show the retry layout, and onDestroy releases the ad
 * and the queue.
 */
package com.elnevo.hindicalender.java.activity;

import constants.AppConstants;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import binding.PoojaEtcDetailBinding;
import binding.RetryBinding;
import binding.TitleBarBinding;

import session.SessionManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import globals.AppGlobals;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoojaEtcDetailActivity extends AppCompatActivity {

    /**
     * Start index for walking the response's data array.
     */
    public static final int initialIndex = 0;
    public PoojaEtcDetailBinding binding;
    public AdView adView;
    public Button retryButton;
    public LinearLayout tryAgainLayout;
    public ImageView backButton;
    public TextView titleName;
    public SessionManager prefs;

    /**
     * Set in onCreate from the deep link's query parameter or the "id" extra. The retry button and
     * the share link reuse it later, so it must stay the id of the entry on screen.
     */
    public String detailId;

    /**
     * Created on the first fetchDetails call and reused by every retry. onDestroy stops it.
     */
    private RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AppGlobals.currentActivity = this;
        AppGlobals.initialize();

        View rootView = getLayoutInflater().inflate(R.layout.activity_pooja_etc_detail, null, false);

        // Bind the layout's views; the first one missing is reported below
        int id;
        // Each lookup stores its resource id in id before the null check. If a view is missing,
        // the break lands on the throw after the block, which reports that view's name. The normal
        // path returns from inside the block, so the throw runs only when a lookup fails.
        missingView:
        {
            id = R.id.adContainerView;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingView;
            }
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingView;
            }
            id = R.id.ivPoojaEtcDetails;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingView;
            }
            // These two views are only checked for presence and are not kept in the binding.
            id = R.id.lin;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.linear;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.noInternet;
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingView;
            }
            // The retry sub-layout is bound on its own. Its tryAgainLayout is what the fetch
            // listeners show and hide.
            RetryBinding noInternet = RetryBinding.bind(noInternetView);
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingView;
            }
            id = R.id.tool;
            View toolView = ViewBindings.findChildViewById(rootView, id);
            if (toolView == null) {
                break missingView;
            }
            TitleBarBinding toolbar = TitleBarBinding.bind(toolView);
            id = R.id.tvPoojaEtcDetails;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingView;
            }
            id = R.id.tvPoojaEtcHeading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingView;
            }

            // The cast requires the layout's root to be a RelativeLayout, otherwise a
            // ClassCastException is thrown here.
            RelativeLayout root = (RelativeLayout) rootView;
            binding = new PoojaEtcDetailBinding(root, adContainer, card, image, noInternet, progressBar, toolbar, details, heading);
            setContentView(root);

            // These use the activity's findViewById, so they must come after setContentView, or
            // they would return null.
            retryButton = findViewById(R.id.btnRetry);
            tryAgainLayout = findViewById(R.id.linTryAgain);
            backButton = findViewById(R.id.backBtn);
            titleName = findViewById(R.id.title_name);

            prefs = new SessionManager(this);
            SharedPreferences.Editor editor = getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE).edit();
            // Reads tryAgainLayout, so it must run after that field is assigned above.
            updateNoInternetView();

            // MainActivity.adContainer is a static field and may be null if MainActivity has not
            // set it, hence the check.
            if (!prefs.isLoggedIn()) {
                if (MainActivity.adContainer != null)
                    MainActivity.adContainer.setVisibility(View.VISIBLE);
            }

            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The spinner is shown and the retry layout hidden first. updateNoInternetView
                    // then shows the layout again if there is still no connection, and the same id
                    // is fetched again.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    tryAgainLayout.setVisibility(View.GONE);
                    updateNoInternetView();
                    fetchDetails(detailId);
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            if (!prefs.isLoggedIn()) {
                // Posted to the container so it runs after layout, when the container usually has
                // a measured width.
                binding.adContainer.post((Runnable) () -> {
                    try {

                        adView = new AdView(this);
                        adView.setAdUnitId(AppConstants.AD_UNIT_ID);

                        // Clearing first keeps exactly one AdView in the container.
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(adView);

                        // Dynamically calculate the container width
                        AdSize adSize = null;
                        try {
                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);

                            float density = outMetrics.density;
                            float adWidthPixels = binding.adContainer.getWidth();

                            // Width is 0 when the container has not been measured yet, so the
                            // screen width is used. For example, 1080 px at density 2.75 gives
                            // 392.7, truncated to 392 dp for the adaptive size.
                            if (adWidthPixels == 0) {
                                adWidthPixels = outMetrics.widthPixels;
                            }

                            int adWidth = (int) (adWidthPixels / density);
                            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        adView.setAdSize(adSize);

                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = builder.build();

                        // Load an ad into the AdView
                        adView.loadAd(adRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            binding.progressBar.setVisibility(View.VISIBLE);

            titleName.setText(R.string.strings_detail);

            // For a deep link without an id query parameter, the app opens MainActivity and
            // returns before any fetch is made.
            if (getIntent().getData() != null) {
                if (getIntent().getData().getQueryParameter("id") == null) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    return;
                } else {
                    detailId = getIntent().getData().getQueryParameter("id");
                    // the link's path names the type, and so the endpoint its id belongs to
                    String linkPath = getIntent().getData().getPath();
                    // Only the path suffix is checked. A path ending in "pooja" or "kathas" picks
                    // its own endpoint, and every other path, for example one ending in "mantra",
                    // picks the mantras/artis endpoint.
                    prefs.setEndpoint(linkPath.endsWith("pooja") ? "get-pooja-by-id/" : linkPath.endsWith("kathas") ? "get-kathas-by-id/" : "get-mantras-artis-by-id/");
                }
            } else {
                detailId = getIntent().getStringExtra("id");
            }

            fetchDetails(detailId);

            // PoojaEtcActivity.selectedType, a static field set outside this class, picks the link
            // path. Values 3 and 5 share the same path, and any value outside 1–5 sends the intent
            // with no EXTRA_TEXT.
            binding.toolbar.shareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    if (PoojaEtcActivity.selectedType == 1) {
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://festival-app.example/details-pooja?id=" + detailId + "&utm_source=app&utm_medium=in");
                    } else if (PoojaEtcActivity.selectedType == 2) {
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://festival-app.example/details-aarti?id=" + detailId + "&utm_source=app&utm_medium=in");
                    } else if (PoojaEtcActivity.selectedType == 3) {
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://festival-app.example/details-mantra?id=" + detailId + "&utm_source=app&utm_medium=in");
                    } else if (PoojaEtcActivity.selectedType == 4) {
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://festival-app.example/details-kathas?id=" + detailId + "&utm_source=app&utm_medium=in");
                    } else if (PoojaEtcActivity.selectedType == 5) {
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://festival-app.example/details-mantra?id=" + detailId + "&utm_source=app&utm_medium=in");
                    }
                    sharingIntent.setType("text/plain");
                    startActivity(sharingIntent);
                }
            });
            // Skips the throw below once every view has been bound.
            return;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final void fetchDetails(String detailId) {

        // The URL is the stored prefix plus the id plus the fixed suffix, with an empty prefix if
        // none is saved. For example, prefix "get-pooja-by-id/" and id 42 give the path
        // "get-pooja-by-id/42/calendar_main" after the api segment.
        String url = "https://festival-app.example/api/" + prefs.preferences.getString(SessionManager.KEY_API_PREFIX, "") + detailId + "/calendar_main";

        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The views are made visible before parsing. If the JSON is malformed, the
                    // catch only hides the spinner, so the card still shows whatever it held
                    // before.
                    binding.card.setVisibility(View.VISIBLE);
                    binding.details.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
                    JSONObject mainResponse = new JSONObject(response);
                    JSONArray dataArray = mainResponse.getJSONArray("data");
                    // Every entry writes to the same views, so the last entry wins. An empty array
                    // leaves the heading, text and image unchanged.
                    for (int i_data = initialIndex; i_data < dataArray.length(); i_data++) {
                        PoojaEtcModel poojaEtcModel = new PoojaEtcModel();
                        JSONObject data = dataArray.getJSONObject(i_data);
                        poojaEtcModel.setPoojaImage(data.getString("image"));
                        poojaEtcModel.setPoojaName(data.getString("name"));

                        // The image value is a relative path appended to BASE_URL. The model
                        // object serves only to carry that path into this load.
                        Glide.with(getApplicationContext())
                                .load(AppConstants.BASE_URL + poojaEtcModel.getPoojaImage())
                                .into(binding.image);
                        // The description holds HTML markup, so it is rendered with Html.fromHtml
                        // rather than set as plain text.
                        binding.details.setText(Html.fromHtml(data.getString("description")));
                        binding.heading.setText(data.getString("name"));
                    }

                } catch (JSONException e) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    e.printStackTrace();
                }

            }
        };


        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Runs for any Volley failure, such as no network, a timeout or an error status,
                // and offers the retry layout.
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
            }
        };
        StringRequest request = new StringRequest(Request.Method.GET, url,
                responseListener, errorListener);
        // Created lazily so that retries add to the same queue instead of creating new ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);


    }


    /**
     * Shows the retry layout when there is no active network or it is not connected, and hides it
     * otherwise.
     */
    public final void updateNoInternetView() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        tryAgainLayout.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        // Releases the ad and stops the queue's dispatching before the activity is torn down. Both
        // fields may still be null if the ad was never built or no fetch was made.
        if (adView != null) {
            adView.destroy();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
