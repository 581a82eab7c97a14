/*
 * Shows a month's muhurat entries grouped under category headings, fetching them with Volley and
 * caching each month in the local database. onCreateView wires the views, then fetches the current
 * month, unless a fetch time stored in preferences is still in the future or there is no network,
 * in which case it reads the cache through showMonthMuhurat. showMonthMuhurat itself falls back to
 * a fetch when the cache for that month is empty. A successful response replaces muhuratList,
 * saves it under the requested month key, stores the year range and rebuilds the headings.
 * updateHeadings then narrows the list to the first heading's category. Banner and interstitial
 * ads are set up only when the user is not premium.
 */
package app.horoscope;

import android.content.Context;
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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MuhuratHeadingModel;
import com.elnevo.hindicalender.java.model.MuhuratModel;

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

import adapters.MuhuratAdapter;
import adapters.MuhuratHeadingAdapter;
import calendar.db.CalendarDatabase;
import constants.AppConstants;
import listeners.HeadingClickListener2;
import session.SessionManager;

public class MuhuratFragment extends Fragment {
    public MuhuratAdapter muhuratAdapter;
    public ProgressBar progressBar;
    public TextView currentMonthText;
    public ImageView previousMonthButton, nextMonthButton;
    public TextView allButton;
    public RecyclerView muhuratRecycler;
    public RecyclerView muhuratHeadingRecycler;
    public LinearLayout tryAgainLayout,wholeLayout,startEndTimeLayout;
    public Button retryButton;
    public AdView adView;
    public FrameLayout adContainer;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public CalendarDatabase muhuratDao;
    public SessionManager prefs;
    public ArrayList<MuhuratModel> dbMonthList;
    /**
     * Set to 1 just before the first fetch from onCreateView, and reset to 0 by the next
     * successful response.
     */
    public int apiCallPending;
    public RequestQueue requestQueue;
    public MuhuratHeadingAdapter headingAdapter;
    /**
     * Both hold "yyyy-MM" month keys, the same form used in the request path and as the database
     * key. currentMonth is today's month; selectedMonth is assigned by adjustYearRange.
     */
    public String currentMonth,selectedMonth;
    public LocalDate selectedDate = LocalDate.now();
    /**
     * Last list read by filterByCategory; it keeps its previous value when the month key to read
     * is null.
     */
    public ArrayList<MuhuratModel> dbFilterList;
    /**
     * Entries from the most recent response, whatever month that was; filterByCategory falls back
     * to it when the database returns an empty list.
     */
    public ArrayList<MuhuratModel> muhuratList = new ArrayList<>();
    /**
     * Grows by one entry per element of the response's "years" array on every response and is not
     * cleared here.
     */
    public ArrayList<MuhuratModel> yearRangeList = new ArrayList<>();
    public int retryCount = 0;
    /**
     * Chooses which month filterByCategory reads: currentMonth when true, selectedMonth when
     * false.
     */
    public boolean useTodayFilter = true;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_muhurat, container, false);
        // A detached fragment gets the inflated layout back with nothing wired, so none of the
        // fields below are set.
        if (!isAdded() || getActivity() == null)
            return rootView;
        startEndTimeLayout = rootView.findViewById(R.id.linStartEndTime);
        progressBar = rootView.findViewById(R.id.progressBar);
        currentMonthText = rootView.findViewById(R.id.tvCurrentMonth);
        previousMonthButton = rootView.findViewById(R.id.ivPreviousMonth);
        nextMonthButton = rootView.findViewById(R.id.ivNextMonth);
        allButton = rootView.findViewById(R.id.tvAll);
        muhuratRecycler = rootView.findViewById(R.id.muhuratRecycler);
        muhuratHeadingRecycler = rootView.findViewById(R.id.muhuratHeadingRecycler);
        tryAgainLayout = rootView.findViewById(R.id.linTryAgain);
        retryButton = rootView.findViewById(R.id.btnRetry);
        adContainer = rootView.findViewById(R.id.adContainerView);
        wholeLayout = rootView.findViewById(R.id.linWholeLayout);
        new ArrayList<>();
        if (getActivity() != null) {
            prefs = new SessionManager(getActivity());
            getActivity().getSharedPreferences("PermanentPrefs", Context.MODE_PRIVATE).edit();
            muhuratDao = new CalendarDatabase(getActivity());
        }
        // Both recyclers start with empty adapters so they are attached before any data arrives;
        // updateHeadings and the response handler later swap in new adapters.
        muhuratHeadingRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        headingAdapter = new MuhuratHeadingAdapter(getActivity(), new ArrayList<>());
        muhuratHeadingRecycler.setAdapter(headingAdapter);

        muhuratRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        muhuratAdapter = new MuhuratAdapter(getActivity(), new ArrayList<>());
        muhuratRecycler.setAdapter(muhuratAdapter);

        loadInterstitialAd();
        // prefs cannot be null here, because the early return above already ruled out a missing
        // activity.
        if (!prefs.isPremium()) {
            // Posting defers banner setup until the container has been laid out, so buildAdSize
            // can read its real width instead of zero.
            adContainer.post(new AdViewSetupTask(this));
        }

        updateMonthTitle(selectedDate);
        retryButton.setOnClickListener(new MonthFilterClickListener(this));
        currentMonthText.setOnClickListener(new EmptyClickListenerTwo());
        nextMonthButton.setOnClickListener(new MuhuratNextClickListener(this));
        previousMonthButton.setOnClickListener(new MuhuratPrevClickListener(this));

        LocalDate castedDate = LocalDate.now();
        // Month key for today. Requests, the database and the offline path all use this key.
        currentMonth = DateTimeFormatter.ofPattern("yyyy-MM").format(castedDate);
        if (isNetworkAvailable()) {
            apiCallPending = 1;
            progressBar.setVisibility(View.VISIBLE);
            String yearMonth = currentMonth;
            // Zero means no fetch time has been stored yet. The first run fetches at once and
            // stores a time eight hours ahead.
            long nextFetchTime = prefs.sharedPreferences.getLong(SessionManager.NEXT_FETCH_TIME_KEY, 0);
            if (nextFetchTime == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.HOUR_OF_DAY, 8);
                prefs.editor.putLong(SessionManager.NEXT_FETCH_TIME_KEY, calendar.getTimeInMillis());
                // The next allowed fetch time is committed before the request is sent, so it moves
                // forward whether or not the request succeeds.
                prefs.editor.commit();
                Log.d("a", "ApiYearCheck checkYear: " + yearMonth);
                loadMuhuratByMonth(yearMonth);
                Log.d("a", "ApiCallCheck HolidaysOuterIf: " + calendar.getTime());
            } else {
                long nextFetchWater = prefs.sharedPreferences.getLong(SessionManager.NEXT_FETCH_TIME_KEY, 0);
                Date selectedFetchWater = new Date(nextFetchWater);
                Date selectedTime = new Date(Calendar.getInstance().getTimeInMillis());
                // A new fetch is allowed only once the stored time has passed. Each one pushes the
                // window another eight hours ahead.
                if (selectedTime.after(selectedFetchWater)) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR_OF_DAY, 8);
                    prefs.editor.putLong(SessionManager.NEXT_FETCH_TIME_KEY, calendar.getTimeInMillis());
                    prefs.editor.commit();
                    loadMuhuratByMonth(yearMonth);
                } else {

                    // Fetched less than 8 hours ago: show the stored data
                    showMonthMuhurat(yearMonth);
                }


            }

        } else {
            // Offline, month navigation stays enabled and the cached month is shown;
            // showMonthMuhurat switches to the retry layout if nothing is cached.
            nextMonthButton.setEnabled(true);
            previousMonthButton.setEnabled(true);
            showMonthMuhurat(currentMonth);
        }


        return rootView;
    }

    /**
     * Returns an anchored adaptive banner size whose width is given in dp. The container width in
     * pixels is divided by the screen density, and the full screen width is used when the
     * container has not been measured yet. For example, 1080 px at density 2.75 gives 392 dp after
     * truncation. Returns null when the fragment has no activity or the lookup throws.
     */
    public static AdSize buildAdSize(MuhuratFragment fragment) {
        try {
            if (fragment.getActivity() != null) {
                Display display = fragment.getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // Despite its name, this variable holds the density factor, which is the divisor
                // for the dp conversion below.
                float widthPixels = outMetrics.density;
                float adWidthPixels = fragment.adContainer.getWidth();
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                int adWidth = (int) (adWidthPixels / widthPixels);
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.getActivity(), adWidth);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    /**
     * Produces the same "yyyy-MM" key used for requests and for database lookups.
     */
    public final String formatMonthKey(LocalDate date) {
        return DateTimeFormatter.ofPattern("yyyy-MM").format(date);
    }

    /**
     * Builds one heading per entry whose category is neither null nor the literal text "null",
     * removes headings that repeat an earlier one, and installs a new heading adapter. When at
     * least one heading remains it immediately filters the item list by the first one, so callers
     * that have just shown a full month see it narrowed to that category.
     */
    public final void updateHeadings(ArrayList<MuhuratModel> data) {
        Log.d("a", "checkDbbb data: " + data.toString());
        ArrayList<MuhuratHeadingModel> mainHeadings = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Log.d("a", "gooooods Called Size: " + data.size());
            MuhuratHeadingModel tab = new MuhuratHeadingModel();
            tab.setCategory(data.get(i).getCategory());
            tab.setId(data.get(i).getId());
            Log.d("a", "gooooods CheckData: " + tab.getMuhuratHeading() +" -> "+ tab.getId());
            if (data.get(i).getCategory() != null && !data.get(i).getCategory().equalsIgnoreCase("null")) {
                mainHeadings.add(tab);
                Log.d("a", "gooooods Called2: " + mainHeadings.toString());
            }
        }
        // Drop headings whose name already appeared earlier in the list
        for (int i = 0; i < mainHeadings.size(); i++) {
            // Headings with a null value are never used as the comparand, so later duplicates of a
            // null heading stay in the list.
            if (mainHeadings.get(i).getMuhuratHeading() != null) {
                for (int j = i + 1; j < mainHeadings.size(); j++) {
                    if (mainHeadings.get(i).getMuhuratHeading().equals(mainHeadings.get(j).getMuhuratHeading())) {
                        mainHeadings.remove(j);
                        // After a removal the next element shifts into index j. Stepping back
                        // makes it get checked too. In [A, B, A, A], with i at 0, index 2 is
                        // removed and the shifted A is then checked and removed as well.
                        j--;
                    }
                }
            }
        }
        muhuratHeadingRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        headingAdapter = new MuhuratHeadingAdapter(getActivity(), mainHeadings);
        // With no headings the item list is not filtered, so it keeps whatever it showed before.
        if (mainHeadings.size() > 0) {
            filterByCategory(mainHeadings.get(0).getMuhuratHeading());
        }
        // The handler shares this same list instance with the adapter, so a tapped position
        // indexes the heading that was drawn.
        headingAdapter.headingClickListener = new HeadingClickHandler(this, mainHeadings);
        Log.d("a", "gooooods Called3: " + mainHeadings.toString());
        muhuratHeadingRecycler.setAdapter(headingAdapter);
        Log.d("a", "gooooods Called4: " + mainHeadings.toString());
    }

    /**
     * Category heading taps; MuhuratHeadingAdapter reads its fragment and headings.
     */
    public static final class HeadingClickHandler implements HeadingClickListener2 {
        public final MuhuratFragment fragment;
        public final ArrayList<MuhuratHeadingModel> headings;

        public HeadingClickHandler(MuhuratFragment fragment, ArrayList<MuhuratHeadingModel> headings) {
            this.fragment = fragment;
            this.headings = headings;
        }

        @Override
        public void onHeadingClick(int position) {
            fragment.filterByCategory(headings.get(position).getMuhuratHeading());
            // Picking a category puts the All button in its unselected style, a light shape with
            // orange text. This is the reverse of the style the All listener in showMonthMuhurat
            // applies.
            fragment.allButton.setBackgroundResource(R.drawable.holidays_light_shape);
            if (fragment.getActivity() != null) {
                fragment.allButton.setTextColor(fragment.getActivity().getResources().getColor(R.color.orange));
            }

        }
    }

    /**
     * Matching is a case-insensitive substring test on the category. A heading "abc" matches a
     * category "xABCy", and an empty heading matches every non-null category. The source list is
     * the database rows for the month chosen by useTodayFilter. When those rows are empty it falls
     * back to muhuratList.
     */
    public final void filterByCategory(String category) {
        Log.d("a", "FilterCheckWhere myText: --> " + category);
        ArrayList<MuhuratModel> filteredList = new ArrayList<>();
        if (useTodayFilter) {
            Log.d("a", "FilterCheckWhere if: " + currentMonth + " -> " + selectedMonth);
            if (currentMonth != null) {
                dbFilterList = muhuratDao.getMuhuratByDate(currentMonth);
            }
        } else {
            if (selectedMonth != null) {
                Log.d("a", "FilterCheckWhere YearMonthIF: " + currentMonth + " -> " + selectedMonth);
                dbFilterList = muhuratDao.getMuhuratByDate(selectedMonth);
            } else {
                Log.d("a", "FilterCheckWhere YearMonthElse: " + currentMonth + " -> " + selectedMonth);
            }

        }
        if (dbFilterList != null) {
            if (dbFilterList.size() > 0) {
                for (MuhuratModel model : dbFilterList) {
                    // Null entries are skipped. A null category matches nothing, so the result is
                    // an empty list.
                    if (model == null || category == null) {
                        Log.d("a", "FilterCheckWhere DatabaseElse: " + model + " -> " + category);
                    } else {
                        if (model.getCategory().toLowerCase().contains(category.toLowerCase())) {
                            filteredList.add(model);
                        }
                        Log.d("a", "FilterCheckWhere DatabaseIF: " + model + " -> " + category);
                    }

                }
            } else {
                // An empty database result means the month is not cached, so the in-memory entries
                // from the last response are filtered instead.
                for (MuhuratModel model : muhuratList) {
                    if (model == null || category == null) {
                        Log.d("a", "FilterCheckWhere ApiElse: " + model + " -> " + category);
                    } else {
                        if (model.getCategory().toLowerCase().contains(category.toLowerCase())) {
                            filteredList.add(model);
                        }
                        Log.d("a", "FilterCheckWhere ApiIF: " + model + " -> " + category);
                    }

                }
            }
        } else {
            Log.d("a", "FilterCheckWhere NullDb: " + currentMonth + " -> " + selectedMonth);
        }
        // The old adapter is updated first and then replaced by a new one over filteredList.
        // Afterwards muhuratAdapter refers to the adapter actually on screen.
        muhuratAdapter.updateList(filteredList);
        muhuratRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        muhuratAdapter = new MuhuratAdapter(getActivity(), filteredList);
        muhuratRecycler.setAdapter(muhuratAdapter);
    }

    /**
     * Loading is asynchronous. interstitialAd stays null until onAdLoaded runs and is set back to
     * null on failure, and showInterstitialAd checks it before showing. Nothing is loaded for
     * premium users or without an activity.
     */
    public final void loadInterstitialAd() {
        if (!prefs.isPremium()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            if (getActivity() != null) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(), AppConstants.INTERSTITIAL_AD_UNIT_ID, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                interstitialAd = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                                interstitialAd = null;
                            }

                        });
            }

        }
    }

    public final void showInterstitialAd() {

        if (interstitialAd != null) {
            if (getActivity() != null) {
                interstitialAd.show(getActivity());
            }
            Log.d("a", "CheckAds Ready");

        } else {
            Log.d("a", "CheckAds The interstitial ad wasn't ready yet.");
        }

    }

    /**
     * Reports only whether an active network is connected, not whether the server can be reached.
     * A detached fragment counts as offline.
     */
    public final boolean isNetworkAvailable() {
        if (getActivity() == null) {
            return false;
        } else {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
    }

    /**
     * Formats the month name and year in the Hindi locale for display, saves that display text in
     * preferences and returns it. It is not the "yyyy-MM" key used for data.
     */
    public final String updateMonthTitle(LocalDate selectedDate) {
        String formattedDate = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("hi")).format(selectedDate);
        currentMonthText.setText(formattedDate);
        prefs.saveCurrentMonth(formattedDate);
        return formattedDate;
    }

    @Override
    public final void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        // Stopping the queue halts its dispatchers. Nulling the field makes the next
        // loadMuhuratByMonth build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }

    /**
     * Wraps month navigation around the year range stored from the last response. Past the maximum
     * year it jumps to January of the minimum year. Before the minimum year it jumps to December
     * of the maximum year, and then fetches that month. Nothing happens until a non-zero maximum
     * year has been stored. For a stored range A to B, a date in year B+1 becomes January of A.
     */
    public final void adjustYearRange() {
        int checkYear = selectedDate.getYear();
        Log.d("a", "yearCheckerr outer: " + selectedDate + " -> " + selectedMonth);
        if (prefs.getMaxYear() != 0) {
            int minYear = prefs.getMinYear();
            int maxYear = prefs.getMaxYear();
            if (maxYear < checkYear) {
                selectedDate = LocalDate.parse(minYear + "-01-01");
                selectedMonth = formatMonthKey(selectedDate);
                updateMonthTitle(selectedDate);
                loadMuhuratByMonth(selectedMonth);
                Log.d("a", "holidayz if: " + selectedDate + " -> " + selectedMonth);
            } else if (minYear > checkYear) {
                // Only the year and month matter for the key built from this date, so the day just
                // has to be valid.
                selectedDate = LocalDate.parse(maxYear + "-12-07");
                updateMonthTitle(selectedDate);
                selectedMonth = formatMonthKey(selectedDate);
                loadMuhuratByMonth(selectedMonth);
                Log.d("a", "holidayz else: " + selectedDate + " -> " + selectedMonth);
            }
        }
    }

    /**
     * Shows the cached entries for the given key when there are any. Otherwise it fetches them
     * when online, or shows the retry layout when offline. The All button's listener is
     * reinstalled on every call.
     */
    public final void showMonthMuhurat(String monthKey) {
        Log.d("a", "MuhuratMonthCheck test: " + selectedMonth + " -> " + monthKey);
        progressBar.setVisibility(View.GONE);
        dbMonthList = muhuratDao.getMuhuratByDate(monthKey);
        if (!dbMonthList.isEmpty()) {
            Log.d("a", "showDataOkay OuterIf: " );
            previousMonthButton.setEnabled(true);
            muhuratHeadingRecycler.setVisibility(View.VISIBLE);
            nextMonthButton.setEnabled(true);
            muhuratRecycler.setVisibility(View.VISIBLE);
            tryAgainLayout.setVisibility(View.GONE);
            if (muhuratAdapter != null) {
                muhuratAdapter.updateList(dbMonthList);
                Log.d("a", "MuhuratMonthCheck if: " + selectedMonth + " -> " + monthKey+" -> "+dbMonthList.size());
            } else {
                Log.d("a", "MuhuratMonthCheck else: " + selectedMonth + " -> " + monthKey);
            }
            // This narrows the full list just given to the adapter to the first heading's
            // category.
            updateHeadings(dbMonthList);
        } else {
            Log.d("a", "MuhuratMonthCheck OuterElse: " + selectedMonth + " -> " + monthKey);
            if (isNetworkAvailable()) {
                muhuratHeadingRecycler.setVisibility(View.VISIBLE);
                muhuratRecycler.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // The response handler saves this month, so the next call for the same key is
                // served from the database.
                loadMuhuratByMonth(monthKey);
                Log.d("a", "MuhuratMonthCheck CallAPI: " + selectedMonth + " -> " + monthKey+" -> "+dbMonthList.size());
            } else {
                // Offline with nothing cached: the lists and the time header are hidden and only
                // the retry layout is shown.
                startEndTimeLayout.setVisibility(View.GONE);
                muhuratHeadingRecycler.setVisibility(View.GONE);
                muhuratRecycler.setVisibility(View.GONE);
                tryAgainLayout.setVisibility(View.VISIBLE);
                Log.d("a", "MuhuratMonthCheck DontCallApi: " + selectedMonth + " -> " + monthKey+" -> "+dbMonthList.size());
            }
        }
        // This listener is replaced on every call. "All" clears the heading selection with -1 and
        // then filters by an empty text, which every category contains.
        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allButton.setBackgroundResource(R.drawable.holidays_shape);
                if (getActivity() != null) {
                    allButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                headingAdapter.selectedPosition = -1;
                headingAdapter.notifyDataSetChanged();
                filterByCategory("");
            }
        });
    }

    /**
     * Sends a GET request for one "yyyy-MM" month and adds a bearer Authorization header when a
     * token is stored. On success it parses data.muhrat into MuhuratModel entries and data.years
     * into a min and max year. It then saves the entries under yearMonth and rebuilds both lists.
     * A JSON error or a request error shows the retry layout and re-enables navigation.
     */
    public final void loadMuhuratByMonth(String yearMonth) {
        Log.d("a", "checkMonthhhh ok: " + yearMonth);
        StringRequest stringReq = new StringRequest(Request.Method.GET, "https://api.example/api/" + "get-muhrat-by-month/" + yearMonth + "/calendar_main",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            progressBar.setVisibility(View.INVISIBLE);
                            wholeLayout.setVisibility(View.VISIBLE);
                            tryAgainLayout.setVisibility(View.GONE);
                            allButton.setBackgroundResource(R.drawable.holidays_shape);
                            nextMonthButton.setEnabled(true);
                            previousMonthButton.setEnabled(true);
                            // The previous entries are cleared before parsing. If parsing stops at
                            // a JSONException, the list is left partly filled and is not saved.
                            muhuratList.clear();
                            prefs.clearMuhuratCache();
                            progressBar.setVisibility(View.INVISIBLE);
                            JSONObject responseJson = new JSONObject(response);
                            JSONObject jsonData = responseJson.getJSONObject("data");
                            JSONArray muhuratArray = jsonData.getJSONArray("muhrat");
                            JSONArray jsonArrayYear = jsonData.getJSONArray("years");
                            for (int i = 0; i < muhuratArray.length(); i++) {
                                JSONObject muhuratJson = muhuratArray.getJSONObject(i);
                                MuhuratModel muhuratTimes = new MuhuratModel();
                                muhuratTimes.setStart_time(muhuratJson.getString("start_time"));
                                muhuratTimes.setEnd_time(muhuratJson.getString("end_time"));
                                muhuratTimes.setDate(muhuratJson.getString("date"));
                                muhuratTimes.setCategory(muhuratJson.getString("category"));
                                muhuratTimes.setId(muhuratJson.getString("id"));
                                LocalDate selectedDate = LocalDate.parse(muhuratTimes.getDate());
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy");
                                muhuratList.add(muhuratTimes);
                            }
                            // Every pass reads the same first and last elements, so for years [a,
                            // b, c] all three appended models hold min a and max c. The stored
                            // preferences end up as a and c, with min and max committed
                            // separately.
                            if (jsonArrayYear.length() != 0) {
                                for (int i = 0; i < jsonArrayYear.length(); i++) {
                                    MuhuratModel muhuratModel = new MuhuratModel();
                                    JSONObject firstYearJson = jsonArrayYear.getJSONObject(0);
                                    JSONObject lastYearJson = jsonArrayYear.getJSONObject(jsonArrayYear.length() - 1);
                                    muhuratModel.setMinYear(Integer.parseInt(firstYearJson.getString("year")));
                                    muhuratModel.setMaxYear(Integer.parseInt(lastYearJson.getString("year")));
                                    yearRangeList.add(muhuratModel);
                                    prefs.editor.putInt(SessionManager.MIN_YEAR_MUHURAT_KEY, muhuratModel.getMinYear());
                                    prefs.editor.commit();
                                    prefs.editor.putInt(SessionManager.MAX_YEAR_MUHURAT_KEY, muhuratModel.getMaxYear());
                                    prefs.editor.commit();
                                    Log.d("a", "sessionCheckzzz Muhapi: " + prefs.sharedPreferences.getInt(SessionManager.MIN_YEAR_MUHURAT_KEY, 0) + " -> " + prefs.sharedPreferences.getInt(SessionManager.MAX_YEAR_MUHURAT_KEY, 0));
                                }
                            }
                            if (apiCallPending == 1) {
                                apiCallPending = 0;
                                Log.d("a", "apiCallerOkk if: " + yearMonth);
                            } else {
                                Log.d("a", "apiCallerOkk else: " + yearMonth);

                            }
                            // Entries are stored under the requested key, whatever dates the
                            // response entries carry.
                            muhuratDao.saveMuhurat(yearMonth, muhuratList);
                            muhuratRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                            muhuratAdapter = new MuhuratAdapter(getActivity(), muhuratList);
                            muhuratRecycler.setAdapter(muhuratAdapter);
                            // Rebuilding the headings also filters the list just set to the first
                            // category.
                            updateHeadings(muhuratList);

                        } catch (JSONException e) {
                            nextMonthButton.setEnabled(true);
                            previousMonthButton.setEnabled(true);
                            allButton.setBackgroundResource(R.drawable.holidays_shape);
                            progressBar.setVisibility(View.GONE);
                            tryAgainLayout.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("a", "responsees error : " + error.toString());
                nextMonthButton.setEnabled(true);
                previousMonthButton.setEnabled(true);
                allButton.setBackgroundResource(R.drawable.holidays_shape);
                progressBar.setVisibility(View.INVISIBLE);
                tryAgainLayout.setVisibility(View.VISIBLE);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                if (prefs.getAuthToken() != null) {
                    headers.put("Authorization", "Bearer " + prefs.getAuthToken());
                }
                headers.put("Accept", "application/json");
                return headers;
            }

        };
        // The queue is created on first use and after onDestroyView. Without an activity the
        // request is dropped and nothing on screen changes.
        if (requestQueue == null) {
            if (getActivity() == null) return;
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringReq);
    }
}
