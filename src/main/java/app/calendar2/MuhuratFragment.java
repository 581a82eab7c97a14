/*
 * Shows one month's muhurat entries, grouped under category headings, taken from a web API or read
 * back from a local database. T inflates the layout and wires the month arrows, the retry button
 * and both recyclers. It then calls fetchMuhurats or showMonthData for today's yyyy-MM key,
 * depending on connectivity and an 8-hour fetch timestamp kept in SessionManager. A successful
 * response replaces allMuhurats, stores the year range and saves the month's list, then passes the
 * list to showHeadings, which builds a deduplicated heading list and filters by the first
 * category. filterByCategory reads the chosen month from the database again and falls back to
 * allMuhurats when that read is empty, so the database, allMuhurats and the month-key fields are
 * the shared state linking these steps. Banner and interstitial ads load alongside, and U releases
 * the banner.
 */
package app.calendar2;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarDatabaseHelper;
import app.listeners.MuhuratHeadingListener;
import app.session.SessionManager;
import app.ui.MuhuratAdapter;
import app.ui.MuhuratHeadingAdapter;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MuhuratHeadingModel;
import com.elnevo.hindicalender.java.model.MuhuratModel;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MuhuratFragment extends androidx.fragment.app.p_2 {

    /**
     * Database list picked in filterByCategory; when the month key it needs is null, the list
     * keeps its value from the previous call.
     */
    public ArrayList<MuhuratModel> filteredMuhurats;
    /**
     * Last list read from the database by showMonthData.
     */
    public ArrayList<MuhuratModel> monthMuhurats;
    public MuhuratAdapter muhuratAdapter;
    public CalendarDatabaseHelper muhuratDatabase;
    public MuhuratHeadingAdapter headingAdapter;
    public TextView currentMonthText, allFilterText;
    /**
     * Position of the first element, used both for the first heading and for the first years
     * entry.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * selectedYearMonth is read by the retry button, showMonthData and filterByCategory but is not
     * assigned anywhere in this class, so it stays null unless other code sets it; currentMonthKey
     * is set once in T to today's yyyy-MM key.
     */
    public String selectedYearMonth,
            currentMonthKey;
    public Button retryButton;
    public n2.p_2 requestQueue;
    public ImageView previousMonthButton, nextMonthButton;
    public ProgressBar progressBar;
    public LinearLayout tryAgainLayout, wholeLayout, startEndTimeLayout;
    public RecyclerView muhuratRecycler;
    public RecyclerView headingRecycler;
    public FrameLayout adContainer;
    /**
     * When true, filterByCategory reads the database under currentMonthKey; when false, it reads
     * under selectedYearMonth.
     */
    public boolean useCurrentSelection = true;
    /**
     * Entries parsed from the latest successful response; they are cleared at the start of each
     * response and filtered by filterByCategory when the database list is empty.
     */
    public ArrayList<MuhuratModel> allMuhurats = new ArrayList<>();
    public ArrayList<MuhuratModel> yearRanges = new ArrayList<>();
    /**
     * Set to 1 in T before the first request and reset to 0 by the next successful response; only
     * the log text depends on it.
     */
    public int apiCallState;
    /**
     * Month whose title is shown; checkYearRange may move it to another year.
     */
    public LocalDate currentDate = LocalDate.now();
    public int pageIndex = 0;
    public SessionManager prefs;
    /**
     * Holds the object passed to the load callback in loadInterstitialAd; it is null until a load
     * succeeds and again after a failed load.
     */
    public j6.a_2 interstitialAd;
    public b6.g_2 adView;


    @Override
    public final View T(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_muhurat, container, false);

        // When M() is false or u() is null, the inflated view is returned with none of the view
        // fields bound, so they stay null in that case.
        if (!M() || u() == null) return view;
        startEndTimeLayout = view.findViewById(R.id.linStartEndTime);
        progressBar = view.findViewById(R.id.progressBar);
        currentMonthText = view.findViewById(R.id.tvCurrentMonth);
        previousMonthButton = view.findViewById(R.id.ivPreviousMonth);
        nextMonthButton = view.findViewById(R.id.ivNextMonth);
        allFilterText = view.findViewById(R.id.tvAll);
        muhuratRecycler = view.findViewById(R.id.muhuratRecycler);
        headingRecycler = view.findViewById(R.id.muhuratHeadingRecycler);
        tryAgainLayout = view.findViewById(R.id.linTryAgain);
        retryButton = view.findViewById(R.id.btnRetry);
        adContainer = (FrameLayout) view.findViewById(R.id.adContainerView);
        wholeLayout = view.findViewById(R.id.linWholeLayout);

        // prefs and muhuratDatabase are created here because the throttle check and showMonthData
        // below read them.
        if (u() != null) {
            prefs = new SessionManager(u());
            muhuratDatabase = new CalendarDatabaseHelper(u());
        }
        ArrayList<MuhuratModel> monthMuhurats = new ArrayList<>();
        // Starts the interstitial load early so interstitialAd may already be set when
        // showInterstitialAd runs.
        loadInterstitialAd();


        // Titles the screen from the field currentDate, which starts at today.
        setMonthTitle(currentDate);


        nextMonthButton.setOnClickListener(new CalendarNextListener(this));


        previousMonthButton.setOnClickListener(new CalendarPrevListener(this));


        // Does nothing while offline; otherwise it hides the retry panel and refetches
        // selectedYearMonth, or today's yyyy-MM key when that field is null.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String abc = "";
                if (isNetworkAvailable()) {
                    tryAgainLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    if (selectedYearMonth != null) {
                        headingRecycler.setVisibility(View.VISIBLE);
                        muhuratRecycler.setVisibility(View.VISIBLE);
                        fetchMuhurats(selectedYearMonth);
                        abc = "checkWhereee if: " + selectedYearMonth;
                    } else {
                        LocalDate date = LocalDate.now();
                        String currentMonth = "yyyy-MM";
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(currentMonth);
                        String formattedCurrentMonth = formatter.format(date);
                        fetchMuhurats(formattedCurrentMonth);
                        abc = "checkWhereee else: " + formattedCurrentMonth;
                    }
                    Log.d("a", abc);
                }

            }
        });

        // Both recyclers get empty adapters first so something is attached before data arrives;
        // fetchMuhurats, showHeadings and filterByCategory later swap in new adapters.
        headingRecycler.setLayoutManager(new LinearLayoutManager(u(), LinearLayoutManager.HORIZONTAL, false));
        headingAdapter = new MuhuratHeadingAdapter(u(), new ArrayList<MuhuratHeadingModel>());
        headingRecycler.setAdapter(headingAdapter);

        muhuratRecycler.setLayoutManager(new LinearLayoutManager(u(), LinearLayoutManager.VERTICAL, false));

        muhuratAdapter = new MuhuratAdapter(u(), new ArrayList<MuhuratModel>());
        muhuratRecycler.setAdapter(muhuratAdapter);


        String currentMonth = "yyyy-MM";


        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(currentMonth);
        // This local shadows the field, so the field currentDate is not changed here.
        LocalDate currentDate = LocalDate.now();

        // Gives a four-digit year, a dash and a two-digit month, such as 03 for March; this key
        // names the month both in the database and in the request path.
        currentMonthKey = formatter.format(currentDate);

        if (isNetworkAvailable()) {
            // Marks the request about to be made as the first one since this view was created.
            apiCallState = 1;
            progressBar.setVisibility(View.VISIBLE);

            // The API is called at most once every 8 hours; otherwise the cached data is shown
            String checkYear = currentMonthKey;
            // KEY_HOLIDAY_TIME holds the earliest time in millis at which the next fetch is
            // allowed, not the time of the last fetch; 0 means no value has been stored yet.
            long fetchTime = prefs.sharedPreferences.getLong(SessionManager.KEY_HOLIDAY_TIME, 0L);
            if (fetchTime == 0L) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.HOUR_OF_DAY, 8);
                // Stores now plus 8 hours before the request is sent, so the window starts even if
                // the request later fails.
                prefs.editor.putLong(SessionManager.KEY_HOLIDAY_TIME, calendar.getTimeInMillis());
                prefs.editor.commit();

                Log.d("a", "ApiYearCheck checkYear: " + checkYear);
                fetchMuhurats(checkYear);
                Log.d("a", "ApiCallCheck HolidaysOuterIf: " + calendar.getTime());
            } else {
                long nextFetchTimeInMillis = prefs.sharedPreferences.getLong(SessionManager.KEY_HOLIDAY_TIME, 0L);
                Date nextFetchAvailableTimeDate = new Date(nextFetchTimeInMillis);
                Calendar currentCalendar = Calendar.getInstance();
                long currentTimeInMillis = currentCalendar.getTimeInMillis();
                Date currentTimeDate = new Date(currentTimeInMillis);

                // Example: a fetch at 09:00 stores 17:00; opening the screen at 12:00 shows the
                // database copy, while opening it at 17:01 fetches again and stores 01:01.
                boolean isDateFetchAvailable = currentTimeDate.after(nextFetchAvailableTimeDate);
                if (isDateFetchAvailable) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR_OF_DAY, 8);
                    prefs.editor.putLong(SessionManager.KEY_HOLIDAY_TIME, calendar.getTimeInMillis());
                    prefs.editor.commit();
                    fetchMuhurats(checkYear);
                } else {
                    // Inside the window the month comes from the database, and showMonthData still
                    // fetches if that copy is empty and the network is up.
                    showMonthData(checkYear);
                }
            }
        } else {
            // With no network, the arrows are enabled so that cached months can still be browsed.
            nextMonthButton.setEnabled(true);
            previousMonthButton.setEnabled(true);
            showMonthData(currentMonthKey);
        }
        // Posted so that loadBanner runs after the container is laid out and getWidth can return
        // its measured width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });
        // This listener's onClick is empty, so tapping the title does nothing.
        currentMonthText.setOnClickListener(new MuhuratFragmentClickListener());


        return view;
    }

    /**
     * Returns false when u() is null or when there is no connected active network.
     */
    public final boolean isNetworkAvailable() {
        boolean isInternetAvailable = false;
        if (u() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) u().getSystemService(u().CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isInternetAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        return isInternetAvailable;
    }

    /**
     * Any exception while building or requesting the banner is printed and caught here, so it does
     * not reach the caller.
     */
    private void loadBanner() {

        try {
            if (u() != null) {
                adView = new b6.g_2(u());
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                // The container is emptied first so repeated calls leave a single banner view
                // inside it.
                adContainer.removeAllViews();
                adContainer.addView(adView);

                // Stays null if the width computation throws, and setAdSize then receives null.
                b6.f adSize = null;
                try {
                    if (u() != null) {
                        Display display = u().getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float density = outMetrics.density;
                        // Width in pixels, which is 0 before layout; in that case the full screen
                        // width is used instead.
                        float adWidthPixels = adContainer.getWidth();
                        if (adWidthPixels == 0) {
                            adWidthPixels = outMetrics.widthPixels;
                        }
                        // Converts pixels to density-independent units: 1080 px at density 2.75
                        // gives 392 after truncation.
                        int adWidth = (int) (adWidthPixels / density);
                        adSize = b6.f.a(u(), adWidth);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adView.setAdSize(adSize);
                b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());

// Start loading the ad in the background.
                adView.b(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the yyyy-MM key used by the database and the request path; every day of a month gives
     * the same key, so the 7th and the 31st of December both end in -12.
     */
    public final String formatYearMonth(LocalDate selectedDate) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
        return formatter.format(selectedDate);
    }

    // Moves the shown month to the stored year range when the current year lies outside it
    public final void checkYearRange() {
        int year = currentDate.getYear();
        Log.d("a", "yearCheckerr outer: " + currentDate + " -> " + selectedYearMonth);
        // Nothing happens until an end year is stored. With start S and end E: if S is below the
        // shown year, the view jumps to January of E; otherwise it stays put when E is at or below
        // the year, and jumps to 7 December of S when E is above it. Each jump retitles the screen
        // and fetches the new month.
        if (prefs.getEndYear() != 0) {
            int startYear = prefs.getStartYear();
            int endYear = prefs.getEndYear();
            String yearLog = "";
            if (startYear < year) {
                currentDate = LocalDate.parse(endYear + "-01-01");
                String yearMonth = formatYearMonth(currentDate);
                setMonthTitle(currentDate);
                fetchMuhurats(yearMonth);
                yearLog = "holidayz if: ";
            } else {
                if (endYear <= year) {
                    return;
                }
                currentDate = LocalDate.parse(startYear + "-12-07");
                setMonthTitle(currentDate);
                fetchMuhurats(formatYearMonth(currentDate));
                yearLog = "holidayz else: ";
            }
            Log.d("a", yearLog + currentDate + " -> " + selectedYearMonth);
        }
    }

    /**
     * Month names come from the Hindi locale whatever the device language is; the same text is
     * saved through prefs and returned.
     */
    public final String setMonthTitle(LocalDate selectedDate) {
        // Force Hindi locale for month names
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("hi"));
        String formattedMonth = formatter.format(selectedDate);
        currentMonthText.setText(formattedMonth);
        prefs.saveCurrentMonth(formattedMonth);
        return formattedMonth;

    }


    /**
     * The parameter shadows the field selectedYearMonth, so the database save in the response
     * handler stores the list under the month that was requested; the handlers run later, after
     * the request is queued.
     */
    public final void fetchMuhurats(String selectedYearMonth) {


        String muhuratUrl = "https://api.example/api/m1/get-muhrat-by-month/" + selectedYearMonth + "/calendar_main";


        Log.d("a", "checkMonthhhh ok: " + selectedYearMonth);

        // Built with a success lambda that parses and shows the data and an error lambda that
        // shows the retry panel.
        o2.l_2 request = new o2.l_2(0, muhuratUrl,
                (n2.q.b_2) response -> {
                    String responseString = (String) response;
                    try {
                        progressBar.setVisibility(View.INVISIBLE);
                        wholeLayout.setVisibility(View.VISIBLE);
                        tryAgainLayout.setVisibility(View.GONE);
                        allFilterText.setBackgroundResource(R.drawable.holidays_shape);
                        nextMonthButton.setEnabled(true);
                        previousMonthButton.setEnabled(true);
                        // Earlier results and the stored year range are dropped before parsing, so
                        // a parse that fails partway leaves allMuhurats with only the entries read
                        // before the failure.
                        allMuhurats.clear();
                        prefs.clearYearRange();
                        progressBar.setVisibility(View.INVISIBLE);

                        // Expects data.muhrat to be an array of objects with start_time, end_time,
                        // date, category and id, and data.years to be an array of objects with a
                        // year value; a missing key throws JSONException and goes to the catch
                        // below.
                        JSONObject jsonObject = new JSONObject(responseString);
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray muhratArray = data.getJSONArray("muhrat");
                        JSONArray yearsArray = data.getJSONArray("years");

                        for (int i = 0; i < muhratArray.length(); i++) {
                            JSONObject muhratObj = muhratArray.getJSONObject(i);
                            MuhuratModel model = new MuhuratModel();
                            model.setStart_time(muhratObj.getString("start_time"));
                            model.setEnd_time(muhratObj.getString("end_time"));
                            model.setDate(muhratObj.getString("date"));
                            model.setCategory(muhratObj.getString("category"));
                            model.setId(muhratObj.getString("id"));

                            // The date value must be ISO yyyy-MM-dd text, or LocalDate.parse
                            // throws.
                            LocalDate date = LocalDate.parse(model.getDate());
                            DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");

                            allMuhurats.add(model);
                        }
                        // Every pass reads the same first and last entries, so min is the first
                        // entry's year and max is the last's; a years array of three entries
                        // writes the same pair three times and appends three equal models to
                        // yearRanges.
                        if (yearsArray.length() != 0) {
                            for (int i = 0; i < yearsArray.length(); i++) {


                                MuhuratModel model = new MuhuratModel();
                                JSONObject roopObj = yearsArray.getJSONObject(DEFAULT_INDEX);
                                JSONObject currentObj = yearsArray.getJSONObject(yearsArray.length() - 1);

                                model.setMinYear(Integer.parseInt(roopObj.getString("year")));
                                model.setMaxYear(Integer.parseInt(currentObj.getString("year")));
                                yearRanges.add(model);
                                prefs.editor.putInt(SessionManager.KEY_MIN_YEAR, model.getMinYear());
                                prefs.editor.commit();
                                prefs.editor.putInt(SessionManager.KEY_MAX_YEAR, model.getMaxYear());
                                prefs.editor.commit();
                                Log.d("a", "sessionCheckzzz Muhapi: "
                                        + prefs.sharedPreferences.getInt(SessionManager.KEY_MIN_YEAR, 0) + " -> "
                                        + prefs.sharedPreferences.getInt(SessionManager.KEY_MAX_YEAR, 0));
                            }
                        }


                        String yearMonthLog = "";
                        if (apiCallState == 1) {
                            apiCallState = 0;
                            yearMonthLog = "apiCallerOkk if: " + selectedYearMonth;
                        } else {
                            yearMonthLog = "apiCallerOkk else: " + selectedYearMonth;
                        }
                        Log.d("a", yearMonthLog);


                        // Saving before showHeadings matters: showHeadings calls filterByCategory,
                        // which reads the month back from the database and uses allMuhurats only
                        // when that read is empty.
                        muhuratDatabase.saveMuhurat(selectedYearMonth, allMuhurats);

                        muhuratRecycler.setLayoutManager(new LinearLayoutManager(u(), LinearLayoutManager.VERTICAL, false));
                        // This adapter briefly shows the full list; showHeadings then replaces it
                        // with the first category's subset when there is at least one heading.
                        muhuratAdapter = new MuhuratAdapter(u(), allMuhurats);
                        muhuratRecycler.setAdapter(muhuratAdapter);
                        showHeadings(allMuhurats);

                    } catch (JSONException e) {
                        nextMonthButton.setEnabled(true);
                        previousMonthButton.setEnabled(true);
                        allFilterText.setBackgroundResource(R.drawable.holidays_shape);
                        progressBar.setVisibility(View.GONE);
                    }
                }, (n2.q.a_2) error -> {
            Log.d("a", "responsees error : " + error.toString());
            nextMonthButton.setEnabled(true);
            previousMonthButton.setEnabled(true);
            allFilterText.setBackgroundResource(R.drawable.holidays_shape);
            progressBar.setVisibility(View.INVISIBLE);
            tryAgainLayout.setVisibility(View.VISIBLE);
        });
        // The queue is created on first use and then reused; if u() is null at that point, the
        // request is not sent.
        if (requestQueue == null) {
            if (u() == null) return;
            requestQueue = o2.n_2.a(u());
        }
        requestQueue.a(request);
    }


    /**
     * Shows the cached list for checkYearMonth. When that cache is empty, it fetches
     * selectedYearMonth if the network is up, or shows the retry panel if it is not.
     */
    public final void showMonthData(String checkYearMonth) {
        Log.d("a", "MuhuratMonthCheck test: " + selectedYearMonth + " -> " + checkYearMonth);
        progressBar.setVisibility(View.GONE);
        monthMuhurats = muhuratDatabase.getMuhurat(checkYearMonth);
        if (!monthMuhurats.isEmpty()) {
            Log.d("a", "showDataOkay OuterIf: ");
            previousMonthButton.setEnabled(true);
            headingRecycler.setVisibility(View.VISIBLE);

            nextMonthButton.setEnabled(true);

            muhuratRecycler.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            String myTestWhere = "";
            // muhuratAdapter is created in T, so this branch normally runs, and the else branch
            // only logs.
            if (muhuratAdapter != null) {
                muhuratAdapter.updateMuhurats(monthMuhurats);
                myTestWhere = "MuhuratMonthCheck if: " + selectedYearMonth + " -> " + checkYearMonth + " -> " + monthMuhurats.size();
            } else {
                myTestWhere = "MuhuratMonthCheck else: " + selectedYearMonth + " -> " + checkYearMonth;
            }
            Log.d("a", myTestWhere);
            // Rebuilds the headings and narrows the list to the first category.
            showHeadings(monthMuhurats);
        } else {
            Log.d("a", "MuhuratMonthCheck OuterElse: " + selectedYearMonth + " -> " + checkYearMonth);
            String myTestWhere = "";

            if (isNetworkAvailable()) {
                headingRecycler.setVisibility(View.VISIBLE);
                muhuratRecycler.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);

                fetchMuhurats(selectedYearMonth);
                myTestWhere = "MuhuratMonthCheck CallAPI: ";
            } else {
                startEndTimeLayout.setVisibility(View.GONE);
                headingRecycler.setVisibility(View.GONE);
                muhuratRecycler.setVisibility(View.GONE);
                tryAgainLayout.setVisibility(View.VISIBLE);
                myTestWhere = "MuhuratMonthCheck DontCallApi: ";
            }

            myTestWhere += selectedYearMonth + " -> " + checkYearMonth + " -> " + monthMuhurats.size();
            Log.d("a", myTestWhere);
        }

        // Registered again on every call; it resets the heading adapter's selectedPosition to -1,
        // refreshes it, and filters with the text All.
        allFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                allFilterText.setBackgroundResource(R.drawable.holidays_shape);
                if (u() != null) {
                    allFilterText.setTextColor(u().getResources().getColor(R.color.white));
                }
                headingAdapter.selectedPosition = -1;
                headingAdapter.refresh();
                filterByCategory("All");
            }
        });
    }


    /**
     * The parameter shadows the field allMuhurats; callers pass either the fetched list or a
     * database list.
     */
    public final void showHeadings(ArrayList<MuhuratModel> allMuhurats) {
        Log.d("a", "checkDbbb data: " + allMuhurats.toString());
        ArrayList<MuhuratHeadingModel> headingList = new ArrayList<>();


        for (int roop = 0; roop < allMuhurats.size(); roop++) {
            Log.d("a", "gooooods Called Size: " + allMuhurats.size());
            MuhuratHeadingModel headingModel = new MuhuratHeadingModel();
            headingModel.setCategory(allMuhurats.get(roop).getCategory());
            headingModel.setId(allMuhurats.get(roop).getId());
            Log.d("a", "gooooods CheckData: " + headingModel.getMuhuratHeading() + " -> " + headingModel.getId());

            // Entries whose category is null or the literal text null get no heading.
            if ((allMuhurats.get(roop).getCategory() != null) && !allMuhurats.get(roop).getCategory().equalsIgnoreCase("null")) {
                headingList.add(headingModel);
                Log.d("a", "gooooods Called2: " + headingList.toString());
            }
        }


        // Remove duplicate headings, keeping the first occurrence
        for (int i = 0; i < headingList.size(); i++) {
            String base = headingList.get(i).getMuhuratHeading();
            // A null heading is skipped as a base, since calling equals on it would throw.
            if (base != null) {
                for (int j = i + 1; j < headingList.size(); j++) {
                    if ((headingList.get(i).getMuhuratHeading()).equals(headingList.get(j).getMuhuratHeading())) {
                        // j-- keeps the index on the element that shifts into position j after the
                        // removal; for headings A, B, A, A, pass i=0 removes both later A entries
                        // and leaves A, B.
                        headingList.remove(j);
                        j--;
                    }
                }
            }
        }

        headingRecycler.setLayoutManager(new LinearLayoutManager(u(), LinearLayoutManager.HORIZONTAL, false));
        // A fresh adapter is built on every call, replacing the one set in T or in an earlier
        // call.
        headingAdapter = new MuhuratHeadingAdapter(u(), headingList);

        // The list starts filtered to the first heading's category.
        if (headingList.size() > 0) {
            filterByCategory(headingList.get(DEFAULT_INDEX).getMuhuratHeading());
        }



        headingAdapter.listener = new MuhuratHeadingListener() {
        };

        Log.d("a", "gooooods Called3: " + headingList.toString());
        headingRecycler.setAdapter(headingAdapter);

        Log.d("a", "gooooods Called4: " + headingList.toString());
    }

    /**
     * Picks a source list, keeps the entries whose category contains myText ignoring case, and
     * installs a new adapter holding the result.
     */
    public final void filterByCategory(String myText) {

        String myTestWhere = "";
        Log.d("a", "FilterCheckWhere myText: --> " + myText);
        ArrayList<MuhuratModel> finalFilteredData = new ArrayList<>();
        // With useCurrentSelection set, the database list for currentMonthKey is used, and
        // otherwise the one for selectedYearMonth; a null key leaves filteredMuhurats as it was
        // after the previous call.
        if (useCurrentSelection) {
            myTestWhere = "FilterCheckWhere if: " + currentMonthKey + " -> " + selectedYearMonth;
            Log.d("a", myTestWhere);
            if (currentMonthKey != null) {
                filteredMuhurats = muhuratDatabase.getMuhurat(currentMonthKey); // re-fetch from DB for current month
            }
        } else {
            if (selectedYearMonth == null) {
                myTestWhere = "FilterCheckWhere YearMonthElse: " + currentMonthKey + " -> " + selectedYearMonth;
                Log.d("a", myTestWhere);
            } else {
                myTestWhere = "FilterCheckWhere YearMonthIF: " + currentMonthKey + " -> " + selectedYearMonth;
                Log.d("a", myTestWhere);
                filteredMuhurats = muhuratDatabase.getMuhurat(selectedYearMonth);
            }
        }

        // A null list shows nothing; an empty database list falls back to filtering allMuhurats
        // from the latest response.
        if (filteredMuhurats != null) {
            if (filteredMuhurats.size() > 0) {
                for (MuhuratModel muhurat : filteredMuhurats) {
                    if (muhurat != null && myText != null) {
                        // Substring match ignoring case: the text shop matches both Shop Opening
                        // and Coffee Shop.
                        if (muhurat.getCategory().toLowerCase().contains(myText.toLowerCase())) {
                            finalFilteredData.add(muhurat);
                        }
                        myTestWhere = "FilterCheckWhere DatabaseIF: ";
                    } else {
                        myTestWhere = "FilterCheckWhere DatabaseElse: ";
                    }
                    myTestWhere += muhurat + " -> " + myText;
                    Log.d("a", myTestWhere);
                }
            } else {
                for (MuhuratModel muhurat : allMuhurats) {
                    if (muhurat != null && myText != null) {
                        if (muhurat.getCategory().toLowerCase().contains(myText.toLowerCase())) {
                            finalFilteredData.add(muhurat);
                        }
                        myTestWhere = "FilterCheckWhere ApiIF: ";
                    } else {
                        myTestWhere = "FilterCheckWhere ApiElse: ";
                    }
                    myTestWhere += muhurat + " -> " + myText;
                    Log.d("a", myTestWhere);

                }
            }
        } else {
            myTestWhere = "FilterCheckWhere NullDb: " + currentMonthKey + " -> " + selectedYearMonth;
            Log.d("a", myTestWhere);

        }


        // The old adapter is updated and then replaced by a new one over the same filtered list,
        // so what is shown comes from the new adapter.
        muhuratAdapter.updateMuhurats(finalFilteredData);
        muhuratRecycler.setLayoutManager(new LinearLayoutManager(u(), LinearLayoutManager.VERTICAL, false));
        muhuratAdapter = new MuhuratAdapter(u(), finalFilteredData);
        muhuratRecycler.setAdapter(muhuratAdapter);
    }

    public final void loadInterstitialAd() {
        String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());

        // When u() is null no load starts, and interstitialAd keeps its current value.
        if (u() != null) {
            j6.a_2.a(u(), AD_UNIT_ID, adRequest,
                    new j6.b_2() {
                        @Override
                        public final void b(Object ad) {
                            // Assign the loaded ad to your variable here
                            interstitialAd = (j6.a_2) ad;
                        }

                        @Override
                        public final void a(b6.k_2 adError) {
                            interstitialAd = null;
                        }
                    });
        }
    }

    /**
     * d(u()) is called only when both interstitialAd and u() are non-null; otherwise only a log
     * line is written.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            if (u() != null) {
                interstitialAd.d(u());
            }
            Log.d("a", "CheckAds Ready");
        } else {
            Log.d("a", "CheckAds The interstitial ad wasn't ready yet.");
        }
    }


    @Override
    public final void U() {

        // Releases the banner through a() only if loadBanner created one, then sets a0 to true.
        if (adView != null) {
            adView.a();
        }
        a0 = true;
    }
}
