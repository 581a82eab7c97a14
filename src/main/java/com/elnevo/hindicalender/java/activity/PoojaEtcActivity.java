/*
 * Shows a screen of horizontal lists for pooja, aarti, mantra, katha and chalisa items, and opens
 * a chosen item's detail screen, sometimes after an interstitial ad. onCreate binds the layout,
 * gives each of the five lists an empty adapter, starts an ad load, sets the no-network layout and
 * fetches the pooja list with Volley. A successful pooja response fills the pooja list, attaches
 * an item click listener and only then queues a second request through TopArtisRequest.
 * showAdThenOpen shows a loaded ad first and calls openByType once the ad closes or fails to show.
 * openByType picks one of five open methods; each stores a detail endpoint in the session manager
 * and sets the static selectedType before starting PoojaEtcDetailActivity.
 */
package com.elnevo.hindicalender.java.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.handlers.AartiErrorListener;
import app.calendar.handlers.AartiResponseListener;
import app.calendar.handlers.PoojaEtcCloseListener;
import app.calendar.handlers.PoojaEtcRetryListener;
import handlers.PoojaEtcShareListener;
import app.calendar.handlers.TopArtisRequest;

import adapters.PoojaAdapter;

import binding.ActivityPoojaEtcBinding;
import binding.RetryBinding;
import binding.TitleBarBinding;

import session.SessionManager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.PoojaEtcModel;

import constants.AppConstants;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * The fields below are shared by the network, ad and click callbacks, and binding is only non-null
 * once onCreate has reached setContentView, so no other method may run before that.
 */
public class PoojaEtcActivity extends AppCompatActivity {

  /**
   * Supplies the bearer token for request headers and receives the detail endpoint chosen by the
   * open methods; it is created in onCreate.
   */
  public SessionManager sessionManager;
  public ActivityPoojaEtcBinding binding;
  /**
   * Null whenever no ad is ready: it is set by the load callback and cleared on a load failure,
   * after an ad is dismissed, or after an ad fails to show.
   */
  public InterstitialAd interstitialAd;
  public int lastViewId;
  public static boolean isFirstRun = true;
  /**
   * Static, so the value outlives this activity and is shared by every instance: 1 pooja, 2 aarti,
   * 3 mantra, 4 katha, 5 chalisa, set just before the detail screen starts.
   */
  public static int selectedType;
  /**
   * Created lazily by fetchPoojaList, reused for the TopArtisRequest, and stopped in onDestroy.
   */
  private RequestQueue requestQueue;

  /**
   * Shows exactly one of the retry layout or the main content, depending on whether an active
   * connected network exists at the moment of the call.
   */
  public final void checkInternet() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    // getActiveNetworkInfo returns null when there is no default network, which takes the else
    // branch the same as a disconnected one.
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
      binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
      binding.linWholeLayout.setVisibility(View.VISIBLE);
      Log.d("a", "checkInternetzzz IF: ");
    } else {
      binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
      binding.linWholeLayout.setVisibility(View.GONE);
      Log.d("a", "checkInternetzzz ELSE: ");
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated without a parent; the root must be a RelativeLayout, since it is cast to one before
    // binding.
    View view = getLayoutInflater().inflate(R.layout.activity_pooja_etc, null, false);
    // Views are looked up one by one; id holds the last one tried for the error message.
    int id = R.id.aartiRecycler;
    RecyclerView aartiRecycler =
        (RecyclerView) ViewBindings.findChildViewById(view, R.id.aartiRecycler);
    if (aartiRecycler != null) {
      id = R.id.btnRetry;
      Button btnRetry = (Button) ViewBindings.findChildViewById(view, R.id.btnRetry);
      if (btnRetry != null) {
        id = R.id.chalisaRecycler;
        RecyclerView chalisaRecycler =
            (RecyclerView) ViewBindings.findChildViewById(view, R.id.chalisaRecycler);
        if (chalisaRecycler != null) {
          id = R.id.kathaRecycler;
          RecyclerView kathaRecycler =
              (RecyclerView) ViewBindings.findChildViewById(view, R.id.kathaRecycler);
          if (kathaRecycler != null) {
            id = R.id.linTryAgain;
            // linTryAgain and tvSlowInternet are only checked for presence; neither is stored in
            // the binding.
            if (ViewBindings.findChildViewById(view, R.id.linTryAgain) != null) {
              id = R.id.linWholeLayout;
              LinearLayout linWholeLayout =
                  (LinearLayout) ViewBindings.findChildViewById(view, R.id.linWholeLayout);
              if (linWholeLayout != null) {
                id = R.id.mantraRecycler;
                RecyclerView mantraRecycler =
                    (RecyclerView) ViewBindings.findChildViewById(view, R.id.mantraRecycler);
                if (mantraRecycler != null) {
                  id = R.id.noInternet;
                  View noInternetView = ViewBindings.findChildViewById(view, R.id.noInternet);
                  if (noInternetView != null) {
                    // noInternet is an included layout, wrapped in its own RetryBinding so its
                    // tryAgainLayout can be toggled later.
                    RetryBinding noInternet = RetryBinding.bind(noInternetView);
                    id = R.id.poojaProgressBar;
                    ProgressBar poojaProgressBar =
                        (ProgressBar) ViewBindings.findChildViewById(view, R.id.poojaProgressBar);
                    if (poojaProgressBar != null) {
                      id = R.id.poojaProgressBar2;
                      ProgressBar poojaProgressBar2 =
                          (ProgressBar) ViewBindings.findChildViewById(view, R.id.poojaProgressBar2);
                      if (poojaProgressBar2 != null) {
                        id = R.id.poojaProgressBar3;
                        ProgressBar poojaProgressBar3 =
                            (ProgressBar) ViewBindings.findChildViewById(view, R.id.poojaProgressBar3);
                        if (poojaProgressBar3 != null) {
                          id = R.id.poojaProgressBar4;
                          ProgressBar poojaProgressBar4 =
                              (ProgressBar) ViewBindings.findChildViewById(view, R.id.poojaProgressBar4);
                          if (poojaProgressBar4 != null) {
                            id = R.id.poojaProgressBar5;
                            ProgressBar poojaProgressBar5 =
                                (ProgressBar) ViewBindings.findChildViewById(view, R.id.poojaProgressBar5);
                            if (poojaProgressBar5 != null) {
                              id = R.id.poojaRecycler;
                              RecyclerView poojaRecycler =
                                  (RecyclerView) ViewBindings.findChildViewById(view, R.id.poojaRecycler);
                              if (poojaRecycler != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar =
                                    (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                if (progressBar != null) {
                                  id = R.id.tool;
                                  View toolView = ViewBindings.findChildViewById(view, R.id.tool);
                                  if (toolView != null) {
                                    // The title bar include is bound the same way, giving access
                                    // to titleName, backBtn and shareBtn.
                                    TitleBarBinding tool = TitleBarBinding.bind(toolView);
                                    id = R.id.tvSlowInternet;
                                    if (ViewBindings.findChildViewById(view, R.id.tvSlowInternet) != null) {
                                      // A root of any other type would throw ClassCastException
                                      // here, after all lookups passed.
                                      RelativeLayout rootView = (RelativeLayout) view;
                                      this.binding = new ActivityPoojaEtcBinding(rootView,
                                          aartiRecycler, btnRetry, chalisaRecycler, kathaRecycler,
                                          linWholeLayout, mantraRecycler, noInternet,
                                          poojaProgressBar, poojaProgressBar2, poojaProgressBar3,
                                          poojaProgressBar4, poojaProgressBar5, poojaRecycler,
                                          progressBar, tool);
                                      // The content view is set from the same inflated root the
                                      // binding holds, so binding fields refer to the views on
                                      // screen.
                                      setContentView(rootView);
                                      this.sessionManager = new SessionManager(this);
                                      getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE).edit();
                                      this.binding.tool.titleName.setText("पूजा / आरती");
                                      // Each of the five lists gets a horizontal layout manager
                                      // and an empty adapter so the RecyclerView has both before
                                      // data arrives; only the pooja list is replaced in
                                      // fetchPoojaList.
                                      this.binding.poojaRecycler.setLayoutManager(new LinearLayoutManager(
                                          PoojaEtcActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                      ArrayList arrayList = new ArrayList();
                                      this.binding.poojaRecycler.setAdapter(new PoojaAdapter(this, arrayList));
                                      this.binding.aartiRecycler.setLayoutManager(new LinearLayoutManager(
                                          PoojaEtcActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                      ArrayList arrayList2 = new ArrayList();
                                      this.binding.aartiRecycler.setAdapter(new PoojaAdapter(this, arrayList2));
                                      this.binding.mantraRecycler.setLayoutManager(new LinearLayoutManager(
                                          PoojaEtcActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                      ArrayList arrayList3 = new ArrayList();
                                      this.binding.mantraRecycler.setAdapter(new PoojaAdapter(this, arrayList3));
                                      this.binding.kathaRecycler.setLayoutManager(new LinearLayoutManager(
                                          PoojaEtcActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                      ArrayList arrayList4 = new ArrayList();
                                      this.binding.kathaRecycler.setAdapter(new PoojaAdapter(this, arrayList4));
                                      this.binding.chalisaRecycler.setLayoutManager(new LinearLayoutManager(
                                          PoojaEtcActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                      ArrayList arrayList5 = new ArrayList();
                                      this.binding.chalisaRecycler.setAdapter(new PoojaAdapter(this, arrayList5));
                                      // checkInternet sets the initial visibility; the fetch
                                      // callbacks later overwrite it with the outcome of the
                                      // request.
                                      loadInterstitialAd();
                                      checkInternet();
                                      fetchPoojaList();
                                      this.binding.tool.backBtn.setOnClickListener(new PoojaEtcCloseListener(this));
                                      this.binding.tool.shareBtn.setOnClickListener(new PoojaEtcShareListener(this));
                                      this.binding.btnRetry.setOnClickListener(new PoojaEtcRetryListener(this));
                                      return;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; id holds that view's id, so if poojaRecycler were
    // missing the message would carry poojaRecycler's resource name.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Asynchronous: this returns at once and the field is filled later by one of the two callbacks.
   */
  public final void loadInterstitialAd() {
    AdRequest adRequest = new AdRequest.Builder().build();
    String str = AppConstants.interstitialAdUnitId;
    InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
      @Override
      public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppConstants.logEvent("AdCheckerIsHere", "Feeds AD", "NOT LOADED");
        // Clearing the field makes showAdThenOpen skip the ad and open the item directly.
        PoojaEtcActivity.this.interstitialAd = null;
      }

      @Override
      public final void onAdLoaded(InterstitialAd interstitialAd) {
        AppConstants.logEvent("AdCheckerIsHere", "Feeds AD", "LOADED");
        PoojaEtcActivity.this.interstitialAd = interstitialAd;
      }
    };
    InterstitialAd.load(this, str, adRequest, loadCallback);
  }

  public final void fetchPoojaList() {
    // Method 0 is Volley's GET; the listener is an anonymous PoojaEtcActivityRef so it carries a
    // reference to this activity.
    StringRequest poojaRequest = new StringRequest(
        0, "https://panchang.example/api/get-top-pooja/calendar_main",
        new PoojaEtcActivityRef() {
          @Override
          public final void onResponse(Object response) {
            String str = (String) response;
            try {
              AppConstants.logEvent("CheckApiCalls", "pooja", "");
              // The progress bar is hidden before parsing, so it stays hidden even when parsing
              // fails below.
              PoojaEtcActivity.this.binding.progressBar.setVisibility(View.GONE);
              ArrayList arrayList = new ArrayList();
              // The body must be a JSON object with a "data" array; a missing key or a non-object
              // body throws JSONException and goes to the catch.
              JSONArray jSONArray = new JSONObject(str).getJSONArray("data");
              for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                PoojaEtcModel poojaEtcModel = new PoojaEtcModel();
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                // Every entry needs name, image, description and id; e.g. with three entries where
                // the second lacks "image", getString throws, no adapter is set and the second
                // request is never queued.
                poojaEtcModel.setPoojaName(jSONObject.getString("name"));
                poojaEtcModel.setPoojaImage(jSONObject.getString("image"));
                poojaEtcModel.setDescription(jSONObject.getString("description"));
                poojaEtcModel.setId(jSONObject.getString("id"));
                arrayList.add(poojaEtcModel);
              }
              PoojaEtcActivity.this.binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
              PoojaEtcActivity.this.binding.linWholeLayout.setVisibility(View.VISIBLE);
              PoojaEtcActivity.this.binding.poojaProgressBar.setVisibility(View.INVISIBLE);
              PoojaEtcActivity.this.binding.poojaRecycler.setLayoutManager(
                  new LinearLayoutManager(PoojaEtcActivity.this, LinearLayoutManager.HORIZONTAL,
                      false));
              PoojaAdapter poojaAdapter = new PoojaAdapter(PoojaEtcActivity.this, arrayList);
              // Here this is the anonymous response listener, not the activity; the listener gets
              // the same list the adapter shows.
              poojaAdapter.itemClickListener = new PoojaItemClickListener(this, arrayList);
              PoojaEtcActivity.this.binding.poojaRecycler.setAdapter(poojaAdapter);

              PoojaEtcActivity poojaEtcActivity = PoojaEtcActivity.this;
              // The second request is queued only after the pooja list parsed successfully, on the
              // same queue, with its own response and error listeners bound to this activity.
              TopArtisRequest topArtisRequest = new TopArtisRequest(poojaEtcActivity, new AartiResponseListener(poojaEtcActivity), new AartiErrorListener(poojaEtcActivity));
              PoojaEtcActivity.this.requestQueue.add(topArtisRequest);

            } catch (JSONException e) {
              e.printStackTrace();
              PoojaEtcActivity.this.binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
              PoojaEtcActivity.this.binding.linWholeLayout.setVisibility(View.GONE);
            }
          }
        },
        new Response.ErrorListener() {
          @Override
          public final void onErrorResponse(VolleyError volleyError) {
            // Any Volley error, such as a timeout or an error status, shows the retry layout;
            // progressBar is left as it was.
            PoojaEtcActivity.this.binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
            PoojaEtcActivity.this.binding.linWholeLayout.setVisibility(View.GONE);
          }
        }) {
      @Override
      public final Map<String, String> getHeaders() throws AuthFailureError {
        HashMap hashMap = new HashMap();
        // The Authorization header is added only for a non-null token; Accept is always sent.
        if (PoojaEtcActivity.this.sessionManager.getToken() != null) {
          StringBuilder sb = new StringBuilder("Bearer ");
          hashMap.put("Authorization", sb.append(PoojaEtcActivity.this.sessionManager.getToken()).toString());
        }
        hashMap.put("Accept", "application/json");
        return hashMap;
      }
    };
    // One request queue is created on the first fetch and reused.
    if (requestQueue == null) {
      requestQueue = Volley.newRequestQueue(this);
    }
    requestQueue.add(poojaRequest);
  }

  /** The pooja list's response listener: PoojaItemClickListener reaches the activity through it. */
  public abstract class PoojaEtcActivityRef implements Response.Listener {
    /**
     * Captured when the listener is created, so it is the activity that issued the request.
     */
    public final PoojaEtcActivity poojaActivity = PoojaEtcActivity.this;
  }

  @Override
  public final void onDestroy() {
    // The queue is null if fetchPoojaList never ran; stopping it halts its dispatchers so queued
    // requests are not processed after the activity is gone.
    if (requestQueue != null) {
      requestQueue.stop();
    }
    super.onDestroy();
  }

  /**
   * The item type, position and list are passed through unchanged to openByType, so i must be a
   * valid index into arrayList.
   */
  public final void showAdThenOpen(String str, int i, ArrayList<PoojaEtcModel> arrayList) {
    String str2;
    InterstitialAd interstitialAd2 = this.interstitialAd;
    if (interstitialAd2 != null) {
      // When an ad is shown, navigation is deferred to the callback below; nothing opens until the
      // ad is dismissed or fails to show.
      interstitialAd2.show(this);
      this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
        @Override
        public final void onAdClicked() {
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
          AppConstants.logEvent("AdCheckerIsHere", "Pooja AD DISMISSED", "");
          PoojaEtcActivity poojaEtcActivity = PoojaEtcActivity.this;
          // After a dismissal the field is cleared and a new ad load starts for the next item,
          // then the item opens.
          poojaEtcActivity.interstitialAd = null;
          poojaEtcActivity.loadInterstitialAd();
          PoojaEtcActivity.this.openByType(str, i, arrayList);
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError2) {
          AppConstants.logEvent("AdCheckerIsHere", "Feeds AD FAILED", "");
          PoojaEtcActivity poojaEtcActivity = PoojaEtcActivity.this;
          // After a failure to show, the field is cleared but no new load starts, so later items
          // open without an ad until another load succeeds.
          poojaEtcActivity.interstitialAd = null;
          poojaEtcActivity.openByType(str, i, arrayList);
        }

        @Override
        public final void onAdImpression() {
        }

        @Override
        public final void onAdShowedFullScreenContent() {
        }
      });
      str2 = "Interstitial NOT Null";
    } else {
      openByType(str, i, arrayList);
      str2 = "Interstitial Null";
    }
    // Logs which branch ran, whether or not an ad was shown.
    AppConstants.logEvent("AdCheckerIsHere", str2, "");
  }

  /**
   * The match ignores case, e.g. "Aarti" or "AARTI" both open an aarti; any other string does
   * nothing.
   */
  public final void openByType(String str, int i, ArrayList<PoojaEtcModel> arrayList) {
    if (str.equalsIgnoreCase("pooja")) {
      openPooja(i, arrayList);
    } else if (str.equalsIgnoreCase("aarti")) {
      openAarti(i, arrayList);
    } else if (str.equalsIgnoreCase("mantra")) {
      openMantra(i, arrayList);
    } else if (str.equalsIgnoreCase("katha")) {
      openKatha(i, arrayList);
    } else if (str.equalsIgnoreCase("chalisa")) {
      openChalisa(i, arrayList);
    }
  }

  /**
   * Only the pooja path adds the "no" extra with 1000; all five paths pass the full list, the
   * position and the selected item's id.
   */
  public final void openPooja(int i, ArrayList<PoojaEtcModel> arrayList) {
    selectedType = 1;
    SessionManager sessionManager2 = this.sessionManager;
    sessionManager2.setEndpoint("get-pooja-by-id/");
    Intent intent = new Intent(this, PoojaEtcDetailActivity.class);
    intent.putExtra("arr", arrayList);
    intent.putExtra("pos", i);
    // arrayList.get(i) throws IndexOutOfBoundsException for an index outside 0 to size minus one,
    // before the activity starts.
    intent.putExtra("id", arrayList.get(i).getId());
    intent.putExtra("no", 1000);
    startActivity(intent);
  }

  public final void openAarti(int i, ArrayList<PoojaEtcModel> arrayList) {
    selectedType = 2;
    SessionManager sessionManager2 = this.sessionManager;
    // Aarti, mantra and chalisa all use this same endpoint and differ only in selectedType: 2, 3
    // and 5.
    sessionManager2.setEndpoint("get-mantras-artis-by-id/");
    Intent intent = new Intent(this, PoojaEtcDetailActivity.class);
    intent.putExtra("arr", arrayList);
    intent.putExtra("pos", i);
    intent.putExtra("id", arrayList.get(i).getId());
    startActivity(intent);
  }

  public final void openMantra(int i, ArrayList<PoojaEtcModel> arrayList) {
    selectedType = 3;
    SessionManager sessionManager2 = this.sessionManager;
    sessionManager2.setEndpoint("get-mantras-artis-by-id/");
    Intent intent = new Intent(this, PoojaEtcDetailActivity.class);
    intent.putExtra("arr", arrayList);
    intent.putExtra("pos", i);
    intent.putExtra("id", arrayList.get(i).getId());
    startActivity(intent);
  }

  public final void openKatha(int i, ArrayList<PoojaEtcModel> arrayList) {
    selectedType = 4;
    SessionManager sessionManager2 = this.sessionManager;
    // Katha has its own endpoint and selectedType 4.
    sessionManager2.setEndpoint("get-kathas-by-id/");
    Intent intent = new Intent(this, PoojaEtcDetailActivity.class);
    intent.putExtra("arr", arrayList);
    intent.putExtra("pos", i);
    intent.putExtra("id", arrayList.get(i).getId());
    startActivity(intent);
  }

  public final void openChalisa(int i, ArrayList<PoojaEtcModel> arrayList) {
    selectedType = 5;
    SessionManager sessionManager2 = this.sessionManager;
    // Chalisa shares the aarti and mantra endpoint; selectedType 5 is what sets it apart.
    sessionManager2.setEndpoint("get-mantras-artis-by-id/");
    Intent intent = new Intent(this, PoojaEtcDetailActivity.class);
    intent.putExtra("arr", arrayList);
    intent.putExtra("pos", i);
    intent.putExtra("id", arrayList.get(i).getId());
    startActivity(intent);
  }
}
