/*
 * Shows the panchang for one day: sunrise, sunset, moonrise and moonset times plus an HTML
 * description in a WebView. The selected day lives in currentDate and, as strings, in displayDate
 * (dd-MM-yyyy) and apiDate (yyyy-MM-dd). The date picker and the next, previous and retry
 * listeners change these fields and then call back into the load methods. onCreateView either
 * fetches from the API, at most once per eight-hour window, or reads the local table. A fetch
 * saves the row locally and stores the server's year range, which checkYearJump uses to wrap dates
 * back into range. Ads are skipped when the session is ad-free.
 */
package app.horoscope;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elnevo.hindicalender.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.PanchangModel;
import calendar.db.CalendarDatabase;
import session.SessionManager;
import constants.AppConstants;

public class PanchangFragment extends Fragment {

    /**
     * Taken from the container in onCreateView and used by isNetworkAvailable, the ad calls and
     * the layout managers.
     */
    public Context context;
    public TextView currentDayText, sunriseText, moonriseText, sunsetText, moonsetText;
    public WebView webView;
    public ProgressBar progressBar;
    public SessionManager prefsHelper;
    public RequestQueue requestQueue;
    public LocalDate currentDate = LocalDate.now();
    public LinearLayout tryAgainLayout;
    public Button retryButton;
    public RecyclerView recyclerView;
    public String displayDate, apiDate;
    /**
     * Each successful API response appends one model holding the year range from its message
     * array.
     */
    public ArrayList<PanchangModel> loadedPanchangs = new ArrayList<>();
    public CalendarDatabase dbHelper;
    public AdView adView;
    public ArrayList<PanchangModel> panchangList;
    public int dayOffset = 0;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public ImageView previousDayButton,nextDayButton;
    public ArrayList<PanchangModel> cachedPanchangs;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_panchang, container, false);

        // container must be non-null here, since every later network check and ad load goes
        // through this context.
        context = container.getContext();

        // Initialize UI elements
        recyclerView = view.findViewById(R.id.panchangRecycler);
        previousDayButton = view.findViewById(R.id.ivPreviousDay);
        nextDayButton = view.findViewById(R.id.ivNextDay);
        currentDayText = view.findViewById(R.id.tvCurrentDay);
        sunriseText = view.findViewById(R.id.tvSunrise);
        moonriseText = view.findViewById(R.id.tvMoonRise);
        sunsetText = view.findViewById(R.id.tvSunset);
        moonsetText = view.findViewById(R.id.tvMoonset);
        progressBar = view.findViewById(R.id.progressBar);
        webView = view.findViewById(R.id.webView);
        adContainer = view.findViewById(R.id.adContainerView);
        TextView noDataText = view.findViewById(R.id.tvNoData);
        tryAgainLayout = view.findViewById(R.id.linTryAgain);
        retryButton = view.findViewById(R.id.btnRetry);
        panchangList = new ArrayList<>();

        // The load and fetch methods use dbHelper and prefsHelper directly, so the fragment has to
        // be attached to an activity when this runs.
        if (getActivity() != null){
            // Initialize database and prefs helpers
            dbHelper = new CalendarDatabase(getActivity());
            prefsHelper = new SessionManager(getActivity());
            SharedPreferences pref = getActivity().getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = pref.edit();
        }

        // Initialize date strings
        updateDateStrings();

        // Set current day text
        currentDayText.setText(displayDate);

        // Load interstitial ad
        loadInterstitialAd();

        // Load banner ad
        if (!prefsHelper.isAdFree()) {
            // Queued on the container's message queue, so the banner loader runs after
            // onCreateView has returned the view.
            adContainer.post(new AdViewLoader(this));
        }

        // Set up click listener for date picker
        currentDayText.setOnClickListener(new DatePickerClickListener(this));

        if (isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);

            Log.d("a", "checkMyDateBro onCreate: " + apiDate);

            // The API is called again only once the stored time (now + 8 hours) has passed
            long apiCallingHours = prefsHelper.preferences.getLong(SessionManager.NEXT_API_CALL_TIME,0L);
            if (apiCallingHours == 0){
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.HOUR_OF_DAY, 8);
                prefsHelper.editor.putLong(SessionManager.NEXT_API_CALL_TIME, calendar.getTimeInMillis());
                prefsHelper.editor.commit();
                Log.d("a", "ApiYearCheck checkYear: " + apiDate);
                fetchPanchangFromApi(apiDate);
                Log.d("a", "ApiCallCheck HolidaysOuterIf: " + calendar.getTime());
            } else {

                long apiHour = prefsHelper.preferences.getLong(SessionManager.NEXT_API_CALL_TIME, 0);
                Date holidaysDate = new Date(apiHour);
                Calendar calendar = Calendar.getInstance();
                Date panDate = new Date(calendar.getTimeInMillis());
                if (panDate.after(holidaysDate)) {
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.add(Calendar.HOUR_OF_DAY, 8);
                    prefsHelper.editor.putLong(SessionManager.NEXT_API_CALL_TIME, calendar2.getTimeInMillis());
                    prefsHelper.editor.commit();
                    fetchPanchangFromApi(apiDate);
                    Log.d("a", "ApiYearCheck checkYearIf: " + apiDate);
                    Log.d("a", "ApiCallCheck HolidaysIf: " + calendar.getTime());
                } else {
                    Log.d("a", "ApiCallCheck HolidaysElse: " + holidaysDate);
                    Log.d("a", "ApiYearCheck checkYearElse: " + apiDate);
                    // Inside the window the database is read; if it has no row for apiDate and the
                    // device is online, loadPanchangFromDatabase still falls back to a fetch.
                    loadPanchangFromDatabase();
                }
            }

        } else {
            loadPanchangFromDatabase();
        }

        // Set up click listeners for retry and navigation buttons
        retryButton.setOnClickListener(new RetryClickListener2(this));

        // for next action
        nextDayButton.setOnClickListener(new NextDateClickListener(this));

        // for previous action
        previousDayButton.setOnClickListener(new PreviousDateClickListener(this));


        return view;
    }

    /**
     * The URL is built from the apiDate field, so callers set apiDate before calling, as
     * checkYearJump does.
     */
    public void fetchPanchangFromApi(String date) {
        String endSlug = "get-panchang-by-date/" + apiDate + "/calendar_main";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://panchang-api.example/api/" + endSlug, new Response.Listener<String>() {


            @Override
            public void onResponse(String response) {
                panchangList.clear();
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                tryAgainLayout.setVisibility(View.GONE);

                try {
                    JSONObject object = new JSONObject(response);
                    // The response must hold a non-empty data array and a message array. A missing
                    // key or an empty array throws JSONException and takes the catch branch, which
                    // blanks the times and shows the try-again layout.
                    JSONArray data = object.getJSONArray("data");
                    JSONArray message = object.getJSONArray("message");

                    JSONObject firstObject = data.getJSONObject(0);
                    String content = firstObject.getString("description");
                    String sunriseSunset = firstObject.getString("date");
                    String moonRiseSet = firstObject.getString("moon");

                    String sunSet = firstObject.getString("sun");
                    String id = firstObject.getString("id");

                    showSunMoonTimes(sunSet, moonRiseSet);
                    // A null base URL renders the description as a standalone HTML page, the same
                    // way cached rows are shown.
                    webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

                    PanchangModel model = new PanchangModel();
                    JSONObject firstMessageObject = message.getJSONObject(0);
                    // The years of the first and last message entries become PANCHANG_YEAR_FROM
                    // and PANCHANG_YEAR_TO, the range that checkYearJump keeps dates inside.
                    JSONObject lastMessageObject = message.getJSONObject(message.length() - 1);
                    model.setDateFrom(Integer.parseInt(firstMessageObject.getString("year")));
                    model.setDateTo(Integer.parseInt(lastMessageObject.getString("year")));
                    loadedPanchangs.add(model);
                    prefsHelper.editor.putInt(SessionManager.PANCHANG_YEAR_FROM, model.getDateFrom());
                    prefsHelper.editor.commit();
                    prefsHelper.editor.putInt(SessionManager.PANCHANG_YEAR_TO, model.getDateTo());
                    prefsHelper.editor.commit();
                    // The id check stops a record that is fetched again from producing a second
                    // row.
                    if (!dbHelper.isPanchangExist(id)) {
                        dbHelper.savePanchang(id, sunriseSunset, content, sunSet, moonRiseSet);
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                } catch (JSONException e) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    sunriseText.setText("");
                    sunsetText.setText("");
                    moonriseText.setText("");
                    moonsetText.setText("");
                    tryAgainLayout.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }
            }
        }, new PanchangErrorListener()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The bearer header is sent only when a token is stored, while Accept is always
                // set to JSON.
                if (prefsHelper.getToken() != null) {
                    params.put("Authorization", "Bearer " + prefsHelper.getToken());
                }
                params.put("Accept", "application/json");
                return params;
            }
        };

        // The queue is created on the first fetch and reused for later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        requestQueue.add(stringRequest);
    }


    public void loadPanchangFromDatabase() {

        progressBar.setVisibility(View.GONE);

        ArrayList<PanchangModel> list;
        Cursor cursor = null;
        try {
            list = new ArrayList<>();
            // Columns are read by position, 1 to 5 as id, date, description, sun and moon, so this
            // code depends on the table's column order; column 0 is not read.
            cursor = dbHelper.getWritableDatabase()
                    .rawQuery("SELECT * FROM panchang_table WHERE panchang_date=?", new String[]{apiDate});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    PanchangModel model = new PanchangModel();
                    model.setId(cursor.getString(1));
                    model.setDate(cursor.getString(2));
                    model.setDescription(cursor.getString(3));
                    model.setSun(cursor.getString(4));
                    model.setMoon(cursor.getString(5));
                    list.add(model);
                }
            }
        } catch (Exception e) {
            // Any query failure is logged and treated as no rows, which leads to the offline or
            // fetch branch below.
            Log.e("a", "getPanchangByDate Exp: " + e.getMessage());
            list = new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        cachedPanchangs = list;
        // Only the first matching row is shown, even if several exist.
        if (!cachedPanchangs.isEmpty()) {

            Log.d("a", "checkMyDateBro inDatabase: " + apiDate);
            webView.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            previousDayButton.setEnabled(true);
            nextDayButton.setEnabled(true);
            recyclerView.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            String content = cachedPanchangs.get(0).getDescription();
            String moonsaet = cachedPanchangs.get(0).getMoon();
            String sunset = cachedPanchangs.get(0).getSun();
            showSunMoonTimes(sunset,moonsaet);
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            tryAgainLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);

        } else if (!isNetworkAvailable()) {

            // With no row and no network, the content is hidden and the try-again layout is shown.
            Log.d("a", "checkMyDateBro NoData: " + apiDate);
            webView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tryAgainLayout.setVisibility(View.VISIBLE);

        } else {
            // With no row but a network, the data is fetched and the response handler fills the
            // views.
            Log.d("a", "checkMyDateBro ApiCalled: " + apiDate);
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);

           fetchPanchangFromApi(apiDate);
           webView.setVisibility(View.VISIBLE);
        }
    }

    public void showSunMoonTimes(String sunSet, String moonRiseSet) {

        try {
            String sunriseTime,sunSetTime, moonRiseTime, moonSetTime;
            // Each value is split on '-' into a start and an end time; for example, "06:10-18:40"
            // gives sunrise "06:10" and sunset "18:40". A value without '-', or a null value,
            // throws; the exception is caught and logged, and the four texts keep their previous
            // contents.
            String[] sun = sunSet.split("-");
            sunriseTime = sun[0].toString();
            sunSetTime = sun[1].toString();
            String[] moonRiseSun = moonRiseSet.split("-");
            moonRiseTime = moonRiseSun[0].toString();
            moonSetTime = moonRiseSun[1].toString();
            Log.d("a", "okaer check: " + sunriseTime + " -> " + sunSetTime + " -> " + moonRiseTime + " -> " + moonSetTime);
            sunriseText.setText(sunriseTime);
            sunsetText.setText(sunSetTime);
            moonriseText.setText(moonRiseTime);
            moonsetText.setText(moonSetTime);

        } catch (Exception e) {
            Log.d("a", "checkerzzz check2: " + e.toString());
        }

    }

    public boolean isNetworkAvailable() {
        // Reports only whether an active network is connected, not whether the API can be reached.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Zero-pads day and month so both strings have a fixed width. For 2022-03-05, displayDate
     * becomes "05-03-2022" and apiDate "2022-03-05", the form that the API URL and the
     * panchang_date query use.
     */
    public void updateDateStrings() {
        String m = String.valueOf(currentDate.getDayOfMonth());
        String month = String.valueOf(currentDate.getMonthValue());
        String year = String.valueOf(currentDate.getYear());
        Log.d("a", "checkDayyyyz ok: "+ m + " -> " + month + " -> " + year);

        if (currentDate.getMonthValue() < 10){
            month = "0" + currentDate.getMonthValue();
        }

        if (currentDate.getDayOfMonth() < 10){
            m = "0" + currentDate.getDayOfMonth();
        }

        Log.d("a", "checkDayyyyz ok2: "+ m + " -> " + month + " -> " + year);

        displayDate = m + "-" + month + "-" + year;
        apiDate = year + "-" + month + "-" + m;
    }

    public void showInterstitialAd() {
        if (interstitialAd  != null) {
            // The cast requires context to be an Activity, and nothing is shown until the callback
            // in loadInterstitialAd has stored an ad.
            interstitialAd.show((Activity) context);

            Log.d("a", "CheckAds Ready");
        } else {

            Log.d("a", "CheckAds The interstitial ad wasn't ready yet.");
        }
    }

    public void loadInterstitialAd() {
        if (!prefsHelper.isAdFree()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous: interstitialAd stays null until onAdLoaded runs, and a
            // failed load sets it back to null.
            InterstitialAd.load(context, AppConstants.INTERSTITIAL_AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    interstitialAd = null;
                }
            });
        }
    }


    /**
     * Does nothing until a year range is stored (PANCHANG_YEAR_FROM is not 0). A date after the
     * range wraps to 1 January of the first year, and a date before it wraps to 31 December of the
     * last year. With the range 2021 to 2023, 2024-01-01 becomes 2021-01-01 and 2020-12-31 becomes
     * 2023-12-31. Dates inside the range are left alone.
     */
    public void checkYearJump() {
        int currentYear = currentDate.getYear();

        if (prefsHelper.preferences.getInt(SessionManager.PANCHANG_YEAR_FROM, 0) != 0) {
            int dateToZZ = prefsHelper.preferences.getInt(SessionManager.PANCHANG_YEAR_TO, 0);
            int dateFromZZ = prefsHelper.preferences.getInt(SessionManager.PANCHANG_YEAR_FROM, 0);
            Log.d("a", "CheckPanDatazzz out: " + dateToZZ + " -> " + dateFromZZ + " -> " + currentYear);

            String updatedDate;

            if (dateToZZ < currentYear) {
                currentDate = LocalDate.parse(dateFromZZ + "-01-01");
                // apiDate is set before the fetch because fetchPanchangFromApi reads the field for
                // its URL; the label is rewritten in the same dd-MM-yyyy form as displayDate.
                apiDate = "" + currentDate;
                fetchPanchangFromApi(""+currentDate);

                updatedDate = currentDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH));

                Log.d("a", "JumpersDate If: " + currentDate + " -> " + apiDate);
                currentDayText.setText(updatedDate + "");

            } else if(dateFromZZ > currentYear) {
                currentDate = LocalDate.parse(String.valueOf(dateToZZ) + "-12-31");
                apiDate = "" + currentDate;

                Log.d("a", "JumpersDate Else: " + currentDate + " -> " + apiDate);
                fetchPanchangFromApi("" + currentDate);

                updatedDate = currentDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH));

                Log.d("a", "CheckPanDatazzz If: " + currentDate);
                currentDayText.setText(updatedDate + "");
            }
        }
    }
}
