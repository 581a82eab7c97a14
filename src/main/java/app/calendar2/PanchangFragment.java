/*
 * Shows the panchang for one selected day, taken either from a remote API or from a local SQLite
 * table keyed by date. The view-creation method T wires the views and formats the date into
 * apiDate and displayDate. It then chooses between fetching and the cache using a refresh deadline
 * kept in SessionManager preferences. Fetched responses render sun and moon times plus an HTML
 * description, store the API's year range in preferences, and save the row when its id is new. The
 * day-navigation listeners change currentDate and then call updateDateStrings, jumpToSavedRange
 * and loadFromDatabase. loadFromDatabase falls back to the API when no row exists and the device
 * is online.
 */
package app.calendar2;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;

import app.calendar.CalendarDatabaseHelper;
import session.SessionManager;
import app.ui.PanchangModel;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PanchangFragment extends androidx.fragment.app.p_2 {
    public CalendarDatabaseHelper panchangDb;
    public RecyclerView panchangRecycler;
    public ArrayList<PanchangModel> panchangList;

    public TextView currentDayView;
    public TextView sunriseView;
    public TextView moonriseView;
    public TextView sunsetView;
    public TextView moonsetView;

    /**
     * The selected day. apiDate and displayDate are derived from it and stay stale until
     * updateDateStrings runs after each change.
     */
    public LocalDate currentDate;
    public String displayDate;
    /**
     * Date in yyyy-MM-dd form, used both in the API path and as the panchang_date value of the
     * database query.
     */
    public String apiDate;

    public ProgressBar progressBar;
    public SessionManager prefs;
    public ImageView previousDayButton;
    public ImageView nextDayButton;
    public WebView webView;
    public b6.g_2 adView;
    public FrameLayout adContainer;
    public Button retryButton;
    public LinearLayout tryAgainLayout;
    public Context context;
    /**
     * Shared by the next-day and previous-day listeners, so every fourth click in total triggers
     * an interstitial ad.
     */
    public int clickCounter = 0;
    /**
     * Set by the load callback on success and reset to null on failure; showInterstitialAd checks
     * it before use.
     */
    public j6.a_2 interstitialAd;
    public n2.p_2 requestQueue;
    /**
     * Gets one entry per successful API response and is never cleared in this class.
     */
    public ArrayList<PanchangModel> yearRangeList = new ArrayList<>();
    public ArrayList<PanchangModel> responseItems;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Only currentDate is set here; apiDate stays null until T calls updateDateStrings.
     */
    public PanchangFragment() {
        currentDate = LocalDate.now();
    }

    @Override
    public final View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_panchang, container, false);
        // Taken from the container, so T needs a non-null container. isNetworkAvailable and
        // showInterstitialAd both rely on this context.
        context = container.getContext();

        panchangRecycler = rootView.findViewById(R.id.panchangRecycler);

        previousDayButton = rootView.findViewById(R.id.ivPreviousDay);
        nextDayButton = rootView.findViewById(R.id.ivNextDay);
        currentDayView = rootView.findViewById(R.id.tvCurrentDay);
        sunriseView = rootView.findViewById(R.id.tvSunrise);
        moonriseView = rootView.findViewById(R.id.tvMoonRise);
        sunsetView = rootView.findViewById(R.id.tvSunset);
        moonsetView = rootView.findViewById(R.id.tvMoonset);
        progressBar = rootView.findViewById(R.id.progressBar);
        webView = rootView.findViewById(R.id.webView);
        adContainer = rootView.findViewById(R.id.adContainerView);
        TextView noDataView = rootView.findViewById(R.id.tvNoData);
        tryAgainLayout = rootView.findViewById(R.id.linTryAgain);
        retryButton = rootView.findViewById(R.id.btnRetry);

        responseItems=new ArrayList<>();

       // When u() returns null both helpers stay null, yet the preference and database calls
       // further down use them.
       if (u()!= null) {
           panchangDb = new CalendarDatabaseHelper(u());
           prefs = new SessionManager(u());
       }
        loadInterstitialAd();
        // Must run before any load, because loadPanchang builds its URL from apiDate and
        // loadFromDatabase queries by it.
        updateDateStrings();

        currentDayView.setOnClickListener(new DatePickerClick(this));

        boolean isConnected = isNetworkAvailable();
        // Calls the API at most once every 8 hours; otherwise the local cache is used
        if (isConnected) {
            progressBar.setVisibility(View.VISIBLE);
            Log.d("a", "checkMyDateBro onCreate: "+apiDate);
            // Zero means no deadline has been saved yet. So the first launch stores a deadline
            // eight hours ahead and fetches at once.
            long savedHolidayTime = prefs.preferences.getLong(SessionManager.NEXT_REFRESH_TIME, 0);
            if (savedHolidayTime == 0) {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.HOUR_OF_DAY, 8);
                prefs.editor.putLong(SessionManager.NEXT_REFRESH_TIME, cal.getTimeInMillis());
                prefs.editor.commit();
                Log.d("a","ApiYearCheck checkYear: "+apiDate);
                loadPanchang(apiDate);
                Log.d("a","ApiCallCheck HolidaysOuterIf: "+cal.getTime());
            }
            else {
                long holidayOpenedAgain = prefs.preferences.getLong(SessionManager.NEXT_REFRESH_TIME, 0);
                Date prevDate = new Date(holidayOpenedAgain);
                Calendar updatedCal = Calendar.getInstance();
                Date currDate = new Date(updatedCal.getTimeInMillis());
                // Example: with a stored deadline of 14:00, opening at 15:00 fetches and moves the
                // deadline to 23:00, while opening at 13:00 reads the cache.
                if (currDate.after(prevDate))
                {
                    Calendar currCal = Calendar.getInstance();
                    currCal.add(Calendar.HOUR_OF_DAY, 8);
                    prefs.editor.putLong(SessionManager.NEXT_REFRESH_TIME, currCal.getTimeInMillis());
                    prefs.editor.commit();
                    loadPanchang(apiDate);
                    Log.d("a","ApiYearCheck checkYearIf: "+apiDate);
                    Log.d("a","ApiCallCheck HolidaysIf: "+updatedCal.getTime());
                }else {
                    Log.d("a","ApiCallCheck HolidaysElse: "+prevDate);
                    Log.d("a","ApiYearCheck checkYearElse: "+apiDate);
                    // loadFromDatabase still calls the API itself when the table holds no row for
                    // apiDate.
                    loadFromDatabase();
                }
            }
        } else {
           // Offline, only cached rows can be shown; with no row for the day, the try-again layout
           // appears.
           loadFromDatabase();
        }

        nextDayButton.setOnClickListener(new NextDayClickListener(this));
        previousDayButton.setOnClickListener(new PreviousDayClickListener(this));

        currentDayView.setText(displayDate);

        // Retry reloads the day currently held in apiDate, since the request URL is built from
        // that field.
        retryButton.setOnClickListener(view -> {
            tryAgainLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadPanchang("");
        });

        // Deferred through the container's message queue so the container width is read later. If
        // that width is still zero, the screen width is used instead.
        adContainer.post(() -> {
            try {
                adView = new b6.g_2(o0());
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                adContainer.removeAllViews();
                adContainer.addView(adView);
                b6.f adSize = null;
                try {
                    Display display = n0().getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    // widthPixels here holds outMetrics.density, the pixels-per-dp factor.
                    float widthPixels = outMetrics.density;
                    float adWidthPixels = adContainer.getWidth();
                    if (adWidthPixels == 0) {
                        adWidthPixels = outMetrics.widthPixels;
                    }
                    // Converts pixels to dp with truncation. For example, a 1080 px container at
                    // density 2.75 gives 392.7, stored as 392.
                    int adWidth = (int) (adWidthPixels/widthPixels);
                    adSize = b6.f.a(o0(), adWidth);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (adSize != null) {
                    adView.setAdSize(adSize);
                }
                b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());
                adView.b(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return rootView;
    }

    public final void loadPanchang(String datePicked) {
        // The path uses the apiDate field, so apiDate must be current before the call; at every
        // call site in this class it already is.
        String apiEndpoint = "get-panchang-by-date/" + apiDate + "/calendar_main";
        o2.l_2 apiRequest = new o2.l_2(
                0,
                "https://calendar-api.example/api/m1/" + apiEndpoint,
                new n2.q.b_2() {
                    @Override
                    public void c(Object response) {
                        String response1 = (String) response;
                        responseItems.clear();
                        // The progress bar is hidden and the web view shown before parsing, so
                        // both change even when the JSON is malformed.
                        progressBar.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        try {
                            JSONObject responseObject = new JSONObject(response1);
                            JSONArray dataArray = responseObject.getJSONArray("data");
                            // "data" holds the day's record. "message" lists year entries whose
                            // first and last elements bound the range the API serves.
                            JSONArray messageArray = responseObject.getJSONArray("message");
                            // Only the first data element is used; an empty array throws
                            // JSONException and ends in the catch below.
                            JSONObject dataObject = dataArray.getJSONObject(0);
                            String description = dataObject.getString("description");
                            String date = dataObject.getString("date");
                            String moon = dataObject.getString("moon");
                            String sun = dataObject.getString("sun");
                            String idString = dataObject.getString("id");

                            showSunTimes(sun, moon);
                            webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);

                            PanchangModel responseObjectDetail = new PanchangModel();

                            JSONObject firstMessageObject = messageArray.getJSONObject(0);
                            // Example: message years 2020 through 2030 give from 2020 and to 2030,
                            // which jumpToSavedRange later reads from preferences.
                            JSONObject lastMessageObject = messageArray.getJSONObject(messageArray.length() - 1);

                            int from = Integer.parseInt(firstMessageObject.getString("year"));
                            int to = Integer.parseInt(lastMessageObject.getString("year"));

                            responseObjectDetail.firstYear = from;
                            responseObjectDetail.lastYear = to;
                            yearRangeList.add(responseObjectDetail);
                            // Each value is committed right after its put, so both year keys are
                            // stored before the database write.
                            prefs.editor.putInt(SessionManager.PANCHANG_FIRST_YEAR, responseObjectDetail.firstYear);
                            prefs.editor.commit();
                            prefs.editor.putInt(SessionManager.PANCHANG_LAST_YEAR, responseObjectDetail.lastYear);
                            prefs.editor.commit();
                            // Rows are keyed by the API id, so revisiting a day does not store it
                            // twice.
                            Boolean exist = panchangDb.isPanchangSaved(idString);
                            if (!exist)
                                panchangDb.savePanchang(idString, date, description, sun, moon);

                            panchangRecycler.setLayoutManager(new LinearLayoutManager(context));

                        } catch (JSONException e) {
                            progressBar.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }

                }, new EmptyErrorListener());
        // Built lazily from o0() on the first request and reused for every later call.
        if (requestQueue == null)
            requestQueue = o2.n_2.a(o0());
        requestQueue.a(apiRequest);
    }
    // Moves the selected date back into the year range reported by the API
    public final void jumpToSavedRange() {
        int currentYear = currentDate.getYear();
        // A stored first year of zero means no API response has saved a range yet, and the date is
        // then left as is.
        if (prefs.preferences.getInt(SessionManager.PANCHANG_FIRST_YEAR, 0) != 0) {
            // fromYear reads the stored last year and toYear the stored first year; the branches
            // below use them in that sense.
            int fromYear = prefs.preferences.getInt(SessionManager.PANCHANG_LAST_YEAR, 0);
            int toYear = prefs.preferences.getInt(SessionManager.PANCHANG_FIRST_YEAR, 0);

            Log.d("a", "CheckPanDatazzz out: " + fromYear + " -> " + toYear + " -> " + currentYear);

            // Example with range 2020 to 2030: moving into 2031 wraps to the first day of 2020, so
            // stepping past the end restarts at the beginning.
            if (fromYear < currentYear) {
                LocalDate localDate = LocalDate.parse(toYear + "-01-01");
                currentDate = localDate;
                // LocalDate.toString gives yyyy-MM-dd, the same format updateDateStrings builds.
                // displayDate is not rewritten here; only the label text changes.
                apiDate = currentDate + "";
                loadPanchang(currentDate + "");
                LocalDate date = currentDate;
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
                String dateString = date.format(formatter);
                Log.d("a", "JumpersDate If: " + currentDate + " -> " + apiDate);
                currentDayView.setText(dateString+"");
            } else if (toYear > currentYear) {
                LocalDate localDate = LocalDate.parse(fromYear + "-12-31");
                currentDate = localDate;
                apiDate = currentDate + "";
                Log.d("a", "JumpersDate Else: " + currentDate + " -> " + apiDate);
                loadPanchang(currentDate + "");
                LocalDate date = currentDate;
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
                String dateString = date.format(formatter);
                Log.d("a", "CheckPanDatazzz If: " + currentDate );
                currentDayView.setText(dateString+"");
            }
        }
    }
    public final void updateDateStrings() {
        String monthString = null;
        String dayString = null;
        int monthPicked = currentDate.getMonthValue();
        int dayPicked = currentDate.getDayOfMonth();
        int yearPicked = currentDate.getYear();
        Log.d("a", "checkDayyyyz ok: "+dayPicked+" -> "+monthPicked+" -> "+yearPicked);

        // Zero-pads month and day. For example, day 7 of month 3 gives "07" and "03", so
        // displayDate reads 07-03-year and apiDate year-03-07.
        if(monthPicked<10)
            monthString="0"+monthPicked;
        else
            monthString=String.valueOf(monthPicked);

        if(dayPicked<10)
            dayString="0"+dayPicked;
        else
            dayString=String.valueOf(dayPicked);

        displayDate= dayString +"-"+ monthString+"-"+yearPicked;
        apiDate=yearPicked+"-"+monthString+"-"+dayString;
        Log.d("a", "checkDayyyyz ok2: "+dayString+" -> "+monthString+" -> "+yearPicked);
    }

    public final boolean isNetworkAvailable() {
        // Reads the active network through the context set in T; having no active network counts
        // as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public final void loadFromDatabase() {
        // Hidden first; only the branch that calls the API shows it again.
        progressBar.setVisibility(View.GONE);
        ArrayList<PanchangModel> items = new ArrayList<>();
        Cursor cursor = panchangDb.getWritableDatabase()
                .rawQuery("SELECT * FROM panchang_table WHERE panchang_date=?", new String[]{apiDate});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PanchangModel model = new PanchangModel();
                // Columns are read by position. Index 0 is skipped, and indexes 1 to 5 are taken
                // as id, date, description, sun and moon, so reordering the table's columns breaks
                // this mapping.
                model.id = cursor.getString(1);
                model.date = cursor.getString(2);
                model.description = cursor.getString(3);
                model.sun = cursor.getString(4);
                model.moon = cursor.getString(5);
                items.add(model);
            }
            cursor.close();
        }
        panchangList=items;
        // Three outcomes: a cached row is rendered; no row while offline shows the try-again
        // layout; no row while online fetches from the API.
        if (!items.isEmpty()) {
            Log.d("a", "checkMyDateBro inDatabase: "+apiDate);
            webView.setVisibility(View.VISIBLE);
            panchangRecycler.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            // The day buttons are enabled only in this branch.
            previousDayButton.setEnabled(true);
            nextDayButton.setEnabled(true);
            panchangRecycler.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            panchangRecycler.setLayoutManager(new LinearLayoutManager(context));

            // Only the first matching row is displayed.
            String description = panchangList.get(0).description;
            String moon = panchangList.get(0).moon;
            String Sun = panchangList.get(0).sun;
            showSunTimes(Sun,moon);
            webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
            tryAgainLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        else if(!isNetworkAvailable()) {
            Log.d("a", "checkMyDateBro NoData: "+apiDate);
            webView.setVisibility(View.GONE);
            panchangRecycler.setVisibility(View.GONE);
            tryAgainLayout.setVisibility(View.VISIBLE);
        }
        else {
            Log.d("a", "checkMyDateBro ApiCalled: "+apiDate);
            progressBar.setVisibility(View.VISIBLE);
            panchangRecycler.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            loadPanchang(apiDate);
            webView.setVisibility(View.VISIBLE);
        }
    }

    public final void showInterstitialAd() {
        // Uses whatever ad an earlier load stored; a null field only logs and shows nothing.
        if (interstitialAd != null) {
            // Casts the context taken in T to Activity, so that context must be an Activity.
            interstitialAd.d((Activity)context);
            Log.d("a","CheckAds Ready");
        } else {
            Log.d("a","CheckAds The interstitial ad wasn't ready yet.");
        }
    }
    public final void loadInterstitialAd() {
        b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());
        // The callback's a method clears interstitialAd, and its b method stores the delivered
        // object cast to j6.a_2.
        j6.a_2.a(context,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new j6.b_2() {
            @Override
            public void a(b6.k_2 adError) {
                interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                interstitialAd = (j6.a_2)ad;
            }
        });
    }

    public final void showSunTimes(String sunTimes, String moonTimes) {
        try {
            // Each input is expected as start-end. For example, "06:10-18:20" gives sunrise 06:10
            // and sunset 18:20.
            String[] sunTimeParts = sunTimes.split("-");
            String sunriseString = sunTimeParts[0];
            String sunsetString = sunTimeParts[1];

            String[] moonTimeParts = moonTimes.split("-");
            String moonriseString = moonTimeParts[0];
            // All four parts are extracted before any view is set. So a moon string without a dash
            // leaves the sun views unchanged too, and the exception is only logged.
            String moonsetString = moonTimeParts[1];

            Log.d("a","okaer check: "+sunriseString+" -> "+sunsetString+" -> "+moonriseString+" -> "+moonsetString);
            sunriseView.setText(sunriseString);
            sunsetView.setText(sunsetString);
            moonriseView.setText(moonriseString);
            moonsetView.setText(moonsetString);

        } catch (Exception e) {
            Log.d("a", "checkerzzz check2: " + e.toString());
        }
    }
}
