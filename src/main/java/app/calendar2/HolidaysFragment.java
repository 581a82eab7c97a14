/*
 * Shows one month of holidays at a time, with a horizontal heading strip that filters them by type
 * and a month label in Hindi. On creation it fetches the current month from the backend if an
 * eight-hour next-fetch stamp in SessionManager is unset or past, and otherwise, or when offline,
 * reads it from the local holidays_table. fetchHolidays parses the reply, stores the list and the
 * min/max year range, caches the list through CalendarDatabaseHelper and rebuilds both recyclers.
 * loadHolidaysFromDatabase does the same from the cache and falls back to the network when the
 * cache is empty. Month navigation lives in separate listeners that change currentDate,
 * currentMonthKey and adCounter directly, then call checkYearRange and loadHolidaysFromDatabase.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.HolidaysHeadingModel;
import com.elnevo.hindicalender.java.model.HolidaysModel;

import app.calendar.CalendarDatabaseHelper;
import app.calendar.HolidaysListTypeToken;
import app.listener.HeadingClickListener;
import app.session.SessionManager;
import app.ui.HolidaysAdapter;
import app.ui.HolidaysHeadingAdapter;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HolidaysFragment extends Fragment {

    public RecyclerView holidaysRecycler;
    public Context context;
    public HolidaysAdapter holidaysAdapter;

    public SessionManager prefs;
    public ProgressBar progressBar;
    public ImageView previousMonthButton;
    public ImageView nextMonthButton;
    public TextView currentMonthText;
    /**
     * Holidays from the most recent parsed network reply; filterHolidays works only on this list,
     * never on dbHolidays.
     */
    public ArrayList<HolidaysModel> holidays = new ArrayList<>();
    /**
     * Holidays read from the cache by the last loadHolidaysFromDatabase call; not null once that
     * call has run.
     */
    public ArrayList<HolidaysModel> dbHolidays;
    public b6.g_2 bannerAd;
    public j6.a_2 interstitialAd;
    /**
     * The month being shown; navigation listeners move it by whole months and checkYearRange may
     * reset it.
     */
    public LocalDate currentDate = LocalDate.now();
    public FrameLayout adContainer;
    public LinearLayout tryAgainLayout;
    public Button retryButton;
    public RecyclerView headingRecycler;
    public HolidaysHeadingAdapter headingAdapter;
    /**
     * Static, so it is reassigned on each onCreateView and shared by every instance; its click
     * listener belongs to whichever call set it last.
     */
    public static TextView allButton;
    /**
     * Counts month-navigation clicks; PreviousMonthClickListener resets it and calls the
     * interstitial methods on every fourth click.
     */
    public int adCounter = 0;
    /**
     * One entry per element of the reply's message array, each holding the same first and last
     * year (see fetchHolidays).
     */
    public ArrayList<HolidaysModel> yearRanges;
    /**
     * Cache and request key of the navigated month in yyyy-MM form; nothing in this class assigns
     * it, so it is null until month navigation sets it.
     */
    public String currentMonthKey;
    /**
     * Is 1 until the first parsed reply; that reply is cached under its own month argument, and
     * later replies under currentMonthKey.
     */
    public int pendingApiCall = 1;
    public CalendarDatabaseHelper dbHelper;
    /**
     * Created by fetchHolidays on first use and reused for every later request.
     */
    public n2.p_2 requestQueue;


    /**
     * Does nothing while prefs.getMinYear() returns 0, that is, before a reply has stored a range.
     * Example: with years 2020 to 2025 stored and currentDate in January 2026, it moves to
     * 2020-01-01 and fetches "2020-01"; in December 2019 it moves to 2025-12-07 and fetches
     * "2025-12". currentMonthKey is left as the caller set it.
     */
    public final void checkYearRange() {

        int currentYear = currentDate.getYear();
        Log.d("a", "yearCheckerr outer: " + currentDate + " -> " + currentMonthKey);
        // Wrap around when leaving the range of years the API has data for
        if (prefs.getMinYear() != 0) {
            if (prefs.getMaxYear() < currentYear) {
                currentDate = LocalDate.parse("" + prefs.getMinYear() + "" + "-" + "01" + "-" + "01");
                String monthKey = formatMonth(currentDate);
                setCurrentMonth(currentDate);
                fetchHolidays(monthKey);
                Log.d("a", "holidayz if: " + currentDate + " -> " + currentMonthKey);
            } else if (prefs.getMinYear() > currentYear) {
                currentDate = LocalDate.parse("" + prefs.getMaxYear() + "" + "-" + "12" + "-" + "07");
                setCurrentMonth(currentDate);
                fetchHolidays(formatMonth(currentDate));
                Log.d("a", "holidayz else: " + currentDate + " -> " + currentMonthKey);
            }

        }

    }

    /**
     * Hands j6.a_2.a the context, a unit id, a fresh request and a callback; the callback's b
     * stores the object it receives in interstitialAd and its a sets the field to null, and
     * showInterstitialAd checks that field.
     */
    public final void loadInterstitialAd() {
        b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());

        j6.a_2.a(context, "ca-app-pub-0000000000000000/0000000001", adRequest,
                new j6.b_2() {
                    @Override
                    public final void b(Object ad) {
                        interstitialAd = (j6.a_2) ad;
                    }

                    @Override
                    public final void a(b6.k_2 loadAdError) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Shows the cached holidays for key, a yyyy-MM month string. Each matching row's third column
     * is parsed as a JSON list; when several rows match, the last one that parses wins, and a row
     * that fails to parse is logged and skipped. With nothing cached and a connection, it fetches
     * currentMonthKey rather than key; navigation sets the two equal before calling here. Offline,
     * the retry layout replaces the list.
     */
    public final void loadHolidaysFromDatabase( String key) {

        Log.d("a", "checkerzLudo ok: " + key);
        // The spinner is hidden first and shown again only when the network fallback below starts
        // a fetch.
        progressBar.setVisibility(View.GONE);
        // Retrieve data from database and populate the holidays list
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor cursorDb = db.rawQuery("SELECT * FROM holidays_table WHERE holiday_date=?", new String[]{key});
        ArrayList<HolidaysModel> userList = null;

        if (cursorDb != null) {
            while (cursorDb.moveToNext()) {
                try {

                // Extract data from the cursor
                String holidaysData = cursorDb.getString(2);

                Gson gson = new Gson();
                    Type listType = new HolidaysListTypeToken().getType();
                    userList = gson.fromJson(holidaysData, listType);

                    Log.d("a", "DbCheckId ok : " + " -> " + userList.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("a", "DbCheckId Exp : " + " -> " + e.toString());
                }

            }

            cursorDb.close();
        } else {
            Log.d("a", "DbCheckId cursorNull : ");
        }

        // No rows, or no row that parsed, leaves userList null; an empty list keeps the isEmpty
        // check below from throwing.
        if (userList == null) {
            userList = new ArrayList<>();
        }
        dbHolidays=userList;


        if (!dbHolidays.isEmpty()) {
            Log.d("a", "showDataOkay if: ");
            previousMonthButton.setEnabled(true);
            nextMonthButton.setEnabled(true);
            holidaysRecycler.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            holidaysRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            holidaysAdapter = new HolidaysAdapter(context, new ArrayList<>());
            holidaysRecycler.setAdapter(holidaysAdapter);
            if (holidaysAdapter != null) {
                holidaysAdapter.setHolidays(dbHolidays);
                Log.d("a", "checkkkerMan if: ");
            } else {
                Log.d("a", "checkkkerMan else: ");

            }
            // Headings are rebuilt from the cached list so the filter strip matches the rows
            // shown.
            setupHeadingList(dbHolidays);
        } else {
            Log.d("a", "showDataOkay else: ");
            if (isNetworkAvailable()) {
                progressBar.setVisibility(View.VISIBLE);
                fetchHolidays(currentMonthKey);
                holidaysRecycler.setVisibility(View.GONE);
            } else {
                holidaysRecycler.setVisibility(View.GONE);
                tryAgainLayout.setVisibility(View.VISIBLE);

            }

        }

        // Tapping All highlights it, clears the heading selection with -1 and filters by "All";
        // fetchHolidays later replaces this listener with its own.
        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allButton.setBackgroundResource(R.drawable.holidays_shape);
                allButton.setTextColor(context.getResources().getColor(R.color.white));
                headingAdapter.setSelectedPosition(-1);
                filterHolidays("All");

            }
        });
    }

    /**
     * Builds the filter strip with one HolidaysHeadingModel per holiday, skipping types equal to
     * the text "null" in any case, then removes duplicates by getHolidaysHeading, keeping the
     * first. Clicking a heading un-highlights All, selects that heading and filters by it. Each
     * call builds a new adapter and click listener.
     */
    public final void setupHeadingList(ArrayList<HolidaysModel> holidays) {

        ArrayList<HolidaysHeadingModel> searchResults = new ArrayList<>();
        for (int i = 0; i < holidays.size(); i++) {
            HolidaysHeadingModel h2r = new HolidaysHeadingModel();
            h2r.setType(holidays.get(i).getType());
            h2r.setId(holidays.get(i).getId());

            // org.json's getString returns a JSON null as the string "null", so those holidays get
            // no heading.
            if (holidays.get(i).getType().equalsIgnoreCase("null")) {
                Log.d("a", "recyclerrrr null: ");

            } else {

                searchResults.add(h2r);
                Log.d("a", "recyclerrrr Notnull: ");

            }

        }

        // Remove duplicate headings
        for (int counter = 0; counter < searchResults.size(); counter++) {

            // After a removal the next element shifts into index c2, so c2-- makes the loop test
            // it too. Example: headings X, Y, X, X become X, Y; without the step back the last X
            // would stay.
            for (int c2 = (counter + 1); c2 < searchResults.size(); c2++) {

                if (searchResults.get(counter).getHolidaysHeading().equals(searchResults.get(c2).getHolidaysHeading())) {

                    searchResults.remove(c2);
                    c2--;
                }

            }

        }


            headingRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

            headingAdapter = new HolidaysHeadingAdapter(context, searchResults);
        // -1 means no heading is highlighted, matching All as the active filter.
        headingAdapter.setSelectedPosition(-1);

        headingAdapter.clickListener = new HeadingClickListener() {
            @Override
            public void onHeadingClick(int position, View view) {

                switch (view.getId()) {


                    case R.id.tvHolidayHeading:
                        allButton.setBackgroundResource(R.drawable.button_back);
                        headingAdapter.setSelectedPosition(position);
                        // position is looked up in the deduplicated searchResults, the list the
                        // adapter was built from.
                        filterHolidays(searchResults.get(position).getHolidaysHeading());
                        break;


                }

            }
        };

        headingRecycler.setAdapter(headingAdapter);

    }

    /**
     * Binds views, then picks a data source for the current month. With a connection, it fetches
     * when the stored next-fetch time is unset (0) or already past, first pushing that time eight
     * hours ahead, and otherwise reads the cache. Offline, it reads the cache. The month buttons,
     * retry button and banner are wired afterwards.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_holidays, container, false);

        // This context is later cast to Activity by showInterstitialAd.
        context = container.getContext();


        prefs = new SessionManager(requireContext()); // session
        dbHelper = new CalendarDatabaseHelper(context);
        progressBar = v.findViewById(R.id.progressBar);
        previousMonthButton = v.findViewById(R.id.ivPreviousMonth);
        nextMonthButton = v.findViewById(R.id.ivNextMonth);
        currentMonthText = v.findViewById(R.id.tvCurrentMonth);
        holidaysRecycler = v.findViewById(R.id.holidaysRecycler);
        headingRecycler = v.findViewById(R.id.holidayHeadingRecycler);
        allButton = v.findViewById(R.id.tvAll);
        TextView tvNoData = v.findViewById(R.id.tvNoData);
        adContainer = v.findViewById(R.id.adContainerView);
        tryAgainLayout = v.findViewById(R.id.linTryAgain);
        retryButton = v.findViewById(R.id.btnRetry);
        yearRanges = new ArrayList<>();

        loadInterstitialAd();


        // current month set ho jayega
        setCurrentMonth(currentDate);
        if (isNetworkAvailable()) {
            // This local shadows the currentDate field; both hold today here, so the request key
            // is today's yyyy-MM, e.g. "2024-03".
            LocalDate currentDate = LocalDate.now();
            DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM");
            String formattedDate = monthFormatter.format(currentDate);
            Log.d("a", "checkInternetzz ok: " + formattedDate);
            holidaysRecycler.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            long savedTime = prefs.preferences.getLong(SessionManager.KEY_HOLIDAYS_NEXT_FETCH, 0L);
            // 0 is the default returned when no next-fetch time has ever been stored.
            if (savedTime == 0L) {

                Calendar rightNow = Calendar.getInstance();


                rightNow.add(Calendar.HOUR_OF_DAY, 8);  //api call every 8 hours
                // The stamp is written before the request is sent, so a failed fetch still waits
                // out the eight hours; the retry button fetches regardless of the stamp.
                prefs.editor.putLong(SessionManager.KEY_HOLIDAYS_NEXT_FETCH, rightNow.getTimeInMillis());
                prefs.editor.commit();

                Log.d("a", "ApiYearCheck checkYear: " + formattedDate);
                fetchHolidays(formattedDate);
                Log.d("a", "ApiCallCheck HolidaysOuterIf: " + rightNow.getTime());


            } else {
                long previousTimeInMillis = prefs.preferences.getLong(SessionManager.KEY_HOLIDAYS_NEXT_FETCH, 0L);

                Date previousTime = new Date(previousTimeInMillis);
                Calendar rightNow = Calendar.getInstance();
                long currentTimeInMillis = rightNow.getTimeInMillis();
                Date currentTimeDate = new Date(currentTimeInMillis);

                // Example: with a stamp of 10:00, a clock of 10:01 refetches and moves the stamp
                // to 18:01, while 09:59 shows the cached month.
                if (currentTimeDate.after(previousTime)) {
                    //api call
                    Calendar nextFetch = Calendar.getInstance();
                    nextFetch.add(Calendar.HOUR_OF_DAY, 8); //api call every 8 hours
                    prefs.editor.putLong(SessionManager.KEY_HOLIDAYS_NEXT_FETCH, nextFetch.getTimeInMillis());
                    prefs.editor.commit();

                    fetchHolidays(formattedDate);
                    Log.d("a", "ApiYearCheck checkYearIf: " + formattedDate);

                    Log.d("a", "ApiCallCheck HolidaysIf: " + rightNow.getTime());
                } else {
                    Log.d("a", "ApiCallCheck HolidaysElse: " + previousTime);
                    Log.d("a", "ApiYearCheck checkYearElse: " + formattedDate);

                    loadHolidaysFromDatabase( formattedDate);

                }

            }


        } else {
            // Offline, the arrows stay enabled so navigation can still read cached months.
            nextMonthButton.setEnabled(true);
            previousMonthButton.setEnabled(true);
            LocalDate currentDate = LocalDate.now();
            DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM");
            String formattedDate = monthFormatter.format(currentDate);
            loadHolidaysFromDatabase(formattedDate);
        }


        nextMonthButton.setOnClickListener(new NextMonthClickListener(this));

        previousMonthButton.setOnClickListener(new PreviousMonthClickListener(this));

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline taps do nothing and leave the retry layout up; online it refetches the
                // navigated month, or today's month before any navigation.
                if (isNetworkAvailable()) {
                    tryAgainLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    if (currentMonthKey != null) {
                        fetchHolidays(currentMonthKey);
                        Log.d("a", "checkWhereee if: " + currentMonthKey);
                    } else {

                        LocalDate currentDate = LocalDate.now();
                        DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM");
                        String formattedDate = monthFormatter.format(currentDate);
                        fetchHolidays(formattedDate);
                        Log.d("a", "checkWhereee else: " + formattedDate);
                    }

                }
            }
        });

        // The label is then taken from the save_current_month preference, and it is set to an
        // empty string if nothing is stored there.
        currentMonthText.setText(prefs.preferences.getString("save_current_month", ""));


        // Posted so it runs after the container is laid out and getWidth can return its real size;
        // any exception while building the banner is caught and printed, so the fragment still
        // shows.
        adContainer.post(() -> {
            try {
                bannerAd = new b6.g_2(requireContext());
                bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");

                adContainer.removeAllViews();

                adContainer.addView(bannerAd);

                b6.f adSize = null;
                try {
                    // Determine the screen width (less decorations) to use for the ad width.
                    Display display = requireActivity().getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float density = outMetrics.density;

                    float adWidthPixels = adContainer.getWidth();

                    // If the ad hasn't been laid out, default to the full screen width.
                    if (adWidthPixels == 0) {
                        adWidthPixels = outMetrics.widthPixels;
                    }

                    // Converts pixels to density-independent units: a 1080 px container at density
                    // 2.75 gives 392.
                    int adWidth = (int) (adWidthPixels / density);

                    // Get adaptive ad size for setting on the ad view.
                    adSize = b6.f.a(requireContext(), adWidth);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the size lookup threw, adSize is still null here and is passed on unchanged.
                bannerAd.setAdSize(adSize);

                // Create an ad request.
                b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());

                // Start loading the ad in the background.
                bannerAd.b(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        currentMonthText.setOnClickListener(new EmptyClickListener());


        return v;
    }

     /**
      * Queues a request for month, a yyyy-MM key placed in the URL path. The reply callback c
      * parses the text, refills holidays and yearRanges, stores the year range in SessionManager,
      * caches the list and rebuilds both recyclers. The error callback b swaps the list for the
      * retry layout. A non-empty reply, a parse failure and an error each re-enable the month
      * arrows that navigation may have disabled.
      */
     public final void fetchHolidays(String month) {

         o2.l_2 jsonObjectRequest = new o2.l_2(0, "https://app-backend.example/api/m1/get-holidays-by-month/" + month + "/calendar_main", new n2.q.b_2() {


            @Override
            public final void c(Object o) {
                String response = (String) o;

                try {
                    // These run before the emptiness check, so an empty reply still hides the
                    // spinner and shows the list view without changing its contents.
                    progressBar.setVisibility(View.GONE);
                    tryAgainLayout.setVisibility(View.GONE);
                    holidaysRecycler.setVisibility(View.VISIBLE);
                    allButton.setBackgroundResource(R.drawable.holidays_shape);
                    if (!response.isEmpty()) {

                        nextMonthButton.setEnabled(true);
                        previousMonthButton.setEnabled(true);

                        // Clearing first means a reply whose data array is empty shows an empty
                        // list instead of the previous month's holidays.
                        holidays.clear();
                        yearRanges.clear();
                        prefs.clearHolidayYears();
                        progressBar.setVisibility(View.INVISIBLE);
                        final JSONObject jsonObject = new JSONObject(response);
                        final JSONArray data = jsonObject.getJSONArray("data");
                        // A missing data or message array throws JSONException, which the catch
                        // below handles.
                        final JSONArray message = jsonObject.getJSONArray("message");
                        if (data.length() != 0) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject holidaysObject = data.getJSONObject(i);
                                HolidaysModel model = new HolidaysModel();
                                model.setImage(holidaysObject.getString("image"));
                                model.setHolidayName(holidaysObject.getString("name"));
                                model.setDate(holidaysObject.getString("date"));
                                model.setType(holidaysObject.getString("type"));
                                model.setId(holidaysObject.getInt("id"));
                                model.setState(holidaysObject.getString("state"));
                                holidays.add(model);


                            }

                        }
                        // Every pass reads the first and last entries of message, so all passes
                        // store the same pair. Example: years 2023, 2024, 2025 give three
                        // yearRanges entries, each with min 2023 and max 2025, and write the same
                        // two preference values three times.
                        if (message.length() != 0) {
                            for (int i = 0; i < message.length(); i++) {
                                HolidaysModel model = new HolidaysModel();

                                JSONObject object1 = message.getJSONObject(0);
                                JSONObject object2 = message.getJSONObject(message.length() - 1);
                                model.setMinYear(Integer.parseInt(object1.getString("year")));
                                model.setMaxYear(Integer.parseInt(object2.getString("year")));
                                yearRanges.add(model);
                                Log.d("a", "ApiYearCheck apiData: " + yearRanges.size());

                                prefs.editor.putInt(SessionManager.KEY_MIN_YEAR, model.getMinYear());
                                prefs.editor.commit();
                                prefs.editor.putInt(SessionManager.KEY_MAX_YEAR, model.getMaxYear());
                                prefs.editor.commit();


                                Log.d("a", "sessionCheckzzz api: " + prefs.getMinYear() + " -> " + prefs.getMaxYear());


                            }

                        }

                        Log.d("a", "apiCallerOkk ifAbove: " + pendingApiCall);

                        // The first parsed reply since creation is cached under the requested
                        // month; later replies go under currentMonthKey, which navigation sets
                        // before it loads.
                        if (pendingApiCall == 1) {
                            pendingApiCall = 0;
                            Log.d("a", "apiCallerOkk if: " + month);

                            dbHelper.saveHolidays(month, holidays);


                        } else {
                            Log.d("a", "apiCallerOkk else: " + currentMonthKey);

                            dbHelper.saveHolidays(currentMonthKey, holidays);


                        }

                        Log.d("a", "apiCallerOkk ifBelow: " + pendingApiCall);
                        holidaysRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));


                        holidaysAdapter = new HolidaysAdapter(context, holidays);

                        holidaysRecycler.setAdapter(holidaysAdapter);

                        setupHeadingList(holidays);


                        // Inside this anonymous callback, this is the callback object, not the
                        // fragment, so HolidayAllClick receives that object.
                        allButton.setOnClickListener(new HolidayAllClick(this));

                    } else {

                        Log.d("a", "holidayyyyss ok: " + response);

                    }

                } catch (JSONException throwable) {
                    // A malformed reply may leave holidays cleared or half filled; only the
                    // arrows, the All button and the spinner are restored, and no new adapter is
                    // set.
                    Log.d("a", "holidayysss exp: " + throwable.toString());
                    allButton.setBackgroundResource(R.drawable.holidays_shape);
                    nextMonthButton.setEnabled(true);
                    previousMonthButton.setEnabled(true);
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        }, new n2.q.a_2() {
            @Override
            public final void b(n2.u_2 error) {
                Log.d("a", "holidayysss error: " + error.toString());

                nextMonthButton.setEnabled(true);
                previousMonthButton.setEnabled(true);

                allButton.setBackgroundResource(R.drawable.holidays_shape);
                progressBar.setVisibility(View.INVISIBLE);
                holidaysRecycler.setVisibility(View.GONE);
                tryAgainLayout.setVisibility(View.VISIBLE);

            }
        });

        // One queue is created on first use and kept for later fetches; requireContext throws if
        // the fragment is no longer attached.
        if (requestQueue == null) {
            requestQueue = o2.n_2.a(requireContext());
        }
        requestQueue.a(jsonObjectRequest);


    }

    /**
     * "All" in any case restores the full list; any other value keeps holidays whose type contains
     * it, ignoring case. Example: "fest" keeps the types "Festival" and "Bank Festival".
     * holidaysAdapter must already be set.
     */
    public final void filterHolidays(String type) {
        if (type.equalsIgnoreCase("All")) {
            holidaysAdapter.setHolidays(holidays);
        } else {
            ArrayList<HolidaysModel> filtered = new ArrayList<>();
            for (HolidaysModel model : holidays) {
                if (model.getType().toLowerCase().contains(type.toLowerCase())) {
                    filtered.add(model);

                }

            }
            holidaysAdapter.setHolidays(filtered);
        }

    }

    /**
     * Checks only that an active network reports itself connected, not that the backend can be
     * reached.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Only logs when interstitialAd is still null. The context is cast to Activity, so it must be
     * one.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.d((Activity) context);
            Log.d("a", "CheckAds Ready");
        } else {
            Log.d("a", "CheckAds The interstitial ad wasn't ready yet.");


        }

    }

    /**
     * Uses full Hindi month names, so March 2024 becomes the Hindi word for March followed by
     * 2024. The text goes on the label and into SessionManager, and callers here ignore the
     * returned value.
     */
    public final String setCurrentMonth(LocalDate date) {
        DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("hi"));
        String currentMonth = date.format(monthFormatter);
        Log.d("a", "setCurrentMonthInTvzz check: " + currentMonth);
        currentMonthText.setText(currentMonth);


        prefs.saveCurrentMonth(currentMonth);

        return currentMonth;
    }

    /**
     * Gives the yyyy-MM key used for both the request URL and the holidays_table lookup; the day
     * is dropped, so 2024-03-15 becomes "2024-03".
     */
    public final String formatMonth(LocalDate date) {
        DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM");
        return date.format(monthFormatter);
    }


    /**
     * The null check covers a banner that was never built because the posted block had not run or
     * threw first.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.a();
        }

        super.onDestroy();
    }

}
