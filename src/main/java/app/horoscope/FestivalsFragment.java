/*
 * Shows one month's festivals in a list, with a row of religion headings that filter it.
 * onCreateView binds the views, restores and shows the month name and starts the ads. It then
 * picks a source: apiCaller when online and the 8-hour stamp in prefs has passed, otherwise
 * dataDbLoader. apiCaller parses the JSON response, stores it in the database under the month key
 * and rebuilds the list. dataDbLoader reads that stored JSON back and falls back to apiCaller when
 * nothing is stored and the device is online. Both paths fill the shared festivals list that
 * filterByReligion reads and call setupHeadings, while the visibility of quoteProgress serves as
 * the loading flag for showQuote, hideLoading and showNoInternet.
 */
package app.horoscope;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.FestivalHeadingModel;
import com.elnevo.hindicalender.java.model.FestivalsModel;

import binding.FestivalsBinding;
import binding.QuoteDialogBinding;
import binding.RetryBinding;
import adapters.FestivalAdapter;
import adapters.FestivalHeadingAdapter;
import calendar.db.CalendarDatabase;
import calendar.db.FestivalListType;
import listeners.HeadingClickListener;
import session.SessionManager;
import constants.AppConstants;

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

/**
 * Fields are public so the separate listener and ad-callback classes, which are handed this
 * fragment, can read and change them.
 */
public class FestivalsFragment extends Fragment {
    public FestivalsBinding binding;
    public Context context;
    public String[] quotes;
    public RecyclerView festivalsRecycler, headingRecycler;
    /**
     * Full list for the shown month, replaced by apiCaller and dataDbLoader; filterByReligion
     * always filters from this list, never from what the adapter currently shows.
     */
    public ArrayList<FestivalsModel> festivals = new ArrayList<>();
    public FestivalAdapter festivalsAdapter;
    public CalendarDatabase festivalDbHelper;
    /**
     * Static, so the flag lasts for the whole process: only the first maybeShowInterstitial call
     * across all instances takes the first-time branch.
     */
    public static boolean isFirstTime = true;
    public ArrayList<FestivalsModel> cachedFestivals;
    /**
     * Month key in "yyyy-MM" form, used both as the URL segment and as the festival_date value in
     * the database.
     */
    public String currentMonth;
    /**
     * Month being displayed; ensureYearsLoaded may move it into the year range the API reported.
     */
    public LocalDate currentDate = LocalDate.now();
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Per instance, unlike isFirstTime, so a new fragment starts counting from zero while the
     * first-time branch is already used up.
     */
    public int adCounter;
    public FrameLayout adContainer;
    public RequestQueue requestQueue;
    public TextView currentMonthText;
    public ImageView nextMonthButton, previousMonthButton;
    /**
     * Static reference to a view; onDestroy clears it only when it still belongs to the instance
     * being destroyed.
     */
    public static TextView allButton;
    /**
     * Starts at 1; the first successful save uses apiCaller's argument as the key, after that
     * currentMonth is used.
     */
    public int loadCount = 1;
    public SessionManager sessionPrefs;
    public FestivalHeadingAdapter headingAdapter;
    public ArrayList<FestivalsModel> yearRange;

    public Random random = new Random();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_festivals, container, false);
        int id;
        missingId:
        {
            id = R.id.adContainerView;
            FrameLayout adContainerView = ViewBindings.findChildViewById(view, id);
            if (adContainerView == null) {
                break missingId;
            }
            id = R.id.festivalHeadingRecycler;
            RecyclerView headingRecyclerView = ViewBindings.findChildViewById(view, id);
            if (headingRecyclerView == null) {
                break missingId;
            }
            id = R.id.festivalsRecycler;
            RecyclerView festivalsRecyclerView = ViewBindings.findChildViewById(view, id);
            if (festivalsRecyclerView == null) {
                break missingId;
            }
            id = R.id.ivNextMonth;
            ImageView nextMonthView = ViewBindings.findChildViewById(view, id);
            if (nextMonthView == null) {
                break missingId;
            }
            id = R.id.ivPreviousMonth;
            ImageView previousMonthView = ViewBindings.findChildViewById(view, id);
            if (previousMonthView == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View noInternetView = ViewBindings.findChildViewById(view, id);
            if (noInternetView == null) {
                break missingId;
            }
            // The included retry and quote layouts are bound as sub-bindings, which gives access
            // to tryAgainLayout, retryButton, quotes and quoteProgress.
            RetryBinding noInternetBinding = RetryBinding.bind(noInternetView);
            id = R.id.quotes;
            View quotesView = ViewBindings.findChildViewById(view, id);
            if (quotesView == null) {
                break missingId;
            }
            QuoteDialogBinding quotesBinding = QuoteDialogBinding.bind(quotesView);
            id = R.id.rel;
            RelativeLayout relView = ViewBindings.findChildViewById(view, id);
            if (relView == null) {
                break missingId;
            }
            id = R.id.tvAll;
            TextView allView = ViewBindings.findChildViewById(view, id);
            if (allView == null) {
                break missingId;
            }
            id = R.id.tvCurrentMonth;
            TextView currentMonthView = ViewBindings.findChildViewById(view, id);
            if (currentMonthView == null) {
                break missingId;
            }
            id = R.id.tvNoData;
            TextView noDataView = ViewBindings.findChildViewById(view, id);
            if (noDataView == null) {
                break missingId;
            }
            // Reached only when all ten required views were found.
            binding = new FestivalsBinding((RelativeLayout) view, adContainerView, headingRecyclerView,
                    festivalsRecyclerView, nextMonthView, previousMonthView, noInternetBinding, quotesBinding,
                    allView, currentMonthView, noDataView);

            context = container.getContext();
            sessionPrefs = new SessionManager(requireContext());
            requireContext().getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE).edit();
            festivalDbHelper = new CalendarDatabase(context);
            nextMonthButton = binding.nextMonthButton;
            previousMonthButton = binding.previousMonthButton;
            currentMonthText = binding.currentMonthText;
            festivalsRecycler = binding.festivalsRecycler;
            headingRecycler = binding.headingRecycler;
            allButton = binding.allButton;
            adContainer = binding.adContainer;

            yearRange = new ArrayList<>();

            quotes = getResources().getStringArray(R.array.quotes);

            // Shows the month saved by the last showMonth call; showMonth(currentDate) below
            // overwrites it at once with the current month.
            currentMonthText.setText(sessionPrefs.prefs.getString("save_current_month", ""));

            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            // The loaded ad is delivered to AdLoadCallback, which receives this fragment; the
            // request is made for premium users too, only the banner is skipped for them.
            InterstitialAd.load(context, AppConstants.AD_UNIT_ID, adRequest, new AdLoadCallback(this));

            if (!sessionPrefs.isPremiumUser()) {
                // View.post queues the banner loader on the UI thread, so it runs after
                // onCreateView has returned.
                adContainer.post(new AdBannerLoader2(this));
            }
            showMonth(currentDate);

            if (isNetworkAvailable()) {
                String checkYear;

                // checkYear is the month key, a four-digit year, a dash and a two-digit month, and
                // is also stored as currentMonth for later saves and fallbacks.
                LocalDate myCurrentDate = LocalDate.now();
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
                checkYear = formatter.format(myCurrentDate);
                currentMonth = checkYear;

                Log.d("a", "festts if: " + checkYear);
                festivalsRecycler.setVisibility(View.VISIBLE);
                binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
                // The API is queried at most once every 8 hours; in between the local database is used
                if (sessionPrefs.prefs.getLong(SessionManager.KEY_API_CALL_TIME, 0) == 0) {
                    // A zero stamp means no call has been made yet. The stamp is moved to now plus
                    // 8 hours before the request is sent, so a failed request still blocks
                    // refetching until then.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR_OF_DAY, 8);

                    long newTime = calendar.getTimeInMillis();
                    sessionPrefs.editor.putLong(SessionManager.KEY_API_CALL_TIME, newTime);
                    sessionPrefs.editor.commit();
                    Log.d("a", "ApiYearCheck checkYear: " + checkYear);
                    apiCaller(checkYear);
                    Log.d("a", "ApiCallCheck HolidaysOuterIf: " + calendar.getTime());
                } else {
                    long savedTime = sessionPrefs.prefs.getLong(SessionManager.KEY_API_CALL_TIME, 0);
                    Date currentCalendarDate = new Date(savedTime);
                    Calendar calendar = Calendar.getInstance();
                    long currentTime = calendar.getTimeInMillis();
                    Date runDate = new Date(currentTime);
                    // Example: a stamp set at 09:00 holds 17:00; opening at 16:59 reads the
                    // database, opening at 17:01 sets a new stamp for 01:01 and calls the API.
                    if (runDate.after(currentCalendarDate)) {
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.add(Calendar.HOUR_OF_DAY, 8);
                        long newTime = calendar2.getTimeInMillis();
                        sessionPrefs.editor.putLong(SessionManager.KEY_API_CALL_TIME, newTime);
                        sessionPrefs.editor.commit();
                        apiCaller(checkYear);
                    } else dataDbLoader(checkYear);
                }

            } else {
                Log.d("a", "festts else: ");

                // Offline, no request will re-enable the month buttons, so they are enabled here.
                previousMonthButton.setEnabled(true);
                nextMonthButton.setEnabled(true);

                LocalDate myCurrentDate = LocalDate.now();
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
                String checkYear = formatter.format(myCurrentDate);
                // currentMonth is not set on this path; dataDbLoader passes it to apiCaller only
                // when its own network check succeeds.
                dataDbLoader(checkYear);
            }

            binding.noInternet.retryButton.setOnClickListener(new MonthRefreshClickListener(this));

            currentMonthText.setOnClickListener(new NoOpClickListener2());

            previousMonthButton.setOnClickListener(new PrevMonthClickListener2(this));

            nextMonthButton.setOnClickListener(new NextMonthClickListener4(this));

            return binding.rootView;
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends a GET for one month and shows the quote overlay while it is pending. A non-empty reply
     * fills festivals from "data", reads the year range from "message", saves the list to the
     * database and rebuilds the list and headings. A JSONException shows the retry view, and a
     * network error shows it only if the overlay was up. The month buttons are enabled again in
     * every outcome except an empty body.
     */
    public final void apiCaller(String checkYear) {

        // The month key is the path segment before the fixed suffix, so each month is fetched
        // separately.
        String url = "https://festivals.example/api/" + "get-festivals-by-month/" + checkYear + "/" + "calendar_main";
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            try {
                // Does nothing unless the loading overlay is visible, so a response that arrives
                // without an overlay leaves the views as they are.
                hideLoading(FestivalsFragment.this);

                binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
                festivalsRecycler.setVisibility(View.VISIBLE);
                allButton.setBackgroundResource(R.drawable.holidays_shape);
                // An empty body leaves festivals, the adapter and the month buttons unchanged and
                // only logs.
                if (!response.isEmpty()) {
                    previousMonthButton.setEnabled(true);
                    nextMonthButton.setEnabled(true);

                    // Cleared so the new month's entries replace the previous month instead of
                    // being appended.
                    festivals.clear();

                    sessionPrefs.clearCache();
                    JSONObject obj = new JSONObject(response);
                    JSONArray jsonArray = obj.getJSONArray("data");
                    JSONArray yearArray = obj.getJSONArray("message");
                    if (jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            FestivalsModel model = new FestivalsModel();
                            model.setImage(jsonObject.getString("image"));
                            model.setDate(jsonObject.getString("date"));
                            model.setReligion(jsonObject.getString("religion"));
                            model.setName(jsonObject.getString("name"));
                            model.setAbout(jsonObject.getString("about"));
                            festivals.add(model);
                        }
                    }

                    // Each pass reads the first and last entries, so every model added to
                    // yearRange and every write to prefs holds the same pair: the first entry's
                    // year as min and the last entry's year as max, whatever lies in between.
                    if (yearArray.length() != 0) {
                        for (int i = 0; i < yearArray.length(); i++) {
                            FestivalsModel model = new FestivalsModel();
                            JSONObject yearObject1 = yearArray.getJSONObject(0);
                            JSONObject yearObjectLast = yearArray.getJSONObject(yearArray.length() - 1);
                            int minYear = Integer.parseInt(yearObject1.getString("year"));
                            int maxYear = Integer.parseInt(yearObjectLast.getString("year"));
                            model.setMinYear(minYear);
                            model.setMaxYear(maxYear);

                            yearRange.add(model);
                            sessionPrefs.editor.putInt(SessionManager.KEY_MIN_YEAR, model.getMinYear());
                            sessionPrefs.editor.commit();
                            sessionPrefs.editor.putInt(SessionManager.KEY_MAX_YEAR, model.getMaxYear());
                            sessionPrefs.editor.commit();

                            // Read back only for the log line below.
                            int minYearCheck = sessionPrefs.prefs.getInt(SessionManager.KEY_MIN_YEAR, 0);
                            int maxYearCheck = sessionPrefs.prefs.getInt(SessionManager.KEY_MAX_YEAR, 0);
                            Log.d("a", "sessionCheckzzz api: " + minYearCheck + " -> " + maxYearCheck);
                        }
                    }

                    // Only the first save keys by the argument. Later saves use currentMonth, so
                    // callers must set currentMonth to the requested month first, as
                    // ensureYearsLoaded does.
                    if (loadCount == 1) {
                        loadCount = 0;
                        Log.d("a", "apiCallerOkk if: " + checkYear);
                        festivalDbHelper.saveFestivals(checkYear, festivals);
                    } else {
                        Log.d("a", "apiCallerOkk else: " + currentMonth);
                        festivalDbHelper.saveFestivals(currentMonth, festivals);
                    }

                    // The response arrives asynchronously and the fragment may be detached by
                    // then, so the adapter is only rebuilt while it is attached.
                    if (isAdded()) {
                        festivalsRecycler.setLayoutManager(
                                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        festivalsAdapter = new FestivalAdapter(context, festivals);
                        festivalsRecycler.setAdapter(festivalsAdapter);
                    }

                    Log.d("a", "festiii ok: " + festivals);
                    // Rebuilding the headings also replaces the All button's listener and clears
                    // the heading selection.
                    setupHeadings(festivals);

                } else {
                    Log.d("a", "festivalsyyyyss ok: " + response);
                }

            } catch (JSONException e) {
                // Malformed JSON shows the retry view instead of the list, and it also unlocks
                // month navigation.
                binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
                festivalsRecycler.setVisibility(View.GONE);
                previousMonthButton.setEnabled(true);
                nextMonthButton.setEnabled(true);
                allButton.setBackgroundResource(R.drawable.holidays_shape);
            }
        }, error -> {
            // showNoInternet only changes views while the overlay is visible; the buttons and All
            // background are reset regardless.
            showNoInternet(FestivalsFragment.this);
            previousMonthButton.setEnabled(true);
            nextMonthButton.setEnabled(true);
            allButton.setBackgroundResource(R.drawable.holidays_shape);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                if (sessionPrefs.getAuthToken() != null) {
                    String bearerToken = "Bearer " + sessionPrefs.getAuthToken();
                    params.put("Authorization", bearerToken);
                }
                params.put("Accept", "application/json");
                return params;
            }
        };
        // The queue is created on the first call and reused. The quote text is set here only on
        // later calls, while showQuote sets one whenever the overlay is not already showing.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
            requestQueue.add(request);
        } else {
            requestQueue.add(request);
            ((TextView) binding.quotes.quotes).setText(quotes[random.nextInt(quotes.length)]);
        }

        // Volley delivers responses on the main thread, so the overlay is always shown before
        // either callback can run and hide it.
        showQuote();
    }

    /**
     * Does nothing until the API has stored a year range, that is, until the min year in prefs is
     * nonzero.
     */
    public final void ensureYearsLoaded() {
        int currentYear = currentDate.getYear();
        Log.d("a", "yearCheckerr outer: " + currentDate + " -> " + currentMonth);

        // Move the shown month into the year range last reported by the API
        if (sessionPrefs.getMinYear() != 0) {
            int maxYear = sessionPrefs.getMaxYear();
            int minYear = sessionPrefs.getMinYear();

            // When the shown year is past the range, it jumps to January of the first year. For
            // example, with a range of min to max and a shown year after max, the key becomes the
            // min year followed by "-01".
            if (maxYear < currentYear) {
                LocalDate yearOnly = LocalDate.parse(minYear + "-01-01");
                currentDate = yearOnly;
                currentMonth = formatMonth(currentDate);

                showMonth(currentDate);
                apiCaller(currentMonth);

                Log.d("a", "holidayz if: " + currentDate + " -> " + currentMonth);

            } else if (minYear > currentYear) {
                // Before the range, it jumps to December of the last year; the day is irrelevant
                // because only year and month are formatted.
                LocalDate yearOnly = LocalDate.parse(maxYear + "-12-07");
                currentDate = yearOnly;

                currentMonth = formatMonth(currentDate);
                showMonth(currentDate);
                apiCaller(currentMonth);

                Log.d("a", "holidayz else: " + currentDate + " -> " + currentMonth);

            }
        }
    }

    /**
     * Looks up the row whose festival_date equals the month key and parses its third column into a
     * list. A failed parse of a row is skipped, and any database error leaves an empty list. The
     * cursor is closed in every case.
     */
    public final void dataDbLoader(String checkYear) {

        Log.d("a", "checkerzLudo ok: " + checkYear);
        SQLiteOpenHelper helper = festivalDbHelper;
        Cursor cursor = null;
        ArrayList<FestivalsModel> list = null;
        try {
            // The key is passed as a bound argument rather than built into the SQL text.
            cursor = helper.getWritableDatabase()
                    .rawQuery("SELECT * FROM festivals_table WHERE festival_date=?", new String[]{checkYear});
            if (cursor != null) {
                // If several rows match, the last one that parses successfully wins.
                while (cursor.moveToNext()) {
                    try {
                        // The third column holds the month's festivals as JSON
                        String json = cursor.getString(2);
                        list = new Gson().fromJson(json, new FestivalListType().type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (list == null) {
                list = new ArrayList<>();
            }
        } catch (Exception e) {
            Log.e("a", "getFestivalsByDate Exp: " + e.getMessage());
            list = new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // This list feeds the adapter and the headings, and is copied into festivals for filtering.
        cachedFestivals = list;
        // A non-empty cache is copied into festivals so filterByReligion works on the same entries
        // the adapter shows.
        if (!cachedFestivals.isEmpty()) {
            Log.d("a", "showDataOkay if: ");
            festivals.clear();
            festivals.addAll(cachedFestivals);
            nextMonthButton.setEnabled(true);
            previousMonthButton.setEnabled(true);

            festivalsRecycler.setVisibility(View.VISIBLE);
            binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
            festivalsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            festivalsAdapter = new FestivalAdapter(context, new ArrayList<>());
            festivalsRecycler.setAdapter(festivalsAdapter);

            if (festivalsAdapter != null) {
                festivalsAdapter.setFestivals(cachedFestivals);
                Log.d("a", "checkkkerMan if: ");
            } else {
                Log.d("a", "checkkkerMan else: ");
            }
            setupHeadings(cachedFestivals);

        } else {
            Log.d("a", "showDataOkay else: ");
            // With nothing cached, an online device fetches the month (apiCaller shows the
            // overlay) and an offline one shows the retry view.
            if (isNetworkAvailable()) {
                apiCaller(currentMonth);
                festivalsRecycler.setVisibility(View.GONE);
            } else {
                festivalsRecycler.setVisibility(View.GONE);
                binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
            }

        }
        // Covers the case where setupHeadings has not run yet; the null checks make a tap do
        // nothing until both adapters exist, and setupHeadings later replaces this listener.
        allButton.setOnClickListener(v -> {
            if (headingAdapter == null || festivalsAdapter == null) {
                return;
            }

            allButton.setBackgroundResource(R.drawable.holidays_shape);
            allButton.setTextColor(context.getResources().getColor(R.color.white));
            headingAdapter.setSelectedIndex(-1);

            filterByReligion("All");

        });
    }

    /**
     * Builds one heading per distinct religion, in the order it first appears, skipping values
     * equal to "null" in any letter case. It gives the heading adapter a click listener that
     * filters by the tapped religion.
     */
    public final void setupHeadings(ArrayList<FestivalsModel> festivals) {
        ArrayList<FestivalHeadingModel> headings = new ArrayList<>();
        for (int i = 0; i < festivals.size(); i++) {
            FestivalHeadingModel data = new FestivalHeadingModel();
            data.setReligion(festivals.get(i).getReligion());
            if (!festivals.get(i).getReligion().equalsIgnoreCase("null")) {
                headings.add(data);
            }
        }

        // Removes later duplicates with exact string matching. Example [A, B, A, A]: at i=0, j=2
        // is removed and j steps back, so the shifted A at index 2 is checked next and removed
        // too, leaving [A, B].
        for (int i = 0; i < headings.size(); i++) {
            for (int j = i + 1; j < headings.size(); j++) {
                if (headings.get(i).getReligion().equals(headings.get(j).getReligion())) {
                    headings.remove(j);
                    j--; // Decrement j because the elements shift to the left after removal
                }
            }
        }

        headingRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        headingAdapter = new FestivalHeadingAdapter(context, headings);
        headingAdapter.setSelectedIndex(-1);
        headingAdapter.listener = new HeadingClickListener() {
            @Override
            public void onHeadingClick(int position, View view) {

                // Only taps reported from the heading text view filter; other views in the row are
                // ignored.
                if (view.getId() == R.id.tvHolidayHeading) {

                    allButton.setBackgroundResource(R.drawable.button_back);

                    // Set selected index in the adapter
                    headingAdapter.setSelectedIndex(position);
                    // headings is the same list handed to the adapter, so the position maps
                    // directly to its religion.
                    String religion = headings.get(position).getReligion();
                    filterByReligion(religion);
                }

            }
        };
        headingRecycler.setAdapter(headingAdapter);

        // Replaces the listener set in dataDbLoader; no null check is needed because
        // headingAdapter was assigned just above.
        allButton.setOnClickListener(v -> {
            // Reset the button background for "All" button
            filterByReligion("All");

            allButton.setBackgroundResource(R.drawable.holidays_shape);
            headingAdapter.setSelectedIndex(-1);
        });
    }

    /**
     * "All" in any letter case restores the full festivals list. Any other value keeps festivals
     * whose religion contains it as a case-sensitive substring, so a festival with religion "A, B"
     * appears under both heading A and heading B. festivalsAdapter must already exist.
     */
    public final void filterByReligion(String religion) {
        ArrayList<FestivalsModel> filteredFestivals = new ArrayList<>();
        if (religion.equalsIgnoreCase("All")) {
            festivalsAdapter.setFestivals(festivals);
        } else {
            for (FestivalsModel festival : festivals) {
                if (festival.getReligion().contains(religion)) {
                    filteredFestivals.add(festival);
                }
            }
            festivalsAdapter.setFestivals(filteredFestivals);
        }
    }

    /**
     * Reports true only when there is an active network and it is connected; it uses context,
     * which onCreateView sets.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Formats the month with full month names in the Hindi locale and saves the text to prefs,
     * which onCreateView shows on the next start before this method runs again.
     */
    public final String showMonth(LocalDate date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("hi"));

        // Get the current month and year in Hindi
        String hindiMonthYear = date.format(formatter);
        Log.d("a", "setCurrentMonthInTvzz check: " + hindiMonthYear);
        currentMonthText.setText(hindiMonthYear);
        sessionPrefs.saveCurrentMonth(hindiMonthYear);

        return hindiMonthYear;
    }

    /**
     * Premium users never see the interstitial. The first call in the process shows it; after that
     * adCounter counts calls and shows it each time the counter reaches 4. Trace: the first call
     * leaves 1, the fourth call reaches 4, shows the ad and resets to 0, and the eighth call shows
     * it again.
     */
    public final void maybeShowInterstitial() {
        boolean isPremiumUser = sessionPrefs.isPremiumUser();

        if (!isPremiumUser) {
            if (isFirstTime) {
                adCounter++;
                loadInterstitialAd();
                isFirstTime = false; // Mark as no longer the first time
                AppConstants.logEvent("Counterzzz", "Festivals FirstTime IF ", adCounter);
            } else {
                AppConstants.logEvent("Counterzzz", "Festivals Else ", ++adCounter);
                if (adCounter % 4 == 0) { // Show ad on every 4th click
                    adCounter = 0;
                    AppConstants.logEvent("Counterzzz", "Festivals Inner Else ", adCounter);
                    loadInterstitialAd();
                }
            }
        }
    }

    /**
     * Shows the loaded ad if there is one and the activity is available, otherwise only logs. The
     * callback then preloads a replacement after dismissal.
     */
    public final void loadInterstitialAd() {
        String s;
        if (interstitialAd != null) {
            if (getActivity() != null) {
                interstitialAd.show(getActivity());
            }
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    AppConstants.logEvent("AdCheckerIsHere", "AD DISMISSED", "feedsData");

                    // Preload the next interstitial once this one is closed
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = adRequestBuilder.build();
                    if (getActivity() != null) {
                        InterstitialAd.load(getActivity(), AppConstants.AD_UNIT_ID
                                , adRequest
                                , new AdLoadListener(FestivalsFragment.this));
                    }
                    // Cleared so the dismissed ad is not shown again; the new load finishes
                    // asynchronously and is handled by AdLoadListener.
                    interstitialAd = null;
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AppConstants.logEvent("AdCheckerIsHere", "Feeds AD FAILED", "feedsData");
                    // A failed show also drops the ad, so the next attempt only logs "Interstitial
                    // Null" until a new ad is set.
                    interstitialAd = null;
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });

            s = "Interstitial NOT Null";
        } else {
            s = "Interstitial Null";
        }

        AppConstants.logEvent("AdCheckerIsHere", s, "");
    }

    /**
     * Uses quoteProgress visibility as the loading flag, so repeated calls while a request is
     * pending do not pick a new quote. quotes must be non-empty, because nextInt(0) throws.
     */
    public final void showQuote() {
        if (binding.quotes.quoteProgress.getVisibility() != View.VISIBLE) {
            ((TextView) binding.quotes.quotes).setText(quotes[random.nextInt(quotes.length)]);
            binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
            binding.quotes.quoteProgress.setVisibility(View.VISIBLE);
            festivalsRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Static and guarded by the same flag, so it only swaps the overlay for the list when the
     * overlay is actually showing.
     */
    public static void hideLoading(FestivalsFragment fragment) {
        if (fragment.binding.quotes.quoteProgress.getVisibility() == View.VISIBLE) {

            fragment.binding.noInternet.tryAgainLayout.setVisibility(View.GONE);
            fragment.binding.quotes.quoteProgress.setVisibility(View.GONE);
            fragment.binding.festivalsRecycler.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Like hideLoading, but shows the retry view instead of the list; it has no effect when no
     * overlay was up.
     */
    public static void showNoInternet(FestivalsFragment fragment) {
        if (fragment.binding.quotes.quoteProgress.getVisibility() == View.VISIBLE) {

            fragment.binding.noInternet.tryAgainLayout.setVisibility(View.VISIBLE);
            fragment.binding.quotes.quoteProgress.setVisibility(View.GONE);
            fragment.binding.festivalsRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Produces the same "yyyy-MM" key used for the URL and the database lookup.
     */
    public final String formatMonth(LocalDate date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");
        return date.format(formatter);
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (requestQueue != null) {
            // Cancelling every pending request keeps response callbacks from touching views after
            // the fragment is gone; stop then ends the queue's threads.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        // The static allButton is cleared only if it still refers to this instance's view, so a
        // newer fragment's reference is left in place.
        if (binding != null && allButton == binding.allButton) {
            allButton = null;
        }
        super.onDestroy();
    }
}
