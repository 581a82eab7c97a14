/*
 * Shows one month's holidays in a list, with category headings above it. The data is fetched over
 * Volley from a backend and cached per month in a local SQLite table. onCreateView binds the
 * views, then either fetches the current month or reads it from the cache, depending on
 * connectivity and a stored next-fetch time that each fetch pushes eight hours ahead. A successful
 * response rebuilds the holiday list, stores the year range in preferences, saves the month to the
 * cache and rebuilds the headings, which filterHolidays then uses to narrow the list. A quote card
 * serves as the loading indicator: showRandomQuote shows it before a request, and hideQuoteCard or
 * showNoInternetCard replace it only while it is still visible.
 */
package app.horoscope;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.HolidaysHeadingModel;
import com.elnevo.hindicalender.java.model.HolidaysModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.HeadingsAdapter;
import adapters.HolidaysAdapter;
import constants.AppConstants;
import calendar.db.CalendarDatabase;
import calendar.db.HolidayListType;
import binding.FragmentHolidaysBinding;
import binding.QuoteDialogBinding;
import binding.RetryBinding;
import listeners.HeadingClickListener;
import session.SessionManager;
import androidx.viewbinding.ViewBindings;

public class HolidaysFragment extends Fragment {
    public SessionManager prefs;
    public ImageView nextMonth, previousMonth;
    public TextView tvMonth;
    public FragmentHolidaysBinding binding;
    /**
     * One entry per element of the response's message array, each holding the same first and last
     * year; cleared and refilled on every non-empty response.
     */
    public ArrayList<HolidaysModel> yearRanges;
    public FrameLayout adContainer;
    public AdView adView;
    public RecyclerView holidaysRecycler, headingRecycler;
    /**
     * The full list for the shown month; filterHolidays always filters from this list, so it must
     * hold the unfiltered data after a fetch or a cache read.
     */
    public ArrayList<HolidaysModel> holidays = new ArrayList<>();
    /**
     * Last list read from the local cache by loadCachedHolidays, an empty list when nothing was
     * found.
     */
    public ArrayList<HolidaysModel> cachedHolidays;
    /**
     * The local database helper used both to save fetched months and to read them back by month
     * key.
     */
    public CalendarDatabase holidayAdapter;
    public HeadingsAdapter headingAdapter;
    /**
     * Static, so it keeps referring to the latest created fragment's view; acts as the "All"
     * filter control.
     */
    public static TextView titleView;
    public HolidaysAdapter holidayListAdapter;
    public LinearLayout noInternet1;
    public Button retry;
    /**
     * The month being shown; checkYearBoundary may move it to the first or last year of the stored
     * range.
     */
    public LocalDate currentDate = LocalDate.now();
    /**
     * Starts at 1 so the first successful response is saved under the requested month; after that,
     * responses are saved under monthKey.
     */
    public int fetchCounter = 1;
    /**
     * Month key in yyyy-MM form, the same format the cache uses for its rows.
     */
    public String monthKey;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Counts calls to maybeShowInterstitial after the first one; reset to zero whenever an ad is
     * shown.
     */
    public int adCounter;
    public com.android.volley.RequestQueue requestQueue;
    /**
     * Static, so the immediate first-time ad happens once per process, not once per fragment
     * instance.
     */
    public static boolean firstLoad = true;
    /**
     * Loaded from the quotes string array in onCreateView; showRandomQuote picks from it.
     */
    public String[] quotes;
    public Random random = new Random();

    /**
     * Inflates the layout and looks up each required child view in turn, then starts loading data.
     * The data comes from the network or the cache, and a stored next-fetch time caps network
     * fetches at one per eight hours.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_holidays, container, false);
        // id always holds the view being looked up, so when a lookup returns null the code falls
        // through and the exception names exactly that view.
        int id = R.id.adContainerView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainerView);
        if (frameLayout != null) {
            id = R.id.holidayHeadingRecycler;
            RecyclerView r2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.holidayHeadingRecycler);
            if (r2 != null) {
                id = R.id.holidaysRecycler;
                RecyclerView r3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.holidaysRecycler);
                if (r3 != null) {
                    id = R.id.ivNextMonth;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNextMonth);
                    if (imageView != null) {
                        id = R.id.ivPreviousMonth;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPreviousMonth);
                        if (imageView2 != null) {
                            id = R.id.noInternet;
                            View backgroundViewR = ViewBindings.findChildViewById(view, R.id.noInternet);
                            if (backgroundViewR != null) {
                                RetryBinding d1 = RetryBinding.bind(backgroundViewR);
                                id = R.id.quotes;
                                View backgroundViewR1 = ViewBindings.findChildViewById(view, R.id.quotes);
                                if (backgroundViewR1 != null) {
                                    QuoteDialogBinding d2 = QuoteDialogBinding.bind(backgroundViewR1);
                                    id = R.id.rel;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel);
                                    if (relativeLayout != null) {
                                        id = R.id.relll;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relll);
                                        if (relativeLayout2 != null) {
                                            id = R.id.tvAll;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAll);
                                            if (textView != null) {
                                                id = R.id.tvCurrentMonth;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCurrentMonth);
                                                if (textView2 != null) {
                                                    id = R.id.tvNoData;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoData);
                                                    if (textView3 != null) {
                                                        // The binding is built only after every required
                                                        // view has been found.
                                                        binding = new FragmentHolidaysBinding((RelativeLayout) view, frameLayout, r2, r3, imageView, imageView2, d1, d2, textView, textView2, textView3);
                                                        if (getActivity() != null) {
                                                            prefs = new SessionManager(getActivity());
                                                            getActivity().getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE).edit();
                                                            holidayAdapter = new CalendarDatabase(getActivity());
                                                        }
                                                        nextMonth = binding.ivNextMonth;
                                                        previousMonth = binding.ivPreviousMonth;
                                                        tvMonth = binding.tvCurrentMonth;
                                                        holidaysRecycler = binding.holidaysRecycler;
                                                        headingRecycler = binding.holidayHeadingRecycler;
                                                        titleView = binding.tvAll;
                                                        adContainer = binding.adContainerView;
                                                        noInternet1 = binding.noInternet.tryAgainLayout;
                                                        retry = binding.noInternet.retryButton;
                                                        yearRanges = new ArrayList<>();
                                                        // The saved month title is shown first, but
                                                        // showMonthTitle below replaces it with the current
                                                        // month and saves that instead.
                                                        tvMonth.setText(prefs.sharedPreferences.getString("save_current_month", ""));
                                                        quotes = getResources().getStringArray(R.array.quotes);
                                                        // Starts loading an interstitial ahead of time, so
                                                        // showInterstitial has one ready later.
                                                        loadFeedAd();
                                                        if (!prefs.isPremium()) {
                                                            // Queued with post so the banner setup runs later on
                                                            // the main thread rather than during view creation;
                                                            // premium users get no banner.
                                                            adContainer.post(new AdBannerLoader(this));
                                                        }
                                                        showMonthTitle(currentDate);
                                                        if (isNetworkAvailable()) {
                                                            LocalDate parse = LocalDate.now();
                                                            // The month key uses the yyyy-MM form, the same key
                                                            // under which months are saved to and read from the
                                                            // cache.
                                                            monthKey = DateTimeFormatter.ofPattern("yyyy-MM").format(parse);
                                                            Log.d("a", "checkInternetzz ok: "+monthKey);
                                                            holidaysRecycler.setVisibility(View.VISIBLE);
                                                            noInternet1.setVisibility(View.GONE);
                                                            // The API is called again only once the stored time (8 hours after the last call) has passed
                                                            if (prefs.sharedPreferences.getLong(SessionManager.KEY_NEXT_FETCH_TIME, 0) == 0) {
                                                                Calendar now = Calendar.getInstance();
                                                                now.add(Calendar.HOUR_OF_DAY, 8);
                                                                prefs.editor.putLong(SessionManager.KEY_NEXT_FETCH_TIME, now.getTimeInMillis());
                                                                prefs.editor.commit();
                                                                Log.d("a", "ApiYearCheck checkYear: "+monthKey);
                                                                fetchHolidaysForMonth(monthKey);
                                                                Log.d("a", "ApiCallCheck HolidaysOuterIf: "+now.getTime());
                                                            } else {
                                                                // With the stored time at 18:00, a launch at 15:00
                                                                // reads the cache, while a launch at 19:00 stores
                                                                // 03:00 of the next day and fetches.
                                                                long d3 = prefs.sharedPreferences.getLong(SessionManager.KEY_NEXT_FETCH_TIME, 0);
                                                                Date date = new Date(d3);
                                                                Calendar now2 = Calendar.getInstance();
                                                                Date date2 = new Date(now2.getTimeInMillis());
                                                                // The check uses "not after", so a launch at exactly
                                                                // the stored time still counts as fresh and reads
                                                                // the cache.
                                                                if (!date2.after(date)) {
                                                                    Log.d("a", "ApiCallCheck HolidaysElse: "+date);
                                                                    Log.d("a", "ApiYearCheck checkYearElse: "+monthKey);
                                                                    loadCachedHolidays(monthKey);
                                                                } else {
                                                                    Calendar now3 = Calendar.getInstance();
                                                                    now3.add(Calendar.HOUR_OF_DAY, 8);
                                                                    prefs.editor.putLong(SessionManager.KEY_NEXT_FETCH_TIME, now3.getTimeInMillis());
                                                                    prefs.editor.commit();
                                                                    fetchHolidaysForMonth(monthKey);
                                                                    Log.d("a", "ApiYearCheck checkYearIf: "+monthKey);
                                                                    Log.d("a", "ApiCallCheck HolidaysIf: "+now2.getTime());
                                                                }
                                                            }
                                                        } else {
                                                            // Offline, only the current month is read from the
                                                            // cache, and the monthKey field is left unset on
                                                            // this path.
                                                            nextMonth.setEnabled(true);
                                                            previousMonth.setEnabled(true);
                                                            LocalDate parse2 = LocalDate.now();
                                                            String monthKey2 = DateTimeFormatter.ofPattern("yyyy-MM").format(parse2);
                                                            loadCachedHolidays(monthKey2);
                                                        }
                                                        // Click handlers are attached after loading has
                                                        // started, so they are in place before any response
                                                        // arrives.
                                                        retry.setOnClickListener(new CurrentMonthClickListener(this));
                                                        tvMonth.setOnClickListener(new EmptyClickListener());
                                                        nextMonth.setOnClickListener(new NextMonthClickListener(this));
                                                        previousMonth.setOnClickListener(new PreviousMonthClickListener(this));
                                                        return binding.root;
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Formats the date in the Hindi locale as the month name followed by the four-digit year,
     * shows it, persists it through saveCurrentMonth and returns the same text.
     */
    public final String showMonthTitle(LocalDate date) {
        String formattedDate = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("hi")).format(date);
        tvMonth.setText(formattedDate);
        prefs.saveCurrentMonth(formattedDate);
        return formattedDate;
    }

    /**
     * Sends a GET for one month and, on a non-empty reply, rebuilds holidays, yearRanges, the
     * cache row, the list adapter and the headings. Errors and malformed JSON show the retry
     * layout instead. Both arrows are re-enabled on every path that handles a response.
     */
    public final void fetchHolidaysForMonth(String month) {
        final String url = "https://app-backend.example/api/" + "get-holidays-by-month/" + month + "/calendar_main";
        // Method 0 is Volley's GET; the listener receives the body as a String.
        com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(0, url, new com.android.volley.Response.Listener() {
            @Override
            public final void onResponse(Object o) {
                String response = (String) o;
                try {
                    // Any reply first removes the loading quote card.
                    hideQuoteCard(HolidaysFragment.this);
                    noInternet1.setVisibility(View.GONE);
                    holidaysRecycler.setVisibility(View.VISIBLE);
                    titleView.setBackgroundResource(R.drawable.holidays_shape);
                    // An empty body leaves the shown list and the cache untouched and is only
                    // logged.
                    if (!response.isEmpty()) {
                        nextMonth.setEnabled(true);
                        previousMonth.setEnabled(true);
                        // Both lists are cleared before parsing, so the new response fully
                        // replaces the old data.
                        holidays.clear();
                        yearRanges.clear();
                        prefs.clearCachedData();
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray data = jsonObject.getJSONArray("data");
                        JSONArray message = jsonObject.getJSONArray("message");

                        // Each element of data becomes one HolidaysModel; a missing key throws
                        // JSONException and lands in the catch below.
                        if (data.length() != 0) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject object = data.getJSONObject(i);
                                HolidaysModel model = new HolidaysModel();
                                model.setImage(object.getString("image"));
                                model.setHolidayName(object.getString("name"));
                                model.setDate(object.getString("date"));
                                model.setType(object.getString("type"));
                                model.setId(object.getInt("id"));
                                model.setState(object.getString("state"));
                                holidays.add(model);
                            }
                        }
                        // Every iteration reads the first and last elements, not element i. With
                        // three elements whose years are A, B and C, yearRanges gets three
                        // entries, each with min A and max C.
                        if (message.length() != 0) {
                            for (int i = 0; i < message.length(); i++) {
                                HolidaysModel model = new HolidaysModel();

                                JSONObject firstMonth = message.getJSONObject(0);
                                JSONObject lastMonth = message.getJSONObject(message.length() - 1);

                                model.setMinYear(Integer.parseInt(firstMonth.getString("year")));
                                model.setMaxYear(Integer.parseInt(lastMonth.getString("year")));

                                yearRanges.add(model);
                                // These stored bounds are what checkYearBoundary later compares
                                // the shown year against.
                                prefs.editor.putInt(SessionManager.KEY_MIN_YEAR, model.getMinYear());
                                prefs.editor.commit();
                                prefs.editor.putInt(SessionManager.KEY_MAX_YEAR, model.getMaxYear());
                                prefs.editor.commit();
                            }
                        }
                        Log.d("a", "apiCallerOkk ifAbove: "+fetchCounter);
                        // The first response after creation is saved under the month argument;
                        // later ones are saved under the monthKey field.
                        if (fetchCounter == 1) {
                            fetchCounter = 0;
                            Log.d("a", "apiCallerOkk if: "+month);
                            holidayAdapter.saveHolidays(month, holidays);
                        } else {
                            Log.d("a", "apiCallerOkk else: "+monthKey);
                            holidayAdapter.saveHolidays(monthKey, holidays);
                        }
                        Log.d("a", "apiCallerOkk ifBelow: "+fetchCounter);

                        // The list and its adapter are replaced only while an activity is
                        // attached, since the adapter needs it.
                        if (getActivity() != null) {
                            holidaysRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                            holidayListAdapter = new HolidaysAdapter(getActivity(), holidays);
                            holidaysRecycler.setAdapter(holidayListAdapter);
                        }
                        buildHeadingList(holidays);
                        // After data arrives, the title control is given the "All" handler.
                        titleView.setOnClickListener(new AllFilterClickListener(HolidaysFragment.this));
                    } else {
                        Log.d("a", "holidayyyyss ok: "+response);
                    }
                } catch (JSONException e) {
                    // Malformed JSON shows the retry layout only if the quote card was still
                    // visible, then re-enables navigation.
                    showNoInternetCard(HolidaysFragment.this);
                    Log.d("a", "holidayysss exp: "+e.toString());
                    titleView.setBackgroundResource(R.drawable.holidays_shape);
                    nextMonth.setEnabled(true);
                    previousMonth.setEnabled(true);
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public final void onErrorResponse(com.android.volley.VolleyError error) {
                // Unlike the parse-error path, this path also forces the list hidden and the retry
                // layout visible, whatever the quote card's state was.
                showNoInternetCard(HolidaysFragment.this);
                Log.d("a", "holidayysss error: "+error.toString());
                nextMonth.setEnabled(true);
                previousMonth.setEnabled(true);
                titleView.setBackgroundResource(R.drawable.holidays_shape);
                holidaysRecycler.setVisibility(View.GONE);
                noInternet1.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                if (prefs.getToken() != null) {
                    StringBuilder builder = new StringBuilder("Bearer ");
                    map.put("Authorization", builder.append(prefs.getToken()).toString());
                }
                map.put("Accept", "application/json");
                return map;
            }
        };

        // The queue is created on first use, and onDestroy stops and clears it. requireContext
        // throws if the fragment is not attached.
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(requireContext());
        }
        requestQueue.add(stringRequest);
        // The quote card is shown after the request is queued. Volley delivers responses on the
        // main thread, so the card is visible before either listener runs.
        showRandomQuote();
    }

    /**
     * Wraps the shown month around the stored year range and fetches the new month; it does
     * nothing until a range has been stored.
     */
    public final void checkYearBoundary() {
        int year = currentDate.getYear();
        Log.d("a", "yearCheckerr outer: "+currentDate+" -> "+monthKey);
        // A min year of 0 means no successful response has stored a range yet.
        if (prefs.getMinYear() != 0) {
            int e = prefs.getMaxYear();
            int f = prefs.getMinYear();

            // Past the last available year: wrap to the first one; before the first: wrap to the last one
            if (e < year) {
                // With a range of Y1 to Y2 and a shown year of Y2 plus one, the date becomes
                // January of Y1 and the key becomes "Y1-01".
                currentDate = LocalDate.parse(String.valueOf(f) + "-01-01");
                monthKey = formatMonthKey(currentDate);
                showMonthTitle(currentDate);
                fetchHolidaysForMonth(monthKey);
                Log.d("a", "holidayz if: "+currentDate+" -> "+monthKey);
            } else if (f > year) {
                // Going before the first year jumps to December of the last year. The day part
                // does not matter, since only the year and month reach the key and the title.
                currentDate = LocalDate.parse(String.valueOf(e) + "-12-07");
                monthKey = formatMonthKey(currentDate);
                showMonthTitle(currentDate);
                fetchHolidaysForMonth(monthKey);
                Log.d("a", "holidayz else: "+currentDate+" -> "+monthKey);
            }
        }
    }

    /**
     * Reads the cached list for a yyyy-MM key and shows it, rebuilding the headings. When nothing
     * usable is cached, it fetches online or shows the retry layout.
     */
    public final void loadCachedHolidays(String yearMonth) {
        Log.d("a", "checkerzLudo ok: "+yearMonth);
        Cursor cursor = null;
        ArrayList<HolidaysModel> list = null;
        try {
            cursor = holidayAdapter.getWritableDatabase()
                    .rawQuery("SELECT * FROM holidays_table WHERE holiday_date=?", new String[]{yearMonth});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    try {
                        // Column index 2 holds the serialized list. If several rows match, the
                        // last one that parses wins, and a row that fails to parse is skipped.
                        String json = cursor.getString(2);
                        list = new Gson().fromJson(json, new HolidayListType().type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // No matching row leaves list null, which is turned into an empty list so the checks
            // below never see null.
            if (list == null) {
                list = new ArrayList<>();
            }
        } catch (Exception e) {
            // Any database failure is treated the same as an empty cache.
            Log.e("a", "getHolidaysByDate Exp: " + e.getMessage());
            list = new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        cachedHolidays = list;

        if (!list.isEmpty()) {
            Log.d("a", "showDataOkay if: ");
            nextMonth.setEnabled(true);
            previousMonth.setEnabled(true);
            holidaysRecycler.setVisibility(View.VISIBLE);
            noInternet1.setVisibility(View.GONE);
            if (getActivity() != null) {
                holidaysRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                // The adapter starts empty and is filled through setHolidays just below.
                holidayListAdapter = new HolidaysAdapter(getActivity(), new ArrayList<>());
                holidaysRecycler.setAdapter(holidayListAdapter);
            }
            // holidays takes a copy of the cached list, so filterHolidays works on cached data as
            // well.
            holidays = new ArrayList<>(cachedHolidays);
            if (holidayListAdapter != null) {
                holidayListAdapter.setHolidays(cachedHolidays);
                Log.d("a", "checkkkerMan if: ");
            }else {
                Log.d("a", "checkkkerMan else: ");
            }

            buildHeadingList(cachedHolidays);
        } else {
            Log.d("a", "showDataOkay else: ");
            if (isNetworkAvailable()) {
                // The fetch uses the monthKey field, not the yearMonth argument.
                fetchHolidaysForMonth(monthKey);
                holidaysRecycler.setVisibility(View.GONE);
            }else {
                holidaysRecycler.setVisibility(View.GONE);
                noInternet1.setVisibility(View.VISIBLE);
            }
        }
        // Tapping the title restores the highlight and shows every holiday, but only once headings
        // exist.
        titleView.setOnClickListener(v -> {
            titleView.setBackgroundResource(R.drawable.holidays_shape);
            if (getActivity() != null) {
                titleView.setTextColor(getActivity().getResources().getColor(R.color.white));
            }
            if (headingAdapter != null) {
                headingAdapter.setSelectedIndex(-1);
                filterHolidays("All");
            }
        });
    }

    /**
     * Starts an asynchronous interstitial load; interstitialAd stays null until onAdLoaded runs,
     * and is set back to null on failure.
     */
    public final void loadFeedAd() {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = builder.build();
        if (getActivity() != null) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(), AppConstants.INTERSTITIAL_AD_UNIT_ID, adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loadedAd) {
                    AppConstants.logAdEvent("AdCheckerIsHere", "Feeds AD", "LOADED");
                    interstitialAd = loadedAd;
                }

                @Override
                public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
                    AppConstants.logAdEvent("AdCheckerIsHere", "Feeds AD", "NOT LOADED");
                    interstitialAd = null;
                }
            });
        }
    }

    /**
     * Builds one heading per holiday whose type is not the text "null" (in any case), removes
     * duplicates, and installs a horizontal adapter whose clicks filter the list.
     */
    public final void buildHeadingList(ArrayList<HolidaysModel> holidays) {
        ArrayList<HolidaysHeadingModel> headings = new ArrayList<>();
        for (int i = 0; i < holidays.size(); i++) {
            HolidaysHeadingModel model = new HolidaysHeadingModel();
            model.setType(holidays.get(i).getType());
            model.setId(holidays.get(i).getId());
            if (!holidays.get(i).getType().equalsIgnoreCase("null")) {
                headings.add(model);
            }
        }

        // Remove duplicate headings, keeping the first occurrence
        for (int i = 0; i < headings.size(); i++) {
            for (int j = i + 1; j < headings.size(); j++) {
                if (headings.get(i).getHolidaysHeading().equals(headings.get(j).getHolidaysHeading())) {
                    headings.remove(j);
                    // Stepping j back after a removal keeps the next item from being skipped. For
                    // headings A, B, A, A, both later A entries are removed, leaving A, B.
                    j--;
                }
            }
        }

        if (getActivity() != null) {
            headingRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            headingAdapter = new HeadingsAdapter(getActivity(), headings);
            headingAdapter.setSelectedIndex(-1);
            // position indexes the deduplicated headings list captured here, which matches the
            // adapter's items.
            headingAdapter.headingClickListener = new HeadingClickListener() {
                @Override
                public void onHeadingClick(int position, View view) {
                    if (view.getId() == R.id.tvHolidayHeading) {
                        titleView.setBackgroundResource(R.drawable.button_back);
                        headingAdapter.setSelectedIndex(position);
                        filterHolidays(headings.get(position).getHolidaysHeading());
                    }
                }
            };
            headingRecycler.setAdapter(headingAdapter);
        }
    }

    /**
     * Acts only while the quote card is visible, so it runs once per load. It swaps the card for
     * the list and hides the retry layout.
     */
    public static void hideQuoteCard(HolidaysFragment holidaysFragment) {
        if (((ConstraintLayout) holidaysFragment.binding.quotes.quoteProgress).getVisibility() == View.VISIBLE) {
            holidaysFragment.binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
            ((ConstraintLayout) holidaysFragment.binding.quotes.quoteProgress).setVisibility(View.GONE);
            holidaysFragment.binding.holidaysRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like hideQuoteCard, it acts only while the quote card is visible, but it shows the retry
     * layout and hides the list.
     */
    public static void showNoInternetCard(HolidaysFragment holidaysFragment) {
        if (((ConstraintLayout) holidaysFragment.binding.quotes.quoteProgress).getVisibility() == View.VISIBLE) {
            holidaysFragment.binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
            ((ConstraintLayout) holidaysFragment.binding.quotes.quoteProgress).setVisibility(View.GONE);
            holidaysFragment.binding.holidaysRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * "All", in any case, shows the full holidays list. Any other heading keeps the holidays whose
     * type contains it, ignoring case, so "bank" matches a type "Bank Holiday".
     */
    public final void filterHolidays(String headingFilter) {
        ArrayList<HolidaysModel> list;
        HolidaysAdapter adapter;
        if (headingFilter.equalsIgnoreCase("All")) {
            adapter = holidayListAdapter;
            list = holidays;
        } else {
            list = new ArrayList<>();
            for (HolidaysModel holiday : holidays) {
                if (holiday.getType().toLowerCase().contains(headingFilter.toLowerCase())) {
                    list.add(holiday);
                }
            }
            adapter = holidayListAdapter;
        }
        adapter.setHolidays(list);
    }

    /**
     * Returns false when getActivity() is null, so callers treat that as offline.
     */
    public final boolean isNetworkAvailable() {
        // Online means there is an active network that reports itself as connected.
        if (getActivity() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }

    /**
     * Shows an ad on the first call in the process, then once every INTERSTITIAL_AD_INTERVAL later
     * calls; premium users never see one.
     */
    public final void maybeShowInterstitial() {
        if (!prefs.isPremium()) {
            if (firstLoad) {
                showInterstitial();
                firstLoad = false;
                AppConstants.logAdEvent("AdCheckerIsHere", "Holidays FirstTime IF ", adCounter);
            } else {
                adCounter++;
                AppConstants.logAdEvent("AdCheckerIsHere", "Holidays Else ", adCounter);

                // With an interval of 3, the second, third and fourth calls raise the counter to
                // 1, 2 and 3, and the ad is shown on the fourth, which resets the counter to 0.
                if (adCounter % AppConstants.INTERSTITIAL_AD_INTERVAL == 0) {
                    adCounter = 0;
                    AppConstants.logAdEvent("AdCheckerIsHere", "Holidays Inner Else ", adCounter);
                    showInterstitial();
                }
            }
        }
    }

    /**
     * Shows the loaded interstitial if there is one, and hooks the dismiss and failure callbacks
     * that clear it; with no ad loaded, it only logs.
     */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            if (getActivity() != null) {
                interstitialAd.show(getActivity());
            }
            interstitialAd.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                @Override
                public final void onAdClicked() {

                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                    AppConstants.logAdEvent("AdCheckerIsHere", "AD DISMISSED", "feedsData");
                    // The new load reports back asynchronously, so the null assignment just below
                    // runs first and does not clear the freshly loaded ad.
                    loadFeedAd();
                    interstitialAd = null;
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    AppConstants.logAdEvent("AdCheckerIsHere", "Feeds AD FAILED", "feedsData");
                    // A failed show clears the ad without starting a new load.
                    interstitialAd = null;
                }

                @Override
                public final void onAdImpression() {

                }

                @Override
                public final void onAdShowedFullScreenContent() {

                }
            });
            AppConstants.logAdEvent("AdCheckerIsHere", "Interstitial NOT Null", "");
        } else {
            AppConstants.logAdEvent("AdCheckerIsHere", "Interstitial Null", "");
        }
    }

    /**
     * Shows a random quote card as the loading state and hides both the retry layout and the list.
     * It does nothing if the card is already visible, so repeated fetches keep the same quote.
     */
    public final void showRandomQuote() {
        if (((ConstraintLayout) binding.quotes.quoteProgress).getVisibility() != View.VISIBLE) {
            // Requires a non-empty quotes array, since Random.nextInt(0) throws.
            String[] hList = quotes;
            ((TextView) binding.quotes.quotes).setText(hList[random.nextInt(hList.length)]);
            binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
            ((ConstraintLayout) binding.quotes.quoteProgress).setVisibility(View.VISIBLE);
            binding.holidaysRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the cache and request key for a date; the month is zero-padded, so March becomes
     * "-03".
     */
    public final String formatMonthKey(LocalDate localDate) {
        return DateTimeFormatter.ofPattern("yyyy-MM").format(localDate);
    }

    /**
     * Releases the banner if one was stored, and stops the request queue so queued requests are
     * not dispatched after the fragment is gone.
     */
    @Override
    public final void onDestroy() {
        AdView adHandle = adView;
        if (adHandle != null) {
            adHandle.destroy();
        }
        if (requestQueue != null) {
            requestQueue.stop();
            // Clearing the field lets fetchHolidaysForMonth build a fresh queue if it runs again.
            requestQueue = null;
        }
        super.onDestroy();
    }

}
