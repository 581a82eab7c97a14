/*
 * Shows one month of festivals as a list with religion filter chips, a Hindi month label, a banner
 * ad and an interstitial ad. On view creation it either fetches from the network or reads the
 * SQLite cache, depending on connectivity and a stored next-allowed-fetch timestamp.
 * fetchFestivals parses the JSON into festivalsList, saves that list per month in the database and
 * passes it to the list adapter and to setupHeadings. loadFestivalsFromDb decodes the cached JSON
 * for a month and falls back to a fetch or a retry panel when nothing is cached. Chip clicks and
 * the "All" tab go through filterByReligion, and checkYearChange moves currentDate to an edge of
 * the stored year range and fetches that month.
 */
package app.calendar2;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarDatabaseHelper;
import app.calendar.FestivalsListTypeToken;
import app.listeners.HeadingClickListener;
import app.session.SessionManager;
import app.ui.FestivalHeadingAdapter;
import app.ui.FestivalsAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import ads.callbacks.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FestivalHeadingModel;
import com.elnevo.hindicalender.java.model.FestivalsModel;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All views, adapters and helpers live in fields, so the loaders below may run only after
 * onCreateView has inflated the layout and assigned them.
 */
public class FestivalsFragment extends Fragment {
    private static final String TAG = "a";
    public AdView adView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;
    public ImageView previousMonthButton, nextMonthButton;
    public TextView currentMonthText;
    public RecyclerView festivalsRecycler;
    public RecyclerView headingRecycler;
    public FestivalsAdapter festivalsAdapter;
    /**
     * Filled only by fetchFestivals, and cleared just before each non-empty response is parsed;
     * filterByReligion reads it as the source for every filter.
     */
    public ArrayList<FestivalsModel> festivalsList = new ArrayList<>();
    /**
     * Holds the list last decoded from the database by loadFestivalsFromDb; after that method runs
     * it is never null, only empty when no row decoded.
     */
    public ArrayList<FestivalsModel> currentFestivals;
    public FestivalHeadingAdapter headingAdapter;
    public RequestQueue requestQueue;
    public Context context;
    /**
     * Taken once when the fragment is constructed; checkYearChange is the only method here that
     * replaces it.
     */
    public LocalDate currentDate = LocalDate.now();
    /**
     * A month key in yyyy-MM form, read by the retry button, by the empty-cache fallback and by
     * the save step of every fetch after the first.
     */
    public String selectedMonth;
    /**
     * Because it is static, it holds the tab from the view most recently created by any instance
     * of this fragment.
     */
    public static TextView allTab;
    public ProgressBar progressBar;
    public SessionManager preferences;
    public CalendarDatabaseHelper festivalDbHelper;
    public int headingIndex = 0;
    /**
     * Stays 1 until the first parsed response is saved under its own month argument; after that,
     * saves use selectedMonth.
     */
    public int firstLoadFlag = 1;
    /**
     * Gains entries on each fetch that returns a non-empty message array, and it is reset only
     * when a new view is created.
     */
    public ArrayList<FestivalsModel> yearRanges;
    public LinearLayout tryAgainLayout;
    public Button retryButton;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_festivals, container, false);

        // The container must be non-null here. This context is later used for connectivity checks,
        // the ad load and the adapters, and showInterstitialAd casts it to an Activity.
        context = container.getContext();
        preferences=new SessionManager(o0());
        festivalDbHelper=new CalendarDatabaseHelper(context);
        progressBar = view.findViewById(R.id.progressBar);
        previousMonthButton = view.findViewById(R.id.ivPreviousMonth);
        nextMonthButton = view.findViewById(R.id.ivNextMonth);
        currentMonthText = view.findViewById(R.id.tvCurrentMonth);
        festivalsRecycler = view.findViewById(R.id.festivalsRecycler);
        headingRecycler = view.findViewById(R.id.festivalHeadingRecycler);
        allTab = view.findViewById(R.id.tvAll);
        TextView noDataText = view.findViewById(R.id.tvNoData);
        adContainer = view.findViewById(R.id.adContainerView);
        tryAgainLayout=view.findViewById(R.id.linTryAgain);
        retryButton=view.findViewById(R.id.btnRetry);
        yearRanges = new ArrayList<>();
        loadInterstitialAd();
        // This call must come after preferences and currentMonthText are assigned, because
        // setCurrentMonth writes to both.
        setCurrentMonth(currentDate);
        if(isNetworkAvailable()){
            // This local shadows the field, so the first load always uses today's month even if
            // checkYearChange has moved the field.
            LocalDate currentDate = LocalDate.now();
            String currentMonthFormatted = DateTimeFormatter.ofPattern("yyyy-MM").format(currentDate);
            Log.d(TAG,"festts if: " +currentMonthFormatted);
            festivalsRecycler.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            // The API is called again at most every 8 hours; otherwise the cached data is used
            if (preferences.prefs.getLong(SessionManager.KEY_LAST_API_CALL, 0)== 0) {
                // The stored value is the time of the next allowed fetch, not of the last one: a
                // fetch made at 10:00 stores 18:00. A value of 0 means no fetch has ever been
                // recorded.
                Calendar latest = Calendar.getInstance();
                latest.add(Calendar.HOUR_OF_DAY, 8);
                long timeToSave = latest.getTimeInMillis();
                preferences.editor.putLong(SessionManager.KEY_LAST_API_CALL, timeToSave);
                preferences.editor.commit();
                Log.d(TAG,"ApiYearCheck checkYear: "+currentMonthFormatted);
                fetchFestivals(currentMonthFormatted);
                Log.d(TAG,"ApiCallCheck HolidaysOuterIf: "+latest.getTime());
            }
            else {
                long x = preferences.prefs.getLong(SessionManager.KEY_LAST_API_CALL,0);
                Date latest=new Date(x);
                Calendar cal=Calendar.getInstance();
                Date cul= new Date(cal.getTimeInMillis());
                // For example, with 18:00 stored: at 17:59 the flag is false and the cache is
                // read. At 18:01 it is true, so the timestamp moves to 02:00 the next day and a
                // fetch starts.
                boolean flag = cul.after(latest);
                if(flag){
                    Calendar latest2 = Calendar.getInstance();
                    latest2.add(Calendar.HOUR_OF_DAY, 8);
                    long timeToSave = latest2.getTimeInMillis();
                    // The timestamp is saved before the request runs, so a failed fetch still
                    // holds the cache path until the new time passes.
                    preferences.editor.putLong(SessionManager.KEY_LAST_API_CALL, timeToSave);
                    preferences.editor.commit();
                    fetchFestivals(currentMonthFormatted);
                }
                else{
                    loadFestivalsFromDb(currentMonthFormatted);
                }
            }
        }
        else {
            Log.d(TAG,"festts else: ");
            // When offline, navigation is enabled and only the cache is read. If the cache is
            // empty, loadFestivalsFromDb shows the retry panel.
            nextMonthButton.setEnabled(true);
            previousMonthButton.setEnabled(true);
            LocalDate currentDate = LocalDate.now();
            String currentMonthFormatted = DateTimeFormatter.ofPattern("yyyy-MM").format(currentDate);
            loadFestivalsFromDb(currentMonthFormatted);
        }

        nextMonthButton.setOnClickListener(new NextMonthClick(this));

        previousMonthButton.setOnClickListener(new PrevMonthClick(this));

        // While still offline the button does nothing. Once online, it hides the panel, shows the
        // spinner and fetches selectedMonth, or the current month when selectedMonth is null.
        retryButton.setOnClickListener(v->{
            if(isNetworkAvailable()){
                tryAgainLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                String currentMonth2;
                if (selectedMonth != null) {
                    // Fetch festivals for the selected month
                    fetchFestivals(selectedMonth);
                    currentMonth2 ="checkWhereee if: "+selectedMonth;
                } else {
                    LocalDate currentDate2 = LocalDate.now();
                    String currentMonth3 = DateTimeFormatter.ofPattern("yyyy-MM").format(currentDate2);
                    fetchFestivals(currentMonth3);
                    currentMonth2 ="checkWhereee else: "+currentMonth3;
                }
                Log.d(TAG,currentMonth2);
            }
        });

        // Set current month on TextView
        String currentMonth = preferences.prefs.getString("save_current_month","");
        currentMonthText.setText(currentMonth);
        // Posting delays the work until after layout, when adContainer.getWidth() can report a
        // real width instead of 0.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                try {
                    adView = new AdView(o0());
                    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                    adContainer.removeAllViews();
                    adContainer.addView(adView);

                    AdSize adSize = null;

                    try {
                        // Determine the screen width (less decorations) to use for the ad width.
                        Display display = n0().getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);

                        // Despite its name, this holds the display density in pixels per dp.
                        float widthPixels = outMetrics.density;
                        float adWidthPixels = adContainer.getWidth();

                        // If the ad hasn't been laid out, default to the full screen width
                        if (adWidthPixels == 0) {
                            adWidthPixels = outMetrics.widthPixels;
                        }

                        // Converts the width from pixels to dp, truncating: 1080 px at density
                        // 2.75 gives 392 dp.
                        int adWidth = (int) (adWidthPixels / widthPixels);

                        // Get adaptive ad size for the ad view.
                        adSize = AdSize.a(o0(), adWidth);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    adView.setAdSize(adSize);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Clicks on the month label go to a listener whose body is empty.
        currentMonthText.setOnClickListener(new EmptyClickListener());
        return view;
    }

    /**
     * Returns false when there is no active network at all; otherwise it returns whether that
     * network reports itself connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    public static final class EmptyClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
        }
    }
    /**
     * Loading is asynchronous: interstitialAd stays null until onAdLoaded runs, so a
     * showInterstitialAd call before that only logs. A failed load sets the field back to null.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                context, // Context
                "YOUR_INTERSTITIAL_AD_UNIT_ID", // AdUnitId
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
    }




    /**
     * The month is concatenated into the request path, so it should be in yyyy-MM form; a null
     * month becomes the text "null" in the path. Volley delivers both callbacks on the main
     * thread, which is why they can touch views directly.
     */
    public final void fetchFestivals(String month) {
        String url = "https://festivals.example/api/m1/get-festivals-by-month/" +
                month + "/calendar_main";

        StringRequest jsonArrayRequest = new StringRequest(
                Request.Method.GET,
                url,
                response -> {
                    try {
                        progressBar.setVisibility(View.GONE);
                        tryAgainLayout.setVisibility(View.GONE);
                        festivalsRecycler.setVisibility(View.VISIBLE);
                        allTab.setBackgroundResource(R.drawable.holidays_shape);
                        // An empty body changes nothing beyond the view resets above; the list,
                        // the database and the adapters keep their previous contents.
                        if (!response.isEmpty()) {
                            nextMonthButton.setEnabled(true);
                            previousMonthButton.setEnabled(true);
                            // The list is cleared before parsing, so a JSONException partway
                            // through leaves a partial festivalsList while the database and the
                            // adapters stay unchanged.
                            festivalsList.clear();
                            preferences.reset();
                            progressBar.setVisibility(View.INVISIBLE);
                            // Parse JSON response
                            JSONObject res=new JSONObject(response);
                            // Both "data" and "message" must be arrays; if either is missing, a
                            // JSONException sends control to the catch branch.
                            JSONArray array=res.getJSONArray("data");
                            JSONArray array2=res.getJSONArray("message");
                            if(array.length()!=0){
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject festObject = array.getJSONObject(i);
                                    FestivalsModel festival=new FestivalsModel();
                                    festival.setImage(festObject.getString("image"));
                                    festival.setDate(festObject.getString("date"));
                                    festival.setReligion(festObject.getString("religion"));
                                    festival.setName(festObject.getString("name"));
                                    festival.setAbout(festObject.getString("about"));
                                    festivalsList.add(festival);
                                }
                            }
                            if(array2.length()!=0){
                                for (int i = 0; i < array2.length(); i++) {
                                    FestivalsModel festivalYear=new FestivalsModel();
                                    // The minimum year always comes from the first entry and the
                                    // maximum from the last, whatever i is, so the years are
                                    // expected in ascending order. Each pass stores the pair in
                                    // preferences, where checkYearChange reads it.
                                    JSONObject firstFestObject = array2.getJSONObject(0);
                                    JSONObject lastFestObject = array2.getJSONObject(array2.length() - 1);
                                    festivalYear.setMinYear(Integer.parseInt(firstFestObject.getString("year")));
                                    festivalYear.setMaxYear(Integer.parseInt(lastFestObject.getString("year")));
                                    yearRanges.add(festivalYear);
                                    preferences.editor.putInt(SessionManager.KEY_MIN_YEAR, festivalYear.getMinYear());
                                    preferences.editor.commit();
                                    preferences.editor.putInt(SessionManager.KEY_MAX_YEAR, festivalYear.getMaxYear());
                                    preferences.editor.commit();
                                    Log.d(TAG,"sessionCheckzzz api: "+preferences.prefs.getInt(SessionManager.KEY_MIN_YEAR,0)+" -> "+preferences.prefs.getInt(SessionManager.KEY_MAX_YEAR,0));
                                }
                            }

                            // The first successful fetch is saved under the month it was requested
                            // for; every later one is saved under selectedMonth.
                            if(firstLoadFlag==1) {
                                firstLoadFlag=0;
                                Log.d(TAG,"apiCallerOkk if: "+month);
                                festivalDbHelper.saveFestivals(month, festivalsList);
                            }
                            else{
                                Log.d(TAG,"apiCallerOkk else: "+selectedMonth);
                                festivalDbHelper.saveFestivals(selectedMonth, festivalsList);
                            }
                            // Only when M() returns true is a new adapter built from
                            // festivalsList; otherwise the adapter already set stays in place.
                            if (M()) {
                                festivalsRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
                                festivalsAdapter = new FestivalsAdapter(context, festivalsList);
                                festivalsRecycler.setAdapter(festivalsAdapter);
                            }

                            Log.d(TAG,"festiii ok: "+festivalsList);
                            setupHeadings(festivalsList);
                        }
                        else{
                            Log.d(TAG, "festivalsyyyyss ok: " + response);
                        }
                    } catch (JSONException e) {
                        nextMonthButton.setEnabled(true);
                        previousMonthButton.setEnabled(true);
                        allTab.setBackgroundResource(R.drawable.holidays_shape);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                },
                error -> {
                    nextMonthButton.setEnabled(true);
                    previousMonthButton.setEnabled(true);
                    allTab.setBackgroundResource(R.drawable.holidays_shape);
                    progressBar.setVisibility(View.INVISIBLE);

                });

        // Add request to the Volley queue
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(o0());
        }
        requestQueue.add(jsonArrayRequest);
    }

    /**
     * Builds one chip per festival whose religion is not the text "null" in any case, then removes
     * later duplicates. Every festival must have a non-null religion, or the equalsIgnoreCase call
     * throws.
     */
    public final void setupHeadings(ArrayList<FestivalsModel> festivalsList) {
            // Extract unique religions
            ArrayList<FestivalHeadingModel> headings = new ArrayList<>();
            for(int x=0;x<festivalsList.size();x++){
                FestivalHeadingModel s=new FestivalHeadingModel();
                s.setReligion(festivalsList.get(x).getReligion());
                if(!festivalsList.get(x).getReligion().equalsIgnoreCase("null"))
                    headings.add(s);
            }
        // Example: [Hindu, Sikh, Hindu, Sikh]. At i=0, index 2 is removed, giving [Hindu, Sikh,
        // Sikh]. At i=1, index 2 is removed, giving [Hindu, Sikh]. The j-- rechecks the element
        // that shifted into the removed slot, and the comparison is case-sensitive.
        for (int i = 0; i < headings.size(); i++) {
            for (int j = i + 1; j < headings.size(); j++) {
                if (headings.get(i).getReligion().equals(headings.get(j).getReligion())) {
                    // Removing the duplicate element
                    headings.remove(j);
                    j--;
                }
            }
        }

            headingRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
            headingAdapter = new FestivalHeadingAdapter(context, headings);
            // -1 means no chip is selected, which matches the highlighted All tab.
            headingAdapter.setSelectedPosition(-1);
            headingAdapter.clickListener = new HeadingClickListener() {
                @Override
                public void onItemClick(int pos, View v) {
                    // Only clicks on the chip's text view act. They move the highlight from All to
                    // that chip and filter by the religion in the captured headings list.
                    if (v.getId() == R.id.tvHolidayHeading) {
                        allTab.setBackgroundResource(R.drawable.button_back);
                        headingAdapter.setSelectedPosition(pos);
                        filterByReligion(headings.get(pos).getReligion());
                    }
                }
            };
            headingRecycler.setAdapter(headingAdapter);
            // loadFestivalsFromDb replaces this listener whenever it runs later.
            allTab.setOnClickListener(v -> {
                filterByReligion("All");
                allTab.setBackgroundResource(R.drawable.holidays_shape);
                headingAdapter.setSelectedPosition(-1);
            });
    }

    /**
     * "All", in any case, shows the full festivalsList. Any other value keeps festivals whose
     * religion contains it as a case-sensitive substring, so "Jain" matches "Jain, Hindu" but not
     * "jain". festivalsAdapter must already exist.
     */
    public final void filterByReligion(String religion) {
        ArrayList<FestivalsModel> filteredList = new ArrayList<>();
        if(religion.equalsIgnoreCase("All")){
            festivalsAdapter.updateFestivals(festivalsList);
        }
        else{
            for (FestivalsModel festival : festivalsList) {
                if (festival.getReligion().contains(religion)) {
                    filteredList.add(festival);
                }
            }
            festivalsAdapter.updateFestivals(filteredList);
        }

    }

    /**
     * Produces the yyyy-MM key that both the request path and the database lookup use.
     */
    public final String formatMonth(LocalDate date) {
        // Format the LocalDate to "yyyy-MM"
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
        return date.format(formatter);
    }

    /**
     * The month name is written in Hindi through the "hi" locale tag. The same text is shown on
     * the label, saved to preferences and returned.
     */
    public final String setCurrentMonth(LocalDate date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("hi"));
        String formattedMonth = date.format(formatter);
        Log.d(TAG,"setCurrentMonthInTvzz check: "+formattedMonth);
        currentMonthText.setText(formattedMonth);
        preferences.saveCurrentMonth(formattedMonth);
        return formattedMonth;
    }

    /**
     * The cast needs a context that is an Activity; when no ad has loaded, this only logs.
     */
    public final void showInterstitialAd() {
        String adviseText;
        if (interstitialAd != null) {
            interstitialAd.show((Activity) context);
            adviseText="CheckAds Ready";
        } else {
            adviseText="CheckAds The interstitial ad wasn't ready yet.";
        }
        Log.d(TAG,adviseText);
    }
    @Override
    public final void U() {
        // adView stays null until the posted runnable in onCreateView has run, so this guard skips
        // a() before then.
        if (adView != null) {
            adView.a();
        }
        // Marks the lifecycle callback as handled for the base fragment
        a0 = true;
    }

    public final void loadFestivalsFromDb(String month){
        String debugText;
        Log.d(TAG,"checkerzLudo ok: "+month);
        progressBar.setVisibility(View.GONE);
        // The month string is matched against the festival_date column, so rows must be stored
        // under the same yyyy-MM keys that saveFestivals receives.
        SQLiteDatabase db = festivalDbHelper.getWritableDatabase();

        String query = "SELECT * FROM festivals_table WHERE festival_date=?";

        Cursor cursor = db.rawQuery(query,new String[] { month });
        ArrayList<FestivalsModel> festivalsArrayList = null;

        if (cursor != null) {
            // Each decoded row replaces the list, so when several rows match, the last one that
            // decodes wins. A row that fails to decode leaves the earlier result in place.
            while (cursor.moveToNext()) {
                try {
                    // Column index 2 is read as the JSON list, so this depends on the table's
                    // column order.
                    String decodedJson = cursor.getString(2);
                    Gson gson = new Gson();
                    Type listType = new FestivalsListTypeToken().getType();
                    ArrayList<FestivalsModel> decodedList = gson.fromJson(decodedJson, listType);
                    festivalsArrayList = decodedList;
                    debugText ="DbCheckId ok : " + " -> " + decodedList.toString();
                } catch(Exception e) {
                    e.printStackTrace();
                    debugText ="DbCheckId Exp : "+ " -> " + e.toString();
                }
                Log.d(TAG, debugText);

            }
            cursor.close();
        } else{
            Log.d(TAG, "DbCheckId cursorNull : ");
        }
        // Finding no rows and failing every decode both become an empty list here.
        if (festivalsArrayList == null) {
            festivalsArrayList = new ArrayList<>();
        }
        currentFestivals = festivalsArrayList;
        if (currentFestivals.isEmpty()) {
            Log.d(TAG, "showDataOkay else: ");
            // The online fallback fetches selectedMonth rather than the month argument, and keeps
            // the list hidden behind the spinner until the response arrives.
            if(isNetworkAvailable()){
                progressBar.setVisibility(View.VISIBLE);
                fetchFestivals(selectedMonth);
                festivalsRecycler.setVisibility(View.GONE);
            }
            else{
                // When offline with nothing cached, the retry panel replaces the list.
                festivalsRecycler.setVisibility(View.GONE);
                tryAgainLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            Log.d(TAG, "showDataOkay if: ");
            nextMonthButton.setEnabled(true);
            previousMonthButton.setEnabled(true);
            festivalsRecycler.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            // Set up RecyclerView for holidays
            festivalsRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            // The adapter is created empty and then filled through updateFestivals with the cached
            // list.
            festivalsAdapter = new FestivalsAdapter(context, new ArrayList<>());
            festivalsRecycler.setAdapter(festivalsAdapter);

            if (festivalsAdapter != null) {
                festivalsAdapter.updateFestivals(currentFestivals);
                Log.d(TAG, "checkkkerMan if: ");
            } else{
                Log.d(TAG, "checkkkerMan else: ");
            }
            // Set up RecyclerView for headings
            setupHeadings(currentFestivals);
        }
        // This replaces the All listener that setupHeadings set, and also sets white text. It
        // relies on headingAdapter having been created by an earlier setupHeadings call.
        allTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTab.setBackgroundResource(R.drawable.holidays_shape);
                allTab.setTextColor(context.getResources().getColor(R.color.white));
                headingAdapter.setSelectedPosition(-1);
                filterByReligion("All");
            }
        });
    }

    /**
     * Does nothing until a maximum year has been stored, since 0 is the default. Example, with
     * current year Y, stored minimum Y-1 and maximum Y+1: the first branch jumps to January of
     * Y+1. With minimum Y and maximum Y+1, the second branch jumps to December of Y.
     */
    public final void checkYearChange() {
        int currentYear = currentDate.getYear();
        Log.d(TAG, "yearCheckerr outer: " + currentDate + " -> " + selectedMonth);
        if (preferences.getMaxYear() != 0) {
            int minYear = preferences.getMinYear();
            int maxYear = preferences.getMaxYear();

                // Check if the first year of the list is before the current year
                if (minYear < currentYear) {
                    // The stored year must have four digits for this ISO date string to parse.
                    LocalDate newDate = LocalDate.parse(""+maxYear+"-01-01");
                    currentDate=newDate;
                    String x = formatMonth(currentDate);
                    setCurrentMonth(currentDate);
                    fetchFestivals(x);
                    String currentMonth2 ="holidayz if: ";
                    Log.d(TAG, currentMonth2 + currentDate + " -> " + selectedMonth);
                }

                // Check if the last year of the list is after the current year
                else if (maxYear > currentYear) {
                    int oldYear = minYear;
                    // The day 07 is dropped by formatMonth and by the label; only the year and the
                    // month reach the fetch.
                    LocalDate newDate = LocalDate.parse(""+oldYear+"-12-07");
                    currentDate=newDate;

                    String x = formatMonth(currentDate);
                    setCurrentMonth(currentDate);
                    fetchFestivals(x);
                    String currentMonth2 ="holidayz else: ";
                    Log.d(TAG, currentMonth2 + currentDate + " -> " + selectedMonth);

                }
        }
    }
}
