/*
 * Shows one feed item fetched from the server by id, with an optional adaptive banner ad and a
 * share action. onCreate sets up the ad, the offline notice and the toolbar, then calls
 * handleIntent, which works out the id from deep-link data, a notification extra or a plain feedId
 * extra and passes it to fetchFeedDetails. The fetch callbacks fill the views and overwrite
 * feedTitle. The share button reads feedTitle, feedId or notificationId and imageUrl, so what it
 * sends depends on how far intent handling and the fetch have got. onDestroy releases the ad and,
 * for a launch from a closed app, may finish the whole task.
 */
package com.elnevo.hindicalender.java.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FeedDetailModel;

import constants.AppConstants;

import app.ui.ImageDownloader;
import app.calendar.handlers.MultiActionClickListener;


import binding.FeedsDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import session.SessionManager;

public class FeedsDetailActivity extends AppCompatActivity {

    public AdView adView;
    // Variables.
    public int feedId;
    /**
     * Set from the feedTitle extra, then overwritten by each title in the fetch response; while
     * neither has run it is null, and the share text then contains "null".
     */
    public String feedTitle;
    /**
     * Holds the id when the launch source is a notification; the share links use it instead of
     * feedId in that case.
     */
    public int notificationId;
    /**
     * Read once from the intent in onCreate and used only by onDestroy.
     */
    public boolean comingFromClosedApp;
    /**
     * The share progress dialog; the key listener and the worker thread reach it through this
     * field rather than the local variable.
     */
    public Dialog dialog;
    public FeedsDetailBinding binding;

    public SessionManager session;
    /**
     * Default for the feedId extra, so a plain launch without that extra fetches id 0.
     */
    public static final int initialFeedId = 0;
    /**
     * Image path relative to IMAGE_BASE_URL, taken from the "image" extra; the share button
     * downloads the joined URL.
     */
    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(FeedsDetailActivity.this);
        SharedPreferences appPrefs = getSharedPreferences("PermanentPrefs", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appPrefs.edit();
        comingFromClosedApp = getIntent().getBooleanExtra("isComingFromClosedApp", false);
        if (!session.isAdFree()) {
            // Posting defers the banner setup until the current UI pass is done, so the container
            // normally has a measured width by then.
            binding.adContainerView.post(() -> {
                try {
                    adView = new AdView(this);
                    adView.setAdUnitId(AppConstants.BANNER_AD_UNIT_ID);
                    binding.adContainerView.removeAllViews();
                    binding.adContainerView.addView(adView);
                    AdSize adSize = null;
                    try {
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);

                        float density = outMetrics.density;

                        float adWidthPixels = binding.adContainerView.getWidth();

                        // A width of 0 means the container has not been laid out yet, so the full
                        // screen width is used instead.
                        if (adWidthPixels == 0) {
                            adWidthPixels = outMetrics.widthPixels;
                        }

                        // Converts pixels to dp, the unit the adaptive size expects; for example
                        // 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
                        int adWidth = (int) (adWidthPixels / density);

                        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adView.setAdSize(adSize);

                    // Create Ad Request.
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Load Ad into Banner Container.
                    adView.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        // Checked only once, at creation; the offline view is not updated here if the connection
        // changes later.
        if (isNetworkConnected()) {
            binding.tools.noInternetView.setVisibility(View.GONE);
        } else {
            binding.tools.noInternetView.setVisibility(View.VISIBLE);
        }
        binding.tools.retryButton.setOnClickListener(new MultiActionClickListener(this, 0));
        // handleIntent may call finish, but onCreate still runs to its end, so the toolbar and
        // share button are set up either way.
        handleIntent();


        imageUrl = getIntent().getStringExtra("image");

        binding.tool.titleText.setText("Feed Details");

        // Back Button.
        binding.tool.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Share Button.
        binding.tool.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = FeedsDetailActivity.this;

                Dialog dialog = new Dialog(context);
                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.checking_progress_dialog, null));
                dialog.setCancelable(true);

                final Window window = dialog.getWindow();

                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                FeedsDetailActivity.this.dialog = dialog;

                // Returning true for every key means the dialog consumes all key events; only Back
                // dismisses it.
                FeedsDetailActivity.this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            FeedsDetailActivity.this.dialog.dismiss();
                        }
                        return true;
                    }
                });
                FeedsDetailActivity.this.dialog.show();
                // The download and save run on a new thread, and the progress dialog stays up
                // until saveImageToGallery returns.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ImageDownloader imageDownloader = new ImageDownloader(FeedsDetailActivity.this, AppConstants.IMAGE_BASE_URL + imageUrl);
                        Uri fileUriToSave = imageDownloader.saveImageToGallery();

                        // With a saved image, the share carries the image stream plus a text link;
                        // the link id is notificationId when launchSource is "notification",
                        // otherwise feedId.
                        if (fileUriToSave != null) {
                            FeedsDetailActivity.this.dialog.dismiss();
                            Intent shareIntent;
                            if (AppConstants.launchSource.equalsIgnoreCase("notification")) {
                                shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUriToSave);
                                shareIntent.putExtra(Intent.EXTRA_TEXT, "Feed: " + feedTitle + " at https://app-host.example/feed?id=" + notificationId + "&utm_source=app&utm_medium=in");
                                shareIntent.setType("image/*");
                                startActivity(shareIntent);
                            } else {
                                shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUriToSave);
                                shareIntent.putExtra(Intent.EXTRA_TEXT, "Feed: " + feedTitle + " at https://app-host.example/feed?id=" + feedId + "&utm_source=app&utm_medium=in");
                                shareIntent.setType("image/*");
                                startActivity(shareIntent);
                            }


                        } else {
                            // Without an image only the text link is shared, as plain text, with
                            // the same choice of id.
                            FeedsDetailActivity.this.dialog.dismiss();
                            // Failed to save the image, handle the error
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "Feed: " + feedTitle + " at https://app-host.example/feed?id=" + (AppConstants.launchSource.equalsIgnoreCase("notification") ? notificationId : feedId) + "&utm_source=app&utm_medium=in");
                            shareIntent.setType("text/plain");
                            startActivity(shareIntent);
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Picks the feed id from three launch paths, checked in this order: deep-link data, a
     * notification launch source, then plain extras. Example: data carrying the query "id=42" sets
     * feedId to 42 and fetches feed 42.
     */
    public void handleIntent() {
        int id;
        if (getIntent().getData() != null) {
            AppConstants.log("CheckIntentNotification", "FeedDetail", "Inside If");
            // A deep link without an id query parameter opens MainActivity and closes this screen
            // without fetching.
            if (getIntent().getData().getQueryParameter("id") == null) {
                AppConstants.log("CheckIntentNotification", "FeedDetail", "If null");
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            AppConstants.log("CheckIntentNotification", "FeedDetail", "If not null");
            try {
                id = Integer.parseInt(getIntent().getData().getQueryParameter("id"));
            } catch (NumberFormatException e) {
                // An id that is no number opens MainActivity, as a missing one does.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return;
            }
            feedId = id;
        } else if (AppConstants.launchSource.equalsIgnoreCase("notification")) {
            AppConstants.log("CheckIntentNotification", "FeedDetail", "Inside Else");
            // Without the "notification" extra the method returns before fetching, so the content
            // area keeps its initial state.
            if (getIntent().getStringExtra("notification") == null) return;
            AppConstants.log("CheckIntentNotification", "FeedDetail", "Else Not Null");
            id = Integer.parseInt(getIntent().getStringExtra("notification"));
            notificationId = id;

        } else {
            AppConstants.log("CheckIntentNotification", "FeedDetail", "Else Null");
            // A missing feedId extra gives initialFeedId, which is 0.
            feedId = getIntent().getIntExtra("feedId", initialFeedId);
            feedTitle = getIntent().getStringExtra("feedTitle");
            id = feedId;
        }
        fetchFeedDetails(id);
    }

    /**
     * Issues a GET (Volley method 0) for one feed; Volley delivers both callbacks on the main
     * thread, where they update the views directly.
     */
    public void fetchFeedDetails(final int id) {
        ArrayList<FeedDetailModel> data = new ArrayList<>();
        // The id is placed in the path, followed by a fixed trailing segment.
        String url = "https://app-host.example/api/get-feeds-by-id/" + id + "/" + "calendar_main";

        // Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(0, url, new Response.Listener<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response) {
                try {
                    // The content is shown and the progress hidden before parsing, so the catch
                    // block below has to hide the content again.
                    binding.lin.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Every item overwrites the same heading, detail text, image view and
                    // feedTitle, so the last item of "data" is what remains; an empty array leaves
                    // all of them unchanged.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        FeedDetailModel feedDetailModel = new FeedDetailModel();
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String heading = obj.getString("title");
                        feedTitle = heading;
                        feedDetailModel.setTitle(heading);
                        String detail = obj.getString("description");
                        feedDetailModel.setDescription(detail);
                        String image = obj.getString("image");
                        feedDetailModel.setImage(image);
                        Glide.with(getApplicationContext()).load(AppConstants.IMAGE_BASE_URL + feedDetailModel.getImage()).into(binding.ivFeeds);
                        data.add(feedDetailModel);
                        binding.tvFeedsHeading.setText(data.get(i).getTitle());
                        // The description is rendered as HTML markup, not shown as raw text.
                        binding.tvFeedsDetails.setText(Html.fromHtml(data.get(i).getDescription()));
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key hides both the content and the progress bar,
                    // leaving the area blank.
                    binding.lin.setVisibility(View.INVISIBLE);
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A network or HTTP error leaves the same blank state as a parse failure.
            @Override
            public void onErrorResponse(VolleyError error) {
                // Handle error
                binding.lin.setVisibility(View.INVISIBLE);
                binding.progressBar.setVisibility(View.INVISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                // The Authorization header is added only when a token exists; Accept is always
                // sent.
                Map<String, String> headers = new HashMap<>();
                if (session.getAuthToken() != null) {
                    headers.put("Authorization", "Bearer " + session.getAuthToken());
                }
                headers.put("Accept", "application/json");
                return headers;
            }
        };

        // Add the request to the RequestQueue.
        Volley.newRequestQueue(FeedsDetailActivity.this).add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources before the activity is torn down.
        if (adView != null) adView.destroy();
        // When launched from a closed app, finishAffinity also finishes every activity below this
        // one in the same task.
        // A configuration change only recreates this screen, so it finishes nothing.
        if (comingFromClosedApp && !isChangingConfigurations()) {
            AppConstants.log("CheckIntentNotification", "FeedDetail", "All Finished");
            finishAffinity();
        } else {
            AppConstants.log("CheckIntentNotification", "FeedDetail", "Nothing Finished");
        }

        super.onDestroy();
    }

    //Check Network Connected or not
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // No active network gives null, treated as offline; otherwise the result is whether that
        // network is connected.
        return ni != null && ni.isConnected();
    }

}
