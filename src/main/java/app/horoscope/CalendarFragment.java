/*
 * Shows a month calendar image and four summary cards (holiday, festival, muhurat, panchang) for
 * the current month, fed by HTTP requests and a local SQLite cache, along with interstitial and
 * native ads and a subscription purchase flow. onCreateView binds the layout and sets up billing,
 * preferences and the database. It then fetches from the server or reads cached rows, depending on
 * connectivity and a stored 8-hour deadline. Card loads called with false chain: holiday queues
 * festival, festival queues muhurat, muhurat queues panchang, and the first three each cache their
 * item when its id is new. All loads share yearMonthKey, the lazily created requestQueue and the
 * binding, so onCreateView must run first.
 */
package app.horoscope;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.HolidaysActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.MuhuratActivity;
import com.elnevo.hindicalender.java.model.CalendarModel;
import com.elnevo.hindicalender.java.model.RecentDataModel;
import com.elnevo.hindicalender.java.model.VratModel;

import adapters.RitualsAdapter;
import calendar.db.CalendarDatabase;
import databinding.CardRetryBinding;
import databinding.FragmentNewCalendarBinding;
import binding.HeaderBinding;
import binding.RetryBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.SessionManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import constants.AppConstants;

/**
 * Implements PurchasesUpdatedListener so the BillingClient built in onCreateView reports purchase
 * results to onPurchasesUpdated on this fragment.
 */
public class CalendarFragment extends Fragment implements PurchasesUpdatedListener {

    /**
     * List inside ritualsDialog; onCreateView gives it a vertical LinearLayoutManager and a
     * RitualsAdapter over vratModels.
     */
    public RecyclerView ritualsRecycler;
    /**
     * Built in onCreateView from the my_rituals_recycler layout and sized to the full display
     * width and height.
     */
    public Dialog ritualsDialog;
    /**
     * Static, so the first-ad-on-start rule is shared by every instance of this fragment and
     * resets only when the process starts again; maybeShowAd clears it after its first ad.
     */
    public static boolean adShownOnStart = true;
    /**
     * Static counterpart for onViewMore: the first View More tap in the process shows an ad, and
     * later taps are counted through viewMoreCount.
     */
    public static boolean adShownOnBack = true;
    /**
     * Captured once in onCreateView; refreshCards and the offline path derive yearMonthKey from
     * it, and its lengthOfMonth bounds the day scan in loadDayEntriesFromDb.
     */
    public LocalDate today;
    /**
     * Calls to maybeShowAd since its last ad. It is an instance field, unlike the static flags, so
     * a new fragment starts counting from zero.
     */
    public int adCounter;
    /**
     * Month key in yyyy-MM form, with month 3 written as 03. It is the path segment of every card
     * request, the lookup key of monthImageMap and the prefix of the day strings searched in the
     * cache tables.
     */
    public String yearMonthKey;

    public int currentYear;
    /**
     * 1-based month, 1 to 12, taken from today; loadMonthImage and loadCalendarImages use
     * currentMonth - 1 as the index into a year's list of calendar images.
     */
    public int currentMonth;
    public int previousMonth;
    /**
     * The loaded ad ready to show. It is null when none has loaded yet, when loading failed, or
     * after the last one was dismissed or failed to show; showInterstitial then opens the card
     * directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Static count of View More taps since the last ad shown by onViewMore; it goes back to zero
     * each time it reaches a multiple of AppConstants.AD_FREQUENCY.
     */
    public static int viewMoreCount;
    public FirebaseAnalytics analytics;
    /**
     * Month images from the latest loadCalendarImages response, cleared before each parse;
     * loadCalendarImages reads its entry at currentMonth - 1.
     */
    public ArrayList<CalendarModel> calendarModels = new ArrayList<>();
    public ArrayList<VratModel> vratModels = new ArrayList<>();
    public Bundle savedBundle = new Bundle();
    /**
     * Created on first use by whichever load method runs first while an activity is attached, then
     * shared by all later requests from this fragment.
     */
    public com.android.volley.RequestQueue requestQueue;
    /**
     * Local cache for recent holidays, festivals, muhurats, panchang and yearly calendar images;
     * the load callbacks write to it and loadDayEntriesFromDb and loadMonthImage read from it.
     */
    public CalendarDatabase dbHelper;
    /**
     * Created in onCreateView; the ad gates, request headers, refresh deadline, first-launch check
     * and purchase handling all read it, so those paths assume the view has been created.
     */
    public SessionManager prefs;
    /**
     * Assigned only when every required view is found in onCreateView; all UI updates go through
     * it, including those in request and ad callbacks.
     */
    public FragmentNewCalendarBinding binding;
    //Billing Work
    public BillingClient billingClient;
    public ProductDetails productDetails;
    /**
     * Maps yyyy-MM keys to bundled calendar drawables; a hit lets loadMonthImage and
     * loadCalendarImages show the packaged image instead of a downloaded one.
     */
    public HashMap<String, Integer> monthImageMap;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Premium users never see an ad here. The first call in the process shows an ad and clears
     * adShownOnStart; after that adCounter counts calls. With AD_FREQUENCY = N, ads appear on
     * calls N+1, 2N+1 and so on, and the counter returns to zero each time. The card name passed
     * is empty, so after the ad closes openCard matches nothing and stays on this screen.
     */
    public final void maybeShowAd() {
        if (!prefs.isPremium()) {
            if (adShownOnStart) {
                showInterstitial("");
                adShownOnStart = false;
                AppConstants.log("AdCheckerIsHere", "FirstTime IF ", adCounter);
            } else {
                adCounter++;
                AppConstants.log("AdCheckerIsHere", "Else ", adCounter);
                if (adCounter % AppConstants.AD_FREQUENCY == 0) {
                    adCounter = 0;
                    AppConstants.log("AdCheckerIsHere", "Inner Else ", adCounter);
                    showInterstitial("");
                }
            }

        }
    }


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * setup happens in onCreate and onCreateView.
     */
    public CalendarFragment() {
    }

    /**
     * When online, this shows the four cards again and hides the retry card. It then rebuilds
     * yearMonthKey from today, not from currentYear and currentMonth, and starts the server chain
     * with loadHoliday(false). Offline, card visibility is left alone but the chain still starts,
     * and its error listener then shows the retry card.
     */
    public final void refreshCards() {
        if (isNetworkAvailable()) {
            binding.cardRetryLayout.cardRetry.setVisibility(View.GONE);
            binding.cardHolidays.setVisibility(View.VISIBLE);
            binding.cardFestival.setVisibility(View.VISIBLE);
            binding.cardMuhurat.setVisibility(View.VISIBLE);
            binding.cardPanchang.setVisibility(View.VISIBLE);
        }

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
        String yearMonthStr = today.format(formatter);
        this.yearMonthKey = yearMonthStr;
        AppConstants.log("CheckMyYearMonth", "OnCreate", yearMonthKey);
        loadHoliday(false);
    }

    /**
     * Fetches the festival for yearMonthKey and fills the festival card from the first element of
     * data. With ok false, a response first queues loadMuhurat(false), which continues the chain
     * started by loadHoliday. With ok true, as when loadDayEntriesFromDb misses its cache, only
     * this card loads.
     */
    public final void loadFestival(boolean ok) {
        Log.d("a", "dateCheckerrrs festival: " + yearMonthKey);
        String url = "https://api.service.example/api/get-recent-festival/" + yearMonthKey + "/calendar_main";
        // Method 0 is Volley's GET; the body reaches onResponse as a String.
        com.android.volley.toolbox.StringRequest strRequest = new com.android.volley.toolbox.StringRequest(0, url,
                new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        String str = (String) response;
                        String checkDbData;
                        try {
                            AppConstants.log("CheckIsApiCallleddd", "", "Festival");
                            // The next stage is queued before parsing, so the chain goes on even
                            // if this body fails to parse below; only a network or HTTP error,
                            // handled by the error listener, stops it.
                            if (!ok) {
                                loadMuhurat(false);
                            }
                            binding.festivalProgressbar.setVisibility(View.GONE);

                            JSONObject obj = new JSONObject(str);
                            JSONArray jsonArray = obj.getJSONArray("data");
                            // Only the first element is shown; an empty data array makes
                            // getJSONObject(0) throw JSONException, which lands in the catch and
                            // shows the retry card.
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String festivalId = jsonObject.getString("id");
                            String festivalName = jsonObject.getString("name");
                            String festivalDate = jsonObject.getString("date");
                            String festivalImage = jsonObject.getString("image");

                            binding.tvFestivalName.setText(festivalName);
                            AppConstants.log("checkCalMan", "okk", festivalName);

                            // formatDisplayDate expects yyyy-MM-dd text; anything else throws
                            // DateTimeParseException, which is not a JSONException.
                            String formattedDateStr = formatDisplayDate(festivalDate);
                            binding.tvFestivalDate.setText(formattedDateStr);

                            // getActivity() returns null once the fragment is detached, and
                            // Glide.with needs a non-null activity, so the image load is skipped
                            // then.
                            if (getActivity() != null) {
                                com.bumptech.glide.Glide.with(getActivity()).load(AppConstants.IMAGE_BASE_URL + festivalImage)
                                        .into(binding.ivFestival);
                            }


                            // Rows are keyed by the server id, so a festival already cached is not
                            // inserted twice. The date is stored as the raw server text so
                            // loadDayEntriesFromDb can match it by exact yyyy-MM-dd string.
                            if (!dbHelper.isRecentFestivalExist(festivalId)) {
                                SQLiteDatabase db = dbHelper.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("recent_festival_id", festivalId);
                                values.put("recent_festival_name", festivalName);
                                values.put("recent_festival_image", festivalImage);
                                values.put("recent_festival_date", festivalDate);
                                // insert returns -1 on failure, which only affects the log line;
                                // the card still shows the fetched values.
                                long newRowId = db.insert("RecentFestival", null, values);
                                db.close();
                                checkDbData = "checkDbDatazz IF: " + (newRowId != -1);
                            } else {
                                checkDbData = "checkDbDatazz ELSE: ";
                            }
                            Log.d("a", checkDbData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure hides the festival, muhurat and panchang cards but
                            // leaves the holiday card, which the earlier stage may already have
                            // filled.
                            hideFestivalHolidayCards();
                            binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);
                            binding.festivalProgressbar.setVisibility(View.GONE);
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(com.android.volley.VolleyError err) {
                        // A failed request hides the same three cards and shows the retry card; no
                        // later stage is queued, since that happens only in onResponse.
                        hideFestivalHolidayCards();
                        binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);
                    }
                }) {
            // Sends the session token as a Bearer Authorization header only when one is stored,
            // and always asks for JSON.
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                if (prefs.getToken() != null) {
                    params.put("Authorization", "Bearer " + prefs.getToken());
                }

                params.put("Accept", "application/json");

                return params;
            }
        };

        // The queue needs a Context, so when there is no queue yet and no activity the method
        // returns without sending anything and without showing the progress bar.
        if (requestQueue == null) {
            if (getActivity() == null) {
                return;
            }
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(strRequest);

        // Volley delivers responses later on the main thread, so the bar is shown before
        // onResponse or the error listener can hide it.
        binding.festivalProgressbar.setVisibility(View.VISIBLE);


    }

    /**
     * First stage of the card chain, shaped like loadFestival. On a response with ok false it
     * queues loadFestival(false) before parsing, then fills the holiday card from data[0] and
     * caches it in RecentHoliday when its id is new.
     */
    public final void loadHoliday(boolean ok) {
        Log.d("a", "dateCheckerrrs holiday: " + yearMonthKey);
        String url = "https://api.service.example/api/get-recent-holiday/" + yearMonthKey + "/calendar_main";


        com.android.volley.toolbox.StringRequest strRequest = new com.android.volley.toolbox.StringRequest(0, url,
                new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        String str = (String) response;
                        String checkDbData;
                        try {
                            AppConstants.log("CheckIsApiCallleddd", "", "Holidays");
                            if (!ok) {
                                loadFestival(false);
                            }
                            binding.holidayProgressbar.setVisibility(View.GONE);
                            JSONObject obj = new JSONObject(str);
                            JSONArray jsonArray = obj.getJSONArray("data");
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String holidayName = jsonObject.getString("name");
                            String holidayDate = jsonObject.getString("date");
                            String holidayImage = jsonObject.getString("image");
                            String holidayId = jsonObject.getString("id");
                            binding.tvHolidayName.setText(holidayName);
                            String formattedDateStr = formatDisplayDate(holidayDate);
                            binding.tvHolidayDate.setText(formattedDateStr);
                            if (getActivity() != null) {
                                com.bumptech.glide.Glide.with(getActivity()).load(AppConstants.IMAGE_BASE_URL + holidayImage)
                                        .into(binding.ivHoliday);
                            }

                            if (!dbHelper.isRecentHolidayExist(holidayId)) {
                                SQLiteDatabase db = dbHelper.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("recent_holiday_id", holidayId);
                                values.put("recent_holiday_name", holidayName);
                                values.put("recent_holiday_image", holidayImage);
                                values.put("recent_holiday_date", holidayDate);
                                long newRowId = db.insert("RecentHoliday", null, values);
                                db.close();
                                checkDbData = "checkDbDatazz IF: " + (newRowId != -1);
                            } else {
                                checkDbData = "checkDbDatazz ELSE: ";
                            }
                            Log.d("a", checkDbData);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Unlike the festival path, a holiday parse failure hides all four
                            // cards, the holiday card included.
                            hideHolidayCards();
                            binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);

                            binding.holidayProgressbar.setVisibility(View.GONE);
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(com.android.volley.VolleyError err) {
                        // On a network or HTTP failure the retry card is shown, all four cards are
                        // hidden and no later stage is queued.
                        binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);
                        hideHolidayCards();


                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                if (prefs.getToken() != null) {
                    params.put("Authorization", "Bearer " + prefs.getToken());
                }
                params.put("Accept", "application/json");

                return params;
            }
        };
        if (requestQueue == null) {
            if (getActivity() == null) {
                return;
            }
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(strRequest);

        binding.holidayProgressbar.setVisibility(View.VISIBLE);
    }

    /**
     * Third stage: with ok false a response first queues loadPanchang. The card shows the item's
     * category as its title. The cached row stores an empty string as its image, since no image
     * field is read from this response.
     */
    public final void loadMuhurat(boolean ok) {
        AppConstants.log("BooleanCheckerz", "BooleanLog: ", ok);
        String url = "https://api.service.example/api/get-recent-muhrat/" + yearMonthKey + "/calendar_main";
        com.android.volley.toolbox.StringRequest strRequest = new com.android.volley.toolbox.StringRequest(0, url,
                new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        String str = (String) response;
                        String checkDbData;
                        try {
                            AppConstants.log("CheckIsApiCallleddd", "", "Muhurat");
                            if (!ok) {
                                loadPanchang();
                            }
                            binding.muhuratProgressbar.setVisibility(View.GONE);

                            JSONObject obj = new JSONObject(str);
                            JSONArray jsonArray = obj.getJSONArray("data");
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            String muhuratCategory = jsonObject.getString("category");
                            String muhuratDate = jsonObject.getString("date");
                            String muhuratId = jsonObject.getString("id");
                            binding.tvMuhuratName.setText(muhuratCategory);
                            String formattedDateStr = formatDisplayDate(muhuratDate);
                            binding.tvMuhuratDate.setText(formattedDateStr);
                            // Same duplicate check by server id as the other stages, so repeated
                            // loads of the same month add no rows.
                            if (!dbHelper.isRecentMuhuratExist(muhuratId)) {
                                SQLiteDatabase db = dbHelper.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("recent_muhurat_id", muhuratId);
                                values.put("recent_muhurat_name", muhuratCategory);
                                values.put("recent_muhurat_image", "");
                                values.put("recent_muhurat_date", muhuratDate);
                                db.insert("RecentMuhurat", null, values);
                                db.close();
                                checkDbData = "IF";
                            } else {
                                checkDbData = "ELSE";
                            }
                            AppConstants.log("MuhurattttCheckerrrr", checkDbData, muhuratDate);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            {
                                binding.cardMuhurat.setVisibility(View.GONE);
                                binding.cardPanchang.setVisibility(View.GONE);
                                binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);
                                binding.muhuratProgressbar.setVisibility(View.GONE);
                            }
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(com.android.volley.VolleyError err) {

                        {
                            binding.cardMuhurat.setVisibility(View.GONE);
                            binding.cardPanchang.setVisibility(View.GONE);
                            binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);
                            binding.muhuratProgressbar.setVisibility(View.GONE);
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                if (prefs.getToken() != null) {
                    params.put("Authorization", "Bearer " + prefs.getToken());
                }

                params.put("Accept", "application/json");

                return params;
            }
        };
        if (requestQueue == null) {
            if (getActivity() == null) {
                return;
            }
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(strRequest);
        binding.muhuratProgressbar.setVisibility(View.VISIBLE);


    }

    /**
     * Last stage of the chain; it takes no flag and queues nothing further. The request and both
     * listeners each receive this fragment, and nothing is sent while yearMonthKey is null.
     */
    public final void loadPanchang() {
        if (yearMonthKey != null) {


            AuthenticatedRequest request = new AuthenticatedRequest(this, "https://api.service.example/api/get-recent-panchang/" + yearMonthKey + "/calendar_main", new PanchangResponseListener(this), new RetryErrorListener(this));
            if (requestQueue == null) {
                if (getActivity() == null) {
                    return;
                }
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
            }
            requestQueue.add(request);
            binding.panchangProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds yearMonthKey from currentYear and currentMonth, padding months below 10: month 3 of
     * year Y gives Y-03 and month 11 gives Y-11. It both stores and returns the key.
     */
    public final String updateYearMonthKey() {
        String month = currentMonth < 10 ? "0" + currentMonth : String.valueOf(currentMonth);
        return yearMonthKey = currentYear + "-" + month;
    }


    /**
     * Same two-digit padding without the year: 3 gives 03 and 12 gives 12.
     */
    public final String formatMonthNumber() {
        return currentMonth < 10 ? "0" + currentMonth : String.valueOf(currentMonth);
    }

    /**
     * The Hindi locale makes MMMM print the month name in Hindi, followed by the four-digit year;
     * onCreateView uses it for monthYearTV.
     */
    public final String formatMonthYear(LocalDate date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("hi"));
        return formatter.format(date);
    }

    /**
     * Turns ISO yyyy-MM-dd text into day, Hindi month name and year. Day 05 of month 03, for
     * example, prints 05, then the Hindi name for March, then the year.
     */
    public final String formatDisplayDate(String dateStr) {
        // Parse the input date string into a LocalDate object
        LocalDate date = LocalDate.parse(dateStr);

        // Format the date using a DateTimeFormatter
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.forLanguageTag("hi"));
        return formatter.format(date);
    }


    /**
     * The current moment as a java.util.Date; used only in the refresh-deadline log lines of
     * onCreateView.
     */
    public final Date currentDate() {
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        return new Date(currentTime);
    }

    /**
     * Hides all four summary cards; loadDayEntriesFromDb calls it when a cache lookup misses while
     * offline.
     */
    public final void hideAllCards() {
        binding.cardHolidays.setVisibility(View.GONE);
        binding.cardFestival.setVisibility(View.GONE);
        binding.cardMuhurat.setVisibility(View.GONE);
        binding.cardPanchang.setVisibility(View.GONE);
    }

    /**
     * Swaps the calendar image for the no-internet layout, and INVISIBLE keeps the image's space
     * reserved. Called when a calendar image fails to load, or when nothing is cached while
     * offline.
     */
    public final void showCalendarLoading() {
        binding.ivCalendar.setVisibility(View.INVISIBLE);
        binding.noInternet.noInternetLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides festival, muhurat and panchang but not holidays; used by the festival stage's failure
     * paths, where the holiday card may already be filled.
     */
    public final void hideFestivalHolidayCards() {
        binding.cardFestival.setVisibility(View.GONE);
        binding.cardMuhurat.setVisibility(View.GONE);
        binding.cardPanchang.setVisibility(View.GONE);
    }

    /**
     * Hides the same four cards as hideAllCards; used by the holiday stage's failure paths.
     */
    public final void hideHolidayCards() {
        binding.cardHolidays.setVisibility(View.GONE);
        binding.cardFestival.setVisibility(View.GONE);
        binding.cardMuhurat.setVisibility(View.GONE);
        binding.cardPanchang.setVisibility(View.GONE);
    }

    /**
     * Returns false when the fragment has no activity, when there is no active network, or when
     * that network is not connected. It checks connectivity only, not whether the server answers.
     */
    public final boolean isNetworkAvailable() {
        boolean isConnected = false;
        if (getActivity() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        return isConnected;
    }

    /**
     * Matches the card name ignoring case. holidays and festivals open HolidaysActivity, and
     * muhurat and panchang open MuhuratActivity, each with a fromCalendar extra of holiday,
     * festival, Muhurat or Panchang. BackClicked pops the activity's back stack instead, and any
     * other name, including the empty one from maybeShowAd, does nothing.
     */
    public final void openCard(String cardName) {
        Intent intent;
        String passData = "";
        AppConstants.log("Counterzzz", "CardName ", cardName);
        if (cardName.equalsIgnoreCase("holidays")) {
            intent = new Intent(getActivity(), HolidaysActivity.class);

            passData = "holiday";


        } else if (cardName.equalsIgnoreCase("festivals")) {
            intent = new Intent(getActivity(), HolidaysActivity.class);

            passData = "festival";

        } else if (cardName.equalsIgnoreCase("muhurat")) {
            intent = new Intent(getActivity(), MuhuratActivity.class);

            passData = "Muhurat";

        } else if (cardName.equalsIgnoreCase("panchang")) {
            intent = new Intent(getActivity(), MuhuratActivity.class);

            passData = "Panchang";

        } else {
            if (cardName.equalsIgnoreCase("BackClicked")) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
            return;
        }

        intent.putExtra("fromCalendar", passData);
        startActivity(intent);
    }

    /**
     * Inverse of showCalendarLoading: shows the calendar image and hides the no-internet layout.
     * It runs before each cache-miss server load and at the start of every calendar image
     * response.
     */
    public final void showCalendarImage() {
        binding.ivCalendar.setVisibility(View.VISIBLE);
        binding.noInternet.noInternetLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * Shows the loaded ad if there is one and leaves navigation to its callback; with no ad
     * loaded, it opens the card at once. Dismissal starts loading the next ad, opens the card and
     * clears the field. A failure to show opens the card and clears the field without loading
     * another.
     */
    public final void showInterstitial(String cardName) {
        if (interstitialAd != null) {
            if (getActivity() != null) {
                interstitialAd.show(getActivity());
            }
            AppConstants.log("AdCheckerIsHere", "Interstitial NOT Null", "");
            // This callback is what runs openCard, so with an ad loaded the target screen opens
            // only after the ad closes or fails to show.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdClicked() {
                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                    AppConstants.log("AdCheckerIsHere", "AD DISMISSED", cardName);
                    loadInterstitialAd();
                    openCard(cardName);
                    // Cleared after openCard because an interstitial can be shown only once; the
                    // loadInterstitialAd call above is asynchronous and sets the field again when
                    // the next ad arrives.
                    interstitialAd = null;
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    AppConstants.log("AdCheckerIsHere", "AD FAILED", cardName);
                    openCard(cardName);
                    interstitialAd = null;
                }

                @Override
                public final void onAdImpression() {
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                }
            });
        } else {
            AppConstants.log("AdCheckerIsHere", "Interstitial Null", "");
            openCard(cardName);
        }
    }

    /**
     * Ad gate for card taps; premium users go straight to openCard. For others the first tap in
     * the process shows an ad, and then viewMoreCount counts taps. With AD_FREQUENCY = N, taps
     * N+1, 2N+1 and so on after the first show an ad, and the rest open the card directly. Every
     * path reaches openCard, either here or from the ad callback.
     */
    public final void onViewMore(String cardName) {
        if (!prefs.isPremium()) {
            if (adShownOnBack) {
                showInterstitial(cardName);
                adShownOnBack = false;
                AppConstants.log("Counterzzz", "ViewMore FirstTime IF ", viewMoreCount);
            } else {
                viewMoreCount++;
                AppConstants.log("Counterzzz", "ViewMore Else ", viewMoreCount);
                if (viewMoreCount % AppConstants.AD_FREQUENCY == 0) {
                    viewMoreCount = 0;
                    AppConstants.log("Counterzzz", "ViewMore Inner Else ", viewMoreCount);
                    showInterstitial(cardName);
                } else {
                    openCard(cardName);
                }
            }
        } else {
            openCard(cardName);
        }
    }

    /**
     * Requests one interstitial asynchronously. The field is set only when loading succeeds and is
     * set to null on failure, so showInterstitial navigates directly until a later load works.
     * Nothing is requested while the fragment is detached.
     */
    public final void loadInterstitialAd() {
        AdRequest request = new AdRequest.Builder().build();
        if (getActivity() != null) {
            InterstitialAd.load(getActivity(), AppConstants.INTERSTITIAL_AD_UNIT_ID, request,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public final void onAdFailedToLoad(LoadAdError adError) {

                            AppConstants.log("AdCheckerIsHere", "Calendar AD", "NOT LOADED");
                            interstitialAd = null;
                        }

                        @Override
                        public final void onAdLoaded(InterstitialAd ad) {
                            AppConstants.log("AdCheckerIsHere", "Calendar AD", "LOADED");

                            interstitialAd = ad;
                        }
                    });
        } else {
            AppConstants.log("AdCheckerIsHere", "GetActivity", "NULL");
        }
    }


    /**
     * Inflates and binds the layout, then sets up billing, analytics, session, database, ads and
     * the rituals dialog. It then chooses between server and cache for the month's data and wires
     * the click listeners. The result is the bound root view; a missing view makes it throw
     * instead of returning.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_calendar, container, false);
        // Holds the id being looked up, so the throw after the block can name whichever view was
        // missing.
        int missingId;
        // Looks up every view of the layout; the first missing one leaves the block and is reported below
        bindViews:
        {
            missingId = R.id.buySubscription;
            CardView buySubscription = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (buySubscription == null) break bindViews;
            missingId = R.id.cardAddNote;
            CardView cardAddNote = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cardAddNote == null) break bindViews;
            missingId = R.id.cardFestival;
            CardView cardFestival = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cardFestival == null) break bindViews;
            missingId = R.id.cardHolidays;
            CardView cardHolidays = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cardHolidays == null) break bindViews;
            missingId = R.id.cardMuhurat;
            CardView cardMuhurat = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cardMuhurat == null) break bindViews;
            missingId = R.id.cardPanchang;
            CardView cardPanchang = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cardPanchang == null) break bindViews;
            missingId = R.id.cardRetryLayout;
            View cardRetryLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (cardRetryLayout == null) break bindViews;
            // cardRetry sits inside the included retry layout, so it is looked up there and
            // reported at once rather than through missingId.
            CardView cardRetry = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(cardRetryLayout, R.id.cardRetry);
            if (cardRetry == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(cardRetryLayout.getResources().getResourceName(R.id.cardRetry)));
            }
            CardRetryBinding retryBinding = new CardRetryBinding((RelativeLayout) cardRetryLayout, cardRetry);
            missingId = R.id.dash;
            // These views are only checked for presence; they must exist in the layout but are not
            // kept in the binding.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.dash2;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.dash4;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.dashh;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.festivalProgressbar;
            ProgressBar festivalProgressbar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (festivalProgressbar == null) break bindViews;
            missingId = R.id.header;
            View header = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (header == null) break bindViews;
            // The included header is bound through its own binding class; secondaryView, title and
            // actionButton are reached through it below.
            HeaderBinding headerBinding = HeaderBinding.bind(header);
            missingId = R.id.holidayProgressbar;
            ProgressBar holidayProgressbar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (holidayProgressbar == null) break bindViews;
            missingId = R.id.ivCalendar;
            PhotoView ivCalendar = (PhotoView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (ivCalendar == null) break bindViews;
            missingId = R.id.ivFestival;
            CircleImageView ivFestival = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (ivFestival == null) break bindViews;
            missingId = R.id.ivHoliday;
            CircleImageView ivHoliday = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (ivHoliday == null) break bindViews;
            missingId = R.id.ivMuhurat;
            if ((CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.ivNextMonth;
            Button ivNextMonth = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (ivNextMonth == null) break bindViews;
            missingId = R.id.ivPreviousMonth;
            Button ivPreviousMonth = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (ivPreviousMonth == null) break bindViews;
            missingId = R.id.linAddNote;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.monthYearTV;
            TextView monthYearTV = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (monthYearTV == null) break bindViews;
            missingId = R.id.mu2;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.muhuratProgressbar;
            ProgressBar muhuratProgressbar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (muhuratProgressbar == null) break bindViews;
            missingId = R.id.nativeAdContainer;
            FrameLayout nativeAdContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (nativeAdContainer == null) break bindViews;
            missingId = R.id.noInternet;
            View noInternet = androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (noInternet == null) break bindViews;
            RetryBinding noInternetBinding = RetryBinding.bind(noInternet);
            missingId = R.id.panchangProgressBar;
            ProgressBar panchangProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (panchangProgressBar == null) break bindViews;
            missingId = R.id.panchangRetryBtn;
            if ((Button) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (progressBar == null) break bindViews;
            missingId = R.id.rel;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.relFestival;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.relHolidays;
            RelativeLayout relHolidays = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (relHolidays == null) break bindViews;
            missingId = R.id.relz;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.relz2;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.relzz;
            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.rightArrow1;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.rightArrow2;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.rightArrow4;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.rightArrows;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.scroll;
            NestedScrollView scroll = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (scroll == null) break bindViews;
            missingId = R.id.tvFestivalDate;
            TextView tvFestivalDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvFestivalDate == null) break bindViews;
            missingId = R.id.tvFestivalName;
            TextView tvFestivalName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvFestivalName == null) break bindViews;
            missingId = R.id.tvHolidayDate;
            TextView tvHolidayDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvHolidayDate == null) break bindViews;
            missingId = R.id.tvHolidayName;
            TextView tvHolidayName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvHolidayName == null) break bindViews;
            missingId = R.id.tvMuhuratDate;
            TextView tvMuhuratDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvMuhuratDate == null) break bindViews;
            missingId = R.id.tvMuhuratName;
            TextView tvMuhuratName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvMuhuratName == null) break bindViews;
            missingId = R.id.tvPanchangDate;
            TextView tvPanchangDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvPanchangDate == null) break bindViews;
            missingId = R.id.tvPanchangName;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.tvSubscription;
            TextView tvSubscription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (tvSubscription == null) break bindViews;
            missingId = R.id.webView;
            WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(root, missingId);
            if (webView == null) break bindViews;

            // Arguments follow the binding's constructor order, and only the views passed here can
            // be reached through binding later.
            binding = new FragmentNewCalendarBinding((RelativeLayout) root, buySubscription, cardAddNote,
                    cardFestival, cardHolidays, cardMuhurat, cardPanchang, retryBinding, festivalProgressbar,
                    headerBinding, holidayProgressbar, ivCalendar, ivFestival, ivHoliday, ivNextMonth,
                    ivPreviousMonth, monthYearTV, muhuratProgressbar, nativeAdContainer, noInternetBinding,
                    panchangProgressBar, progressBar, relHolidays, scroll, tvFestivalDate, tvFestivalName,
                    tvHolidayDate, tvHolidayName, tvMuhuratDate, tvMuhuratName, tvPanchangDate, tvSubscription,
                    webView);

            if (getActivity() != null) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                // Purchase results go to onPurchasesUpdated because this fragment is set as the
                // listener; the billing library needs pending purchases enabled before build
                // succeeds.
                billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(this).build();
                // Start the connection
                billingClient.startConnection(new BillingSetupListener(this));
            }

            if (getActivity() != null) {
                // prefs, dbHelper and monthImageMap are used below without null checks, so this
                // block must have run; it does whenever the fragment is attached.
                analytics = FirebaseAnalytics.getInstance(getActivity());
                prefs = new SessionManager(getActivity());
                dbHelper = new CalendarDatabase(getActivity());
                getActivity().getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE).edit();
                monthImageMap = new HashMap<>();
            }

            // Get current month and year
            this.today = LocalDate.now();
            // getValue gives 1 for January through 12 for December, the same 1-based range used
            // for list indexes and key padding.
            currentMonth = today.getMonth().getValue();
            currentYear = today.getYear();

            // Set month and year in the key format
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
            yearMonthKey = today.format(formatter);

            // Set month and year as text in monthYearTextView
            String monthYearStr = formatMonthYear(today);
            binding.monthYearTV.setText(monthYearStr);

            previousMonth = currentMonth;
            binding.header.secondaryView.setVisibility(View.GONE);

            binding.header.title.setText(getString(R.string.calendar));


            // Non-premium users see the native ad container and a native ad is requested into it;
            // premium users get the container hidden and no request.
            if (!prefs.isPremium()) {
                binding.nativeAdContainer.setVisibility(View.VISIBLE);

                if (getActivity() != null) {
                    FragmentActivity activity = getActivity();
                    String adUnitId = AppConstants.NATIVE_AD_UNIT_ID;
                    NativeAdPopulator nativeAdLoadedListener = new NativeAdPopulator(this);
                    NativeAdListener nativeAdListener = new NativeAdListener();
                    AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                            .forNativeAd(nativeAdLoadedListener)
                            .withAdListener(nativeAdListener)
                            .build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                } else {
                    AppConstants.log("CheckLoggg", "GetActivity Null", "");
                }
            } else {
                binding.nativeAdContainer.setVisibility(View.GONE);
            }


            ritualsDialog = new Dialog(getActivity());
            View customLayout = getActivity().getLayoutInflater().inflate(R.layout.my_rituals_recycler, null, false);
            ritualsDialog.setContentView(customLayout);
            ritualsRecycler = customLayout.findViewById(R.id.myRitualsRecycler);
            ImageView dialogBack = customLayout.findViewById(R.id.ivDialogBack);


            dialogBack.setOnClickListener(new DismissDialogClickListener2(this));
            // The dialog window is sized to the display's full pixel width and height so the
            // rituals list fills the screen.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            final int width = metrics.widthPixels;
            final int height = metrics.heightPixels;
            ritualsDialog.getWindow().setLayout(width, height);

            ritualsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            RitualsAdapter ritualsAdapter = new RitualsAdapter(getActivity(), vratModels);

            ritualsRecycler.setAdapter(ritualsAdapter);

            // Preloads an interstitial; until one arrives, the ad gates navigate without showing
            // an ad.
            loadInterstitialAd();


            // Months with a packaged calendar image; any key present here bypasses the downloaded
            // image in loadMonthImage and loadCalendarImages.
            monthImageMap.put("2022-11", R.drawable.nov);
            monthImageMap.put("2022-12", R.drawable.dec);
            monthImageMap.put("2023-01", R.drawable.jan_2023);
            monthImageMap.put("2023-02", R.drawable.feb_2023);
            monthImageMap.put("2023-03", R.drawable.mar_2023);
            monthImageMap.put("2023-04", R.drawable.apr_2023);
            monthImageMap.put("2023-05", R.drawable.may_2023);
            monthImageMap.put("2023-06", R.drawable.june_2023);
            monthImageMap.put("2023-07", R.drawable.july_2023);
            monthImageMap.put("2023-08", R.drawable.aug_2023);
            monthImageMap.put("2023-09", R.drawable.sep_2023);
            monthImageMap.put("2023-10", R.drawable.oct_2023);
            monthImageMap.put("2023-11", R.drawable.nov_2023);
            monthImageMap.put("2023-12", R.drawable.dec_2023);

            // Data is fetched from the server again only once every 8 hours, otherwise read from the database
            if (isNetworkAvailable()) {

                // Zero means no deadline has been stored yet. A deadline eight hours ahead is set,
                // then the year's images are fetched, the card chain starts and the month image is
                // shown.
                if (prefs.getNextRefreshTime() == 0) {
                    Calendar EightHrs = Calendar.getInstance();
                    EightHrs.add(Calendar.HOUR_OF_DAY, 8);
                    long ttime = EightHrs.getTimeInMillis();
                    // commit writes synchronously, so the new deadline is stored before any
                    // request is queued.
                    prefs.editor.putLong(SessionManager.KEY_NEXT_REFRESH_TIME, ttime);
                    prefs.editor.commit();
                    loadCalendarImages(currentYear);
                    refreshCards();
                    loadMonthImage();


                    AppConstants.log("Check8HoursModule", "IF", currentDate() + " --> " + new Date(prefs.getNextRefreshTime()) + " ->>> " + yearMonthKey);

                } else {
                    Date date = new Date(prefs.getNextRefreshTime());
                    long currentTime = (Calendar.getInstance()).getTimeInMillis();
                    Date currentDate = new Date(currentTime);
                    // Example: with a stored deadline of 18:00, opening at 17:00 reads the cache,
                    // while opening at 19:00 stores a 03:00 deadline for the next day and fetches
                    // again. The fetch branch leaves the image to loadCalendarImages and does not
                    // call loadMonthImage.
                    if (currentDate.after(date)) {

                        Calendar EightHrs = Calendar.getInstance();
                        EightHrs.add(Calendar.HOUR_OF_DAY, 8);
                        long ttime = EightHrs.getTimeInMillis();
                        prefs.editor.putLong(SessionManager.KEY_NEXT_REFRESH_TIME, ttime);
                        prefs.editor.commit();

                        AppConstants.log("Check8HoursModule", "Date Crossed", currentDate() + " --> " + new Date(prefs.getNextRefreshTime()) + " ->>> " + yearMonthKey);
                        loadCalendarImages(currentYear);
                        refreshCards();
                    } else {

                        AppConstants.log("Check8HoursModule", "Date does not crossed", currentDate() + " --> " + new Date(prefs.getNextRefreshTime()) + " ->>> " + yearMonthKey);


                        // Inside the window, the image comes from bundled drawables or cached
                        // calendar rows and the cards from the cache tables; any card that misses
                        // falls back to a single server load.
                        loadMonthImage();
                        loadDayEntriesFromDb(today.lengthOfMonth());
                    }
                }

            } else {
                // Offline, the key is rebuilt with the same zero padding the yyyy-MM formatter
                // gives, and the cache is the only source; a card that misses shows the retry
                // card.
                int daysInMonth = today.lengthOfMonth();
                yearMonthKey = today.getYear() + "-" + (currentMonth < 10 ? "0" + currentMonth : String.valueOf(currentMonth));
                AppConstants.log("CheckTheOnCreate", "", yearMonthKey);
                loadDayEntriesFromDb(daysInMonth);
                loadMonthImage();
            }

            // Set click listeners
            binding.ivNextMonth.setOnClickListener(new NextMonthClickListener3(this));

            binding.ivPreviousMonth.setOnClickListener(new PrevMonthClickListener(this));

            binding.cardAddNote.setOnClickListener(new NotesClickListener(this));

            binding.cardRetryLayout.cardRetry.setOnClickListener(new ConnectionRetryClickListener(this));
            binding.noInternet.retryButton.setOnClickListener(new ConnectionRetryClickListener2(this));
            binding.cardHolidays.setOnClickListener(new HolidaysClickListener(this));
            binding.cardFestival.setOnClickListener(new FestivalsClickListener(this));

            binding.cardMuhurat.setOnClickListener(new MuhuratClickListener(this));

            binding.cardPanchang.setOnClickListener(new PanchangClickListener(this));

            // The buy card is shown only to non-premium users; onCreate's result listener hides it
            // later when key 501 arrives with plan type 1 and premium set.
            if (!prefs.isPremium()) {
                binding.buySubscription.setVisibility(View.VISIBLE);
                binding.buySubscription.setOnClickListener(new PurchaseClickListener(this));
            } else {
                binding.buySubscription.setVisibility(View.GONE);
            }


            binding.header.actionButton.setOnClickListener(new BackClickListener(this));

            binding.tvSubscription.setOnClickListener(new SubscriptionClickListener(this));


            AppConstants.log("CheckQueryyy", "Product OnCreate", productDetails);

            return binding.rootView;
        }
        // Reached only by a break out of bindViews; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


    /**
     * Registers the back handler with the view lifecycle owner, so it is removed automatically
     * when the view is destroyed. Non-premium users go through showInterstitial with BackClicked,
     * which pops the back stack after the ad closes or fails, or at once when no ad is loaded.
     * Premium users pop immediately.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {
            getActivity().getOnBackPressedDispatcher()
                    // Override Back Press here
                    .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                        @Override
                        public final void handleOnBackPressed() {
                            if (CalendarFragment.this.getActivity() != null) {
                                if (!prefs.isPremium()) {
                                    showInterstitial("BackClicked");

                                } else {
                                    CalendarFragment.this.getActivity().getSupportFragmentManager().popBackStack();

                                }
                                Log.d("TAG", ": backPressCheckBYDev = HomeFragment backpress");
                            }
                        }
                    });

        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Response code 0 is the billing library's OK and 1 is USER_CANCELED; any other code does
        // nothing. On success with a non-null purchase list the user is marked premium and a
        // full-screen confirmation dialog is shown.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Toast.makeText(AppClass.appContext, "Purchase Completed", Toast.LENGTH_SHORT).show();
            prefs.setPremium(true);

            // The dialog takes MainActivity.instance as its context rather than this fragment's
            // activity.
            final Dialog dialog = new Dialog(MainActivity.instance, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_submitted_successfully);

            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);

            // Not cancelable, so back presses and outside taps do not close it; the done image's
            // listener receives the dialog along with this fragment.
            dialog.setCancelable(false);

            TextView tvSuccessSubmitDialog = dialog.findViewById(R.id.tvSuccessfullySubmitted);
            ImageView clDoneDialog = dialog.findViewById(R.id.clDoneDialog);
            tvSuccessSubmitDialog.setText("You are premium member now");

            clDoneDialog.setOnClickListener(new OpenMainClickListener(this, dialog));

            // Makes the window background transparent so only the dialog layout's own views are
            // drawn over the full-screen theme.
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

        } else if (billingResult.getResponseCode() == 1) {
            Toast.makeText(AppClass.appContext, "Purchase Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first-launch check runs each time visibility is reported, and it reads prefs, so it
     * relies on onCreateView having run first. The flag is written false and committed before
     * posting, so the delayed AutoScrollRunnable is posted once until that preference is cleared.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);

        // Runs only the first time the fragment becomes visible
        if (prefs.sharedPreferences.getBoolean(SessionManager.KEY_FIRST_LAUNCH, true)) {
            prefs.editor.putBoolean(SessionManager.KEY_FIRST_LAUNCH, false);
            prefs.editor.commit();
            // new Handler() binds to the calling thread's looper, and the runnable runs after 500
            // ms.
            new Handler().postDelayed(new AutoScrollRunnable(this), 500L);
        }

    }


    /**
     * Listens for results under COMING_WITH_NEW_CALENDAR_FRAGMENT with this fragment as lifecycle
     * owner. Results are delivered only while it is at least started, which is after onCreateView
     * has set binding and prefs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().setFragmentResultListener("COMING_WITH_NEW_CALENDAR_FRAGMENT", this, new FragmentResultListener() {
                @Override
                public final void onFragmentResult(String s, Bundle bundle) {
                    int _bundleKey = bundle.getInt("bundleKey", 0);

                    // A missing bundleKey reads as 0 and is ignored; 501 hides the buy card only
                    // when plan type is 1 and premium is set.
                    if (_bundleKey == 501) {

                        if (prefs.getPlanType() == 1 && prefs.isPremium()) {
                            binding.buySubscription.setVisibility(View.GONE);
                        }

                    }
                }
            });
        }


    }


    /**
     * Picks the calendar image for yearMonthKey in three tiers: a bundled drawable from
     * monthImageMap, then the cached calendar rows for currentYear, then a server fetch when
     * online. With month 5 and no bundled image, a cached list of at least 5 rows loads its row at
     * index 4 through Glide. A shorter list only hides the spinner.
     */
    public final void loadMonthImage() {
        Integer imageIdToSet = null;
        AppConstants.log("CheckCurrentMonthhh", "Block 1", yearMonthKey);
        imageIdToSet = monthImageMap.get(yearMonthKey);
        if (imageIdToSet == null) {
            AppConstants.log("CheckCurrentMonthhh", "Block 2", yearMonthKey);
            // An empty result from getCalendars(currentYear) is treated as nothing cached and
            // leads to the server branch below.
            ArrayList<CalendarModel> models = dbHelper.getCalendars(currentYear);

            if (!models.isEmpty()) {


                // The bounds check keeps currentMonth - 1 inside the list; month 0 or a list
                // shorter than the month gives null.
                CalendarModel calendarModel = currentMonth > 0 && models.size() >= currentMonth ? models.get(currentMonth - 1) : null;


                if (calendarModel != null && getActivity() != null) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    AppConstants.log("CheckCalllzzz", "Next 1", calendarModel.getImage());
                    com.bumptech.glide.Glide.with(getActivity()).load(AppConstants.IMAGE_BASE_URL + calendarModel.getImage()).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        // Both callbacks return false so Glide still sets the drawable or error
                        // drawable itself; they only switch off the spinner and choose between the
                        // image and the no-internet layout.
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            showCalendarImage();
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            showCalendarLoading();
                            return false;
                        }

                    }).into(binding.ivCalendar);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }

            } else {
                AppConstants.log("CheckCalllzzz", "Next Innnn", "In Api");
                binding.progressBar.setVisibility(View.GONE);

                // With nothing cached the whole year is requested; loadCalendarImages saves the
                // rows and sets the image when they arrive.
                if (isNetworkAvailable()) {
                    showCalendarImage();
                    loadCalendarImages(currentYear);
                } else {
                    showCalendarLoading();
                }


            }
        } else {

            AppConstants.log("CheckCurrentMonthhh", "Block 3", yearMonthKey);
            if (yearMonthKey.equalsIgnoreCase("2022-12")) {
                binding.ivCalendar.setImageResource(imageIdToSet);
            } else {
                binding.ivCalendar.setImageResource(imageIdToSet);
            }
            // Bundled images need no network, so the no-internet layout is hidden whatever the
            // connectivity.
            binding.ivCalendar.setVisibility(View.VISIBLE);
            binding.noInternet.noInternetLayout.setVisibility(View.INVISIBLE);
        }
    }

    // For each card, uses the first day of the month that has a stored entry, otherwise asks the server
    public final void loadDayEntriesFromDb(int daysInMonth) {
        // Runs four scans in order: holiday, festival, muhurat, panchang. Each scan queries its
        // table day by day and stops at the first day with rows; key Y-03 with 31 days, for
        // example, tries Y-03-01 through Y-03-31. A hit fills the card. A miss starts that card's
        // single server load when online, or shows retry and hides all cards when offline. Since
        // the scans run in order, a later offline miss hides cards an earlier scan just filled.
        ArrayList<RecentDataModel> models = null;
        String date = "";
        for (int i = 1; i <= daysInMonth; i++) {
            // Two-digit day, so the built string matches the yyyy-MM-dd text stored by the load
            // callbacks exactly.
            String j = (i < 10) ? "0" + i : String.valueOf(i);
            date = yearMonthKey + "-" + j;
            AppConstants.log("checkingTheDATAZ", "Database", date + " -->> " + daysInMonth);
            // A fresh list for each day means models ends as the first matching day's rows, or
            // empty if no day matched.
            models = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = dbHelper.getWritableDatabase()
                        .rawQuery("SELECT * FROM RecentHoliday WHERE recent_holiday_date=?", new String[]{date});
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        RecentDataModel model = new RecentDataModel();
                        // Columns 1 to 4 are read as id, name, image and date; column 0 is not
                        // read.
                        model.setId(cursor.getString(1));
                        model.setName(cursor.getString(2));
                        model.setImage(cursor.getString(3));
                        model.setDate(cursor.getString(4));
                        models.add(model);
                    }
                }
            } catch (Exception e) {
                // A query error counts as no rows for that day, and the scan moves on to the next
                // day.
                Log.e("a", "getRecentHolidayByDate Exp: " + e.getMessage());
                models = new ArrayList<>();
            } finally {
                // The cursor is closed on every path, whether hit, miss or error.
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (models.size() > 0) {
                break;
            }

        }
        // models stays null only if daysInMonth is below 1, when the loop never runs.
        if (models != null && models.size() > 0) {
            AppConstants.log("CheckWhereHmmm?", "Not Null", "");
            binding.holidayProgressbar.setVisibility(View.GONE);
            AppConstants.log("ArrayListCheckerrrz", "Holidays", "Have Size");
            binding.cardHolidays.setVisibility(View.VISIBLE);
            String HName = models.get(0).getName();
            String HDate = models.get(0).getDate();
            String HImage = models.get(0).getImage();
            binding.tvHolidayName.setText(HName);
            String formattedDateStr = formatDisplayDate(HDate);
            Log.d("a", "getHolidayFromDbOkkk ok: " + (formattedDateStr + " --->> " + HName));
            binding.tvHolidayDate.setText(formattedDateStr);
            binding.relHolidays.setVisibility(View.VISIBLE);
            binding.cardRetryLayout.cardRetry.setVisibility(View.GONE);

            if (getActivity() != null) {

                com.bumptech.glide.Glide.with(getActivity()).load(AppConstants.IMAGE_BASE_URL + HImage)
                        .into(binding.ivHoliday);
            }
        } else {
            AppConstants.log("ArrayListCheckerrrz", "Holidays", "No Size");
            if (isNetworkAvailable()) {
                binding.cardRetryLayout.cardRetry.setVisibility(View.GONE);
                showCalendarImage();
                // ok true fetches just the holiday card without chaining; the festival, muhurat
                // and panchang scans below each decide for themselves whether to fetch.
                loadHoliday(true);
            } else {
                binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);
                hideAllCards();
            }
        }
        ArrayList<RecentDataModel> FModels = null;
        for (int i = 1; i <= daysInMonth; i++) {
            String j = (i < 10) ? "0" + i : String.valueOf(i);
            date = yearMonthKey + "-" + j;
            FModels = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = dbHelper.getWritableDatabase()
                        .rawQuery("SELECT * FROM RecentFestival WHERE recent_festival_date=?", new String[]{date});
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        RecentDataModel model = new RecentDataModel();
                        model.setId(cursor.getString(1));
                        model.setName(cursor.getString(2));
                        model.setImage(cursor.getString(3));
                        model.setDate(cursor.getString(4));
                        FModels.add(model);
                    }
                }
            } catch (Exception e) {
                Log.e("a", "getRecentFestivalByDate Exp: " + e.getMessage());
                FModels = new ArrayList<>();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (FModels.size() > 0) {
                break;
            }

        }
        if (FModels != null && FModels.size() > 0) {
            binding.cardFestival.setVisibility(View.VISIBLE);
            AppConstants.log("ArrayListCheckerrrz", "Festivals", "Have Size");
            // The festival card takes the last row of the matched day, while the holiday and
            // muhurat cards take the first.
            String HName = FModels.get(FModels.size() - 1).getName();
            String HDate = FModels.get(FModels.size() - 1).getDate();
            String HImage = FModels.get(FModels.size() - 1).getImage();
            binding.tvFestivalName.setText(HName);
            binding.tvFestivalDate.setText(HDate);
            String formattedDateStr = formatDisplayDate(HDate);
            binding.tvFestivalDate.setText(formattedDateStr);
            if (getActivity() != null) {
                com.bumptech.glide.Glide.with(getActivity()).load(AppConstants.IMAGE_BASE_URL + HImage)
                        .into(binding.ivFestival);
            }
        } else {
            if (isNetworkAvailable()) {
                binding.cardRetryLayout.cardRetry.setVisibility(View.GONE);
                showCalendarImage();
                loadFestival(true);
            } else {
                binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);
                hideAllCards();
            }
        }

        ArrayList<RecentDataModel> MModels = null;
        AppConstants.log("CheckDateeeeeMuhuratTime", "muhurat", daysInMonth);
        // The muhurat spinner is hidden before the scan; loadMuhurat shows it again if the cache
        // misses and a request is queued.
        binding.muhuratProgressbar.setVisibility(View.GONE);
        for (int i = 1; i <= daysInMonth; i++) {
            String j = (i < 10) ? "0" + i : String.valueOf(i);
            date = yearMonthKey + "-" + j;
            AppConstants.log("CheckDateeeeeMuhurat", "muhurat", date);

            MModels = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = dbHelper.getWritableDatabase()
                        .rawQuery("SELECT * FROM RecentMuhurat WHERE recent_muhurat_date=?", new String[]{date});
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        RecentDataModel model = new RecentDataModel();
                        model.setId(cursor.getString(1));
                        model.setName(cursor.getString(2));
                        model.setImage(cursor.getString(3));
                        model.setDate(cursor.getString(4));
                        MModels.add(model);
                    }
                }
            } catch (Exception e) {
                Log.e("a", "getRecentMuhuratByDate Exp: " + e.getMessage());
                MModels = new ArrayList<>();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            if (MModels.size() > 0) {
                break;
            }

        }
        if (MModels != null && MModels.size() > 0) {
            binding.cardMuhurat.setVisibility(View.VISIBLE);
            AppConstants.log("MuhuratttChecker", "Muhurat", "Have Size");
            String HName = MModels.get(0).getName();
            String HDate = MModels.get(0).getDate();
            binding.tvMuhuratName.setText(HName);
            String formattedDateStr = formatDisplayDate(HDate);
            binding.tvMuhuratDate.setText(formattedDateStr);
            binding.cardRetryLayout.cardRetry.setVisibility(View.GONE);
        } else {
            if (isNetworkAvailable()) {
                binding.cardRetryLayout.cardRetry.setVisibility(View.GONE);
                showCalendarImage();
                loadMuhurat(true);
            } else {
                binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);
                hideAllCards();
            }
        }

        ArrayList<RecentDataModel> PModels = null;
        for (int i = 1; i <= daysInMonth; i++) {
            String j = (i < 10) ? "0" + i : String.valueOf(i);
            date = yearMonthKey + "-" + j;
            PModels = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = dbHelper.getWritableDatabase()
                        .rawQuery("SELECT * FROM RecentPanchang WHERE recent_panchang_date=?", new String[]{date});
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        RecentDataModel model = new RecentDataModel();
                        // Panchang rows are read differently: columns 1 to 3 are id, date and
                        // description, with no name or image.
                        model.setId(cursor.getString(1));
                        model.setDate(cursor.getString(2));
                        model.setDescription(cursor.getString(3));
                        PModels.add(model);
                    }
                }
            } catch (Exception e) {
                Log.e("a", "getRecentPanchangByDate Exp: " + e.getMessage());
                PModels = new ArrayList<>();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (PModels.size() > 0) {
                break;
            }
            AppConstants.log("Panchannngg", "panchangDate", date);

        }
        if (PModels != null && PModels.size() > 0) {
            AppConstants.log("Panchannngg", "Have Data", "");
            binding.cardPanchang.setVisibility(View.VISIBLE);
            binding.panchangProgressBar.setVisibility(View.GONE);
            String desc = PModels.get(0).getDescription();
            String PDate = (PModels.get(0).getDate());
            // The panchang date is shown as stored, without passing through formatDisplayDate like
            // the other cards.
            binding.tvPanchangDate.setText(PDate);
            Log.d("a", "panchangerz haveData: ");
            // The description is HTML; with a null base URL the WebView loads it as about:blank,
            // and no history URL is kept.
            binding.webView.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
            binding.cardRetryLayout.cardRetry.setVisibility(View.GONE);
        } else {
            AppConstants.log("Panchannngg", "Call Api", "");
            if (isNetworkAvailable()) {
                binding.cardRetryLayout.cardRetry.setVisibility(View.GONE);
                showCalendarImage();
                // loadPanchang takes no flag and queues nothing further, so this fetches only the
                // panchang card.
                loadPanchang();
            } else {
                binding.cardRetryLayout.cardRetry.setVisibility(View.VISIBLE);
                hideAllCards();
            }
        }
    }

    // Calling the APIs
    public final void loadCalendarImages(int year) {
        // Fetches every month image for the given year, caches each row, records the first and
        // last years from message, then shows the image for currentMonth. The index comes from
        // currentMonth, not from year, so the image shown is the current month's entry from
        // whichever year was fetched.
        Log.d("a", "checkApiCalls imageCalendar: ");
        String url = "https://api.service.example/api/get-image-calendar-by-year/" + year + "/calendar_main";
        com.android.volley.toolbox.StringRequest strRequest = new com.android.volley.toolbox.StringRequest(0, url,
                new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        String str = (String) response;
                        try {
                            showCalendarImage();
                            binding.progressBar.setVisibility(View.GONE);
                            AppConstants.log("CheckIsApiCallleddd", "", "Calendar");
                            Log.d("a", "checkHowManyCalls CalImage: ");
                            // Clearing first makes calendarModels hold only this response, so
                            // index currentMonth - 1 refers to its entries.
                            calendarModels.clear();

                            JSONObject obj = new JSONObject(str);

                            JSONArray dataArray = obj.getJSONArray("data");
                            // Both arrays are read before either loop, so a body without message
                            // fails before any row is saved.
                            JSONArray message = obj.getJSONArray("message");


                            for (int i = 0; i < dataArray.length(); i++) {

                                JSONObject categoryObject = dataArray.getJSONObject(i);

                                CalendarModel model = new CalendarModel();

                                model.setImage(categoryObject.getString("image"));
                                model.setMonth(categoryObject.getString("month"));


                                String calMonth = categoryObject.getString("month");
                                String calImage = categoryObject.getString("image");
                                calendarModels.add(model);

                                // Each row is saved with month, image and year as strings;
                                // loadMonthImage later reads rows back through
                                // getCalendars(currentYear).
                                dbHelper.saveCalendar(calMonth, calImage, String.valueOf(year));
                            }


                            // Each pass reads the same first and last elements, so any non-empty
                            // array gives the same result. KEY_FIRST_YEAR gets the year of the
                            // first entry and KEY_MAX_YEAR the year of the last, and an empty
                            // array writes nothing. A non-numeric year makes parseInt throw
                            // NumberFormatException.
                            for (int i = 0; i < message.length(); i++) {

                                JSONObject messageObject = message.getJSONObject(0);
                                int calYear = Integer.parseInt(message.getJSONObject(message.length() - 1).getString("year"));
                                int calCurrYear = Integer.parseInt(messageObject.getString("year"));

                                prefs.editor.putInt(SessionManager.KEY_FIRST_YEAR, calCurrYear);
                                prefs.editor.commit();
                                prefs.editor.putInt(SessionManager.KEY_MAX_YEAR, calYear);
                                prefs.editor.commit();

                            }

                            if (getActivity() != null) {

                                // With currentMonth 5, for example, the response needs at least 5
                                // entries; the entry at index 4 is then used unless monthImageMap
                                // holds the key, in which case the bundled drawable is shown.
                                if (calendarModels.size() >= currentMonth && currentMonth > 0) {
                                    AppConstants.log("CheckCurrentImage", "IF", currentMonth + " -> " + calendarModels.get(currentMonth - 1).getImage() + " -> " + currentYear + " -> " + yearMonthKey + " --->>> " + year);
                                    showCalendarImage();

                                    Integer imageIdToSet = null;
                                    imageIdToSet = monthImageMap.get(yearMonthKey);
                                    if (imageIdToSet == null) {
                                        AppConstants.log("CheckImgggSetter", "IF", "");
                                        com.bumptech.glide.Glide.with(getActivity()).load(AppConstants.IMAGE_BASE_URL + calendarModels.get(currentMonth - 1).getImage())
                                                .into(binding.ivCalendar);
                                    } else {
                                        binding.ivCalendar.setImageResource(imageIdToSet);
                                        AppConstants.log("CheckImgggSetter", "ELSE", "");
                                    }

                                } else {

                                    AppConstants.log("CheckCurrentImage", "ELSE", currentMonth + " -> " + currentYear);
                                }
                            }


                        } catch (JSONException e) {
                            // A parse failure only hides the spinner; rows saved before the
                            // failure stay in the database.
                            binding.progressBar.setVisibility(View.GONE);
                            AppConstants.log("CalendarCheckerzzz", "EXP: ", e.toString());
                            e.printStackTrace();
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(com.android.volley.VolleyError err) {
                        // A request failure leaves the current image and layout as they are, apart
                        // from hiding the spinner.
                        binding.progressBar.setVisibility(View.GONE);
                        AppConstants.log("CalendarCheckerzzz", "ERR: ", err.toString());

                    }
                }) {
            // Same headers as the card requests: a Bearer token when one is stored, plus a JSON
            // Accept header.
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                Map<String, String> params = new HashMap<>();

                if (prefs.getToken() != null) {
                    params.put("Authorization", "Bearer " + prefs.getToken());
                }
                params.put("Accept", "application/json");

                return params;
            }
        };
        // As in the card loads, with no queue and no activity nothing is sent and the spinner is
        // not shown.
        if (requestQueue == null) {
            if (getActivity() == null) {
                return;
            }
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
        }


        requestQueue.add(strRequest);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

}
