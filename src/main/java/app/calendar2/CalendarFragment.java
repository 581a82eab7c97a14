/*
 * Shows one month of a Hindi calendar: a month image plus holiday, festival, muhurat and panchang
 * cards for that month. Each card is first filled from local SQLite tables by scanning the month
 * day by day. When no row matches and the device is online, the category is fetched from the
 * server and the result is written back to the same table, so a later offline visit can find it.
 * onCreateView binds the views and fixes yearNumber, monthNumber, monthString and daysInMonth to
 * today. u0 then drives the loading, wires every click listener and sets the month image, so
 * onCreateView must have run first. A single request queue, created lazily from u(), carries every
 * network call.
 */
package app.calendar2;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.github.chrisbanes.photoview.PhotoView;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;
import com.elnevo.hindicalender.java.model.CalendarModel;
import com.elnevo.hindicalender.java.model.RecentDataModel;

import j$.time.LocalDate;
import j$.time.YearMonth;
import j$.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.AppSession;
import app.calendar.CalendarDatabaseHelper;
import session.SessionManager;

/**
 * Most state lives in public fields, and several listener classes (NextMonthClick2,
 * PrevMonthClickListener, CalendarResponseListener, CalendarImageListener and others) are
 * constructed with this instance, so a change to what a field means should be checked against them
 * as well.
 */
public class CalendarFragment extends androidx.fragment.app.p_2 {

    /**
     * Index 0 is an empty placeholder so that monthNumber 1 to 12 indexes the array directly;
     * loadCalendarImage lowercases the entry, so month 3 gives "mar", when it builds keys for
     * imageUrlsByKey.
     */
    public String[] englishMonths = {"", "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Uses the same 1-based layout as englishMonths, with an empty entry at index 0 and Hindi
     * month names at 1 to 12.
     */
    public String[] hindiMonths = {"", "जनवरी", "फ़रवरी", "मार्च", "अप्रैल", "मई", "जून",
            "जुलाई", "अगस्त", "सितम्बर", "अक्टूबर", "नवम्बर", "दिसम्बर"};

    public static final int defaultFlag;
    /**
     * Created in onCreateView, read by showRecentEvents and loadCalendarImage, written by the
     * fetch callbacks, and closed in U().
     */
    public CalendarDatabaseHelper calendarDatabase;

    public YearMonth selectedMonth;
    /**
     * today and currentDate are both captured when the fragment object is constructed, not when it
     * is shown, so an instance kept alive past midnight keeps the earlier date.
     */
    public LocalDate today = LocalDate.now();
    /**
     * showRecentEvents sets dateKey to the year and the unpadded month, so 2024 and 3 give
     * "2024-3". u0 sets currentYear to the four-digit year string, and loadCalendarImage compares
     * it as text.
     */
    public String dateKey, currentYear;
    /**
     * yearNumber and monthNumber identify the displayed month, with monthNumber from 1 to 12.
     * baseYear holds today's year and selects the branch taken in updatePreviousButton and
     * updateNextButton.
     */
    public int yearNumber, monthNumber, baseYear;
    /**
     * Length of selectedMonth in days, for example 29 for February 2024 or 30 for April. It is the
     * upper bound of every day-by-day database scan in showRecentEvents.
     */
    public int daysInMonth;
    public ArrayList<CalendarModel> calendarModels = new ArrayList<>();
    /**
     * Keyed by the year, a hyphen and the lowercased English month abbreviation, for example
     * "2024-mar". The online branch of loadCalendarImage reads it to build the image address.
     */
    public HashMap<String, String> imageUrlsByKey = new HashMap<>();
    /**
     * The holiday, festival and muhurat bars belong to their cards and are hidden by the matching
     * response callbacks. mainProgress covers the month image and is shown by the arrow and retry
     * handlers.
     */
    public ProgressBar holidayProgress, festivalProgress, muhuratProgress, mainProgress;
    public LocalDate currentDate = LocalDate.now();

    public YearMonth currentMonth;
    public YearMonth nowYearMonth = YearMonth.now();

    public TextView monthYearText, festivalName, festivalDate, holidayName, muhuratName, holidayDate, muhuratDate, panchangDate;
    public PhotoView calendarImage;
    public WebView panchangWebView;
    /**
     * Created by whichever request method runs first and then reused by all later requests.
     */
    public n2.p_2 requestQueue;
    /**
     * retryCard takes a category card's place when that category has no cached rows and the device
     * is offline. Taps on it go to CalendarModeClick.
     */
    public CardView cardAddNote, festivalCard, holidayCard, retryCard, panchangCard, muhuratCard;
    public ImageView festivalImage, holidayImage;
    public Button retryButton, previousButton, nextButton;
    public NestedScrollView scrollView;

    /**
     * Shown in place of the month image when the offline path finds no rows for the year; the
     * retry button hides it again.
     */
    public LinearLayout retryLayout;

    /**
     * Gives access to the shared preferences and their editor, which hold the next-refresh
     * deadline, the first-open flag and the login state read when adding a note.
     */
    public SessionManager apiCallPrefs;

    /**
     * A successful festival response resets it to 0. The festival error listener sets it to 429
     * when that code is reported.
     */
    public int errorCode;
    public int pendingRequests = 0;
    public String monthString = "";
    public Boolean initialized = true;

    /**
     * Stays null until the load callback in loadInterstitialAd delivers an object, and is set back
     * to null when a load fails. showInterstitialAd checks it before each use.
     */
    public j6.a_2 interstitialAd;

    static {
        defaultFlag = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);

        // Views and the database and session helpers are bound only when M() returns true and u()
        // is non-null. u0 relies on all of these fields having been set here.
        if (M()) {
            Log.d("a", "calendarzzz onCreate: ");
            if (u() != null) {

                // AppSession receives u() as its context before initialize() is called, so these
                // two calls must keep this order.
                AppSession.context = u();
                AppSession.initialize();

                cardAddNote = view.findViewById(R.id.cardAddNote);
                scrollView = view.findViewById(R.id.scroll);

                panchangWebView = view.findViewById(R.id.webView);
                previousButton = view.findViewById(R.id.ivPreviousMonth);
                nextButton = view.findViewById(R.id.ivNextMonth);
                calendarImage = view.findViewById(R.id.ivCalendar);
                monthYearText = view.findViewById(R.id.monthYearTV);
                mainProgress = view.findViewById(R.id.progressBar);
                RelativeLayout relHolidays, relFestival;
                relHolidays = view.findViewById(R.id.relHolidays);
                relFestival = view.findViewById(R.id.relFestival);
                holidayCard = view.findViewById(R.id.cardHolidays);
                festivalCard = view.findViewById(R.id.cardFestival);
                muhuratCard = view.findViewById(R.id.cardMuhurat);
                panchangCard = view.findViewById(R.id.cardPanchang);
                festivalImage = view.findViewById(R.id.ivFestival);
                holidayImage = view.findViewById(R.id.ivHoliday);
                holidayName = view.findViewById(R.id.tvHolidayName);
                holidayDate = view.findViewById(R.id.tvHolidayDate);
                festivalName = view.findViewById(R.id.tvFestivalName);
                festivalDate = view.findViewById(R.id.tvFestivalDate);
                retryButton = view.findViewById(R.id.btnRetry);
                muhuratName = view.findViewById(R.id.tvMuhuratName);
                muhuratDate = view.findViewById(R.id.tvMuhuratDate);
                retryLayout = view.findViewById(R.id.linTryAgain);
                festivalProgress = view.findViewById(R.id.festivalProgressbar);
                holidayProgress = view.findViewById(R.id.holidayProgressbar);
                muhuratProgress = view.findViewById(R.id.muhuratProgressbar);
                panchangDate = view.findViewById(R.id.tvPanchangDate);
                TextView textNoInternet = view.findViewById(R.id.tvNoInternet);
                retryCard = view.findViewById(R.id.cardRetry);

                // calendarDatabase and apiCallPrefs must exist before u0 runs, because u0 reads
                // preferences and showRecentEvents queries the database through them.
                if (u() != null) {
                    calendarDatabase = new CalendarDatabaseHelper(u());
                    apiCallPrefs = new SessionManager(u());
                }
            }
        }

        // Both fields start at today's year; yearNumber is the one the month-image and event
        // lookups use.
        baseYear = today.getYear();
        yearNumber = today.getYear();

        monthNumber = today.getMonth().getValue();
        // Zero-pads the month to two digits so the per-day strings built in showRecentEvents have
        // the yyyy-MM-dd form; 3 becomes "03" and 11 stays "11".
        if (monthNumber < 10) {
            monthString = "0" + monthNumber;
        } else {
            monthString = String.valueOf(monthNumber);
        }

        LocalDate date = LocalDate.now();

// Create a DateTimeFormatter with the desired pattern
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM yyyy", Locale.forLanguageTag("hi"));

// Format the date using the formatter
        String formattedDate = formatter.format(date);

        // Shows the current month as a short Hindi month name followed by the four-digit year.
        monthYearText.setText(formattedDate);

        // Parsing monthString back to an int drops the padding ("03" gives 3), so selectedMonth is
        // today's year and month and daysInMonth follows from it.
        selectedMonth = YearMonth.of(yearNumber, Integer.parseInt(monthString));
        daysInMonth = selectedMonth.lengthOfMonth();

        return view;
    }

    @Override
    public final void U() {
        // Sets the inherited a0 field and closes calendarDatabase; the null check skips the close
        // when onCreateView never created the helper.
        a0 = true;
        Log.d("a", "activityDes ELSE: ");
        if (calendarDatabase != null) {
            calendarDatabase.close();
        }
    }

    @Override
    public final void a0() {
        // Only sets the inherited a0 field and logs; all loading happens in u0.
        a0 = true;
        Log.d("a", "calendarzzz resume: ");
    }

    @Override
    public final void u0(boolean menuVisible) {
        // The superclass call always runs; everything below runs only when menuVisible is true and
        // M() returns true.
        super.u0(menuVisible);
        if (menuVisible && M()) {
            Log.d("a", "calendarzzz menuVisible: ");
            // Online, the four cards and three progress bars are shown before any data arrives.
            // Offline, showRecentEvents runs at once to fill the cards from the database.
            if (isNetworkAvailable()) {
                holidayProgress.setVisibility(View.VISIBLE);
                festivalProgress.setVisibility(View.VISIBLE);
                muhuratProgress.setVisibility(View.VISIBLE);
                festivalCard.setVisibility(View.VISIBLE);
                holidayCard.setVisibility(View.VISIBLE);
                muhuratCard.setVisibility(View.VISIBLE);
                panchangCard.setVisibility(View.VISIBLE);
            } else {
                showRecentEvents();
            }

            // The stored value is a deadline in epoch milliseconds, and 0 means none has been
            // written yet. All three branches below call showRecentEvents; the stored value only
            // decides whether a new deadline eight hours from now is written.
            long currentTimeInMillis = apiCallPrefs.prefs.getLong(SessionManager.KEY_API_CALL_TIME, 0);
            if (currentTimeInMillis == 0) {

                // If the key doesn't exist, set the event end time to 8 hours from now
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.HOUR_OF_DAY, 8);
                SessionManager sessionManager = apiCallPrefs;
                long eventEndTimeInMillis = calendar.getTimeInMillis();
                SharedPreferences.Editor editor = sessionManager.editor;
                editor.putLong(SessionManager.KEY_API_CALL_TIME, eventEndTimeInMillis);
                // commit() writes synchronously, so the new deadline is stored before
                // showRecentEvents starts its queries.
                editor.commit();

                showRecentEvents();
                Log.d("a", "ApiCallCheck CalOuterIf: " + calendar.getTime());
            } else {
                // If the key already exists, retrieve its value
                long storedTimeInMillis = apiCallPrefs.prefs.getLong(SessionManager.KEY_API_CALL_TIME, 0);

                Date previousDate = new Date(storedTimeInMillis);

                Calendar calendar = Calendar.getInstance();
                Date currentDate = new Date(calendar.getTimeInMillis());
                // Once the stored deadline has passed, it moves to eight hours after now; a
                // deadline of 10:00 checked at 10:30 becomes 18:30. Before the deadline the stored
                // value is left unchanged.
                if (currentDate.after(previousDate)) {
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.add(Calendar.HOUR_OF_DAY, 8);
                    SessionManager sessionManager = apiCallPrefs;
                    long eventEndTimeInMillis = calendar1.getTimeInMillis();
                    SharedPreferences.Editor editor = sessionManager.editor;
                    editor.putLong(SessionManager.KEY_API_CALL_TIME, eventEndTimeInMillis);
                    editor.commit();


                    showRecentEvents();
                    Log.d("a", "ApiCallCheck Calif: " + calendar.getTime());
                } else {
                    Log.d("a", "ApiCallCheck Calelse: " + previousDate);
                    showRecentEvents();
                }
            }

            // Reset to the real current month every time this block runs.
            currentMonth = YearMonth.now();

            // The flag defaults to true and is committed as false before the runnable is posted,
            // so the delayed hint is scheduled only while the stored flag is still true.
            if (apiCallPrefs.prefs.getBoolean(SessionManager.KEY_FIRST_OPEN, true)) {
                SessionManager sessionManager = apiCallPrefs;
                SharedPreferences.Editor editor = sessionManager.editor;
                editor.putBoolean(SessionManager.KEY_FIRST_OPEN, false);
                editor.commit();

                // Runs once on first open, after a short delay
                new Handler().postDelayed(new ScrollHintRunnable(CalendarFragment.this), 500);
            }

            // These listeners receive this fragment and are attached again on every visible call,
            // replacing the listeners set on the same views by earlier calls.
            nextButton.setOnClickListener(new NextMonthClick2(CalendarFragment.this));

            previousButton.setOnClickListener(new PrevMonthClickListener(CalendarFragment.this));

            // Starts a new load on every visible call; the outcome reaches interstitialAd
            // asynchronously through the callback.
            loadInterstitialAd();

            holidayCard.setOnClickListener(new OpenHolidaysClickListener(this));
            festivalCard.setOnClickListener(new HolidaysClickListener(this));
            muhuratCard.setOnClickListener(new MuhuratClickListener(this));
            panchangCard.setOnClickListener(new PanchangClickListener(this));

            retryCard.setOnClickListener(new CalendarModeClick(this));

            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Without a network the tap does nothing. With a network it shows the main
                    // progress, hides the retry layout, re-enables both arrows and requests the
                    // image list for yearNumber.
                    if (isNetworkAvailable()) {
                        mainProgress.setVisibility(View.VISIBLE);
                        retryLayout.setVisibility(View.GONE);
                        previousButton.setEnabled(true);
                        nextButton.setEnabled(true);

                        fetchYearImage(CalendarFragment.this, yearNumber);
                    }
                }
            });

            calendarImage.setOnMatrixChangeListener(new i5.c_2() {
                @Override
                public void a(RectF rectF) {
                }
            });

            addNoteOnclick();

            // Passes the unpadded month, such as "3", which is the form setMonthImage compares
            // against; the padded monthString "03" would match no branch.
            setMonthImage(String.valueOf(monthNumber));
            // currentYear must be set before loadCalendarImage takes its offline branch, because
            // that branch calls equalsIgnoreCase on it.
            currentYear = formatYear(currentDate);

        }
    }

    /**
     * The target is chosen from the login state read at tap time: state 1 opens NotesActivity and
     * any other value opens LoginActivity. AppSession.section is set to "notes" in both cases.
     */
    private void addNoteOnclick() {
        cardAddNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSession.section = "notes";
                if (apiCallPrefs.getLoginState() == 1) {
                    startActivity(new Intent(CalendarFragment.this.u(), NotesActivity.class));
                } else {
                    startActivity(new Intent(CalendarFragment.this.u(), LoginActivity.class));
                }
            }
        });
    }

    /**
     * Fills the holiday, festival, muhurat and panchang cards from the database, one category
     * after another. For each category it queries one day at a time, 2024-03-01, then 2024-03-02
     * and so on up to daysInMonth, stops at the first day that has rows and shows that day's first
     * row. If no day matches, the list left from the last query is empty. The category is then
     * fetched with dateKey when online, or replaced by the retry card when offline.
     */
    public final void showRecentEvents(){
        // dateKey uses the unpadded month, for example "2024-3", while the per-day strings below
        // use monthString, for example "2024-03-05".
        dateKey = yearNumber + "-" + monthNumber;
        Log.d("a", "checkHoliiz holiday: --->>> " + daysInMonth);
        // For Holidays date fetching
        ArrayList<RecentDataModel> recentGetListHoliday = null;
        for (int j = 1; j <= daysInMonth; j++){
            String dateNumber;
            if (j < 10) {
                dateNumber = "0" + j;
            } else {
                dateNumber = String.valueOf(j);
            }
            String date = yearNumber + "-" + monthString + "-" + dateNumber;
            Log.d("a", "checkListtt ok: " + date + " --->>> " + daysInMonth);
            recentGetListHoliday = new ArrayList<>();
            // Each day costs one query. Columns are read by position (1 id, 2 name, 3 image, 4
            // date), so the RecentHoliday table must keep that column order.
            Cursor cursor = calendarDatabase.getWritableDatabase()
                    .rawQuery("SELECT * FROM RecentHoliday WHERE recent_holiday_date=?", new String[]{date});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    RecentDataModel model = new RecentDataModel();
                    model.setId(cursor.getString(1));
                    model.setName(cursor.getString(2));
                    model.setImage(cursor.getString(3));
                    model.setDate(cursor.getString(4));
                    recentGetListHoliday.add(model);
                    Log.d("a", "recentHolidayyy GetDb: " + model.getId() + " -> " + model.getName() + " -> "
                            + model.getImage() + " -> " + model.getDate());
                }
                // The cursor is closed before the next day's query, so at most one cursor from
                // this loop is open at a time.
                cursor.close();
            }

            // The holiday progress bar is hidden on every pass, before that day's result is
            // checked.
            holidayProgress.setVisibility(View.GONE);

            // The first matching day wins; break ends the scan, so later days of the month are
            // never shown even if they also have rows.
            if (recentGetListHoliday.size() > 0){
                String holidayNameOK = recentGetListHoliday.get(0).getName();
                String holidayDateOK = recentGetListHoliday.get(0).getDate();
                String holidayImageOK = recentGetListHoliday.get(0).getImage();

                holidayName.setText(holidayNameOK);
                // The stored date goes through formatDate, so it must be in yyyy-MM-dd form or
                // LocalDate.parse throws.
                String formattedDate = formatDate(holidayDateOK);
                Log.d("a", "getHolidayFromDbOkkk ok: " + formattedDate);
                holidayDate.setText(formattedDate);

                holidayCard.setVisibility(View.VISIBLE);
                retryCard.setVisibility(View.GONE);

                if (u() != null) {
                    com.bumptech.glide.b_2.f(u())
                            .l("https://img.datebook.example/public/images/" + holidayImageOK)
                            .v(holidayImage);
                }
                Log.d("a", "holidayCheckerrrr if: " + dateKey);
                break;
            }
        }

        // An empty list is possible here only when no day matched, because the loop breaks on the
        // first match.
        if (recentGetListHoliday != null){
            if (recentGetListHoliday.size() == 0) {
                if (isNetworkAvailable()) {
                    retryCard.setVisibility(View.GONE);

                    holidayCard.setVisibility(View.VISIBLE);
                    holidayProgress.setVisibility(View.VISIBLE);
                    // The card and its progress bar stay visible while the request is in flight;
                    // the response callback hides the bar.
                    fetchRecentHoliday(dateKey);
                    Log.d("a", "HoliizDay HaveInternet: " + dateKey);
                } else {
                    retryCard.setVisibility(View.VISIBLE);
                    holidayCard.setVisibility(View.GONE);
                    Log.d("a", "HoliizDay NoInternet: " + dateKey);
                }
            } else {
                Log.d("a", "HoliizDay sizerElse: " + dateKey);
            }
        }

        // For Festival date fetching
        festivalProgress.setVisibility(View.GONE);
        ArrayList<RecentDataModel> recentGetListFestival = null;
        for (int j = 1; j <= daysInMonth; j++){
            String dateNumber;
            if (j < 10) {
                dateNumber = "0" + j;
            } else {
                dateNumber = String.valueOf(j);
            }
            String date = yearNumber + "-" + monthString + "-" + dateNumber;
            recentGetListFestival = new ArrayList<>();
            Cursor cursor = calendarDatabase.getWritableDatabase()
                    .rawQuery("SELECT * FROM RecentFestival WHERE recent_festival_date=?", new String[]{date});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    RecentDataModel model = new RecentDataModel();
                    model.setId(cursor.getString(1));
                    model.setName(cursor.getString(2));
                    model.setImage(cursor.getString(3));
                    model.setDate(cursor.getString(4));
                    recentGetListFestival.add(model);
                    Log.d("a", "recentHolidayyy GetDb: " + model.getId() + " -> " + model.getName() + " -> "
                            + model.getImage() + " -> " + model.getDate());
                }
                cursor.close();
            }
            if (recentGetListFestival.size() > 0){
                Log.d("a", "dataChecker festivalIF: " + recentGetListFestival.size());
                String festivalNameOK = recentGetListFestival.get(0).getName();
                String festivalDateOK = recentGetListFestival.get(0).getDate();
                String festivalImageOK = recentGetListFestival.get(0).getImage();

                festivalName.setText(festivalNameOK);
                festivalDate.setText(festivalDateOK);

                // The raw date set just above is replaced at once by the formatted one.
                String formattedDate = formatDate(festivalDateOK);
                festivalDate.setText(formattedDate);

                festivalCard.setVisibility(View.VISIBLE);
                if (u() != null) {
                    com.bumptech.glide.b_2.f(u()).l("https://img.datebook.example/public/images/" + festivalImageOK)
                            .v(festivalImage); // Load the actual image
                }
                break;
            } else {
                Log.d("a", "dataChecker festivalELSE: " + recentGetListFestival.size());
                // Each empty day shows the retry card and hides the festival card. A later
                // matching day makes the festival card visible again, but that branch does not
                // change the retry card.
                retryCard.setVisibility(View.VISIBLE);
                festivalCard.setVisibility(View.GONE);
            }
        }

        if (recentGetListFestival != null){
            if (recentGetListFestival.size() == 0){
                if (isNetworkAvailable()) {
                    retryCard.setVisibility(View.GONE);

                    festivalCard.setVisibility(View.VISIBLE);
                    festivalProgress.setVisibility(View.VISIBLE);
                    fetchRecentFestival(dateKey);
                    Log.d("a", "HoliizDay HaveInternet: " + dateKey);
                } else {
                    retryCard.setVisibility(View.VISIBLE);
                    festivalCard.setVisibility(View.GONE);
                    Log.d("a", "HoliizDay NoInternet: " + dateKey);
                }
            } else {
                Log.d("a", "HoliizDay sizerElse: " + dateKey);
            }
        }


        // For Muhurat date fetching
        muhuratProgress.setVisibility(View.GONE);
        ArrayList<RecentDataModel> recentGetListMuhurat = null;
        for (int j = 1; j <= daysInMonth; j++){
            String dateNumber;
            if (j < 10) {
                dateNumber = "0" + j;
            } else {
                dateNumber = String.valueOf(j);
            }
            String date = yearNumber + "-" + monthString + "-" + dateNumber;
            recentGetListMuhurat = new ArrayList<>();
            Cursor cursor = calendarDatabase.getWritableDatabase()
                    .rawQuery("SELECT * FROM RecentMuhurat WHERE recent_muhurat_date=?", new String[]{date});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    RecentDataModel model = new RecentDataModel();
                    model.setId(cursor.getString(1));
                    model.setName(cursor.getString(2));
                    model.setImage(cursor.getString(3));
                    model.setDate(cursor.getString(4));
                    recentGetListMuhurat.add(model);
                    Log.d("a", "recentHolidayyy GetDb: " + model.getId() + " -> " + model.getName() + " -> "
                            + model.getImage() + " -> " + model.getDate());
                }
                cursor.close();
            }
            // Only the name and date of the matching row are used; this card reads no image.
            if (recentGetListMuhurat.size() > 0){
                Log.d("a", "dataChecker muhuratIF: " + recentGetListMuhurat.size());
                String muhuratNameOK = recentGetListMuhurat.get(0).getName();    // the name column holds the muhurat category
                String muhuratDateOK = recentGetListMuhurat.get(0).getDate();
                muhuratName.setText(muhuratNameOK);

                String formattedDate = formatDate(muhuratDateOK);
                muhuratDate.setText(formattedDate);

                muhuratCard.setVisibility(View.VISIBLE);
                retryCard.setVisibility(View.GONE);
                break;
            } else {
                Log.d("a", "dataChecker muhuratELSE: " + recentGetListMuhurat.size());
            }
        }

        if (recentGetListMuhurat != null){
            if (recentGetListMuhurat.size() == 0){
                if (isNetworkAvailable()) {
                    retryCard.setVisibility(View.GONE);

                    muhuratCard.setVisibility(View.VISIBLE);
                    muhuratProgress.setVisibility(View.VISIBLE);
                    fetchRecentMuhurat(dateKey);
                    Log.d("a", "HoliizDay HaveInternet: " + dateKey);
                } else {
                    retryCard.setVisibility(View.VISIBLE);
                    muhuratCard.setVisibility(View.GONE);
                    Log.d("a", "HoliizDay NoInternet: " + dateKey);
                }
            } else {
                Log.d("a", "HoliizDay sizerElse: " + dateKey);
            }
        }



        // For Panchang date fetching
        ArrayList<RecentDataModel> recentGetListPanchang = null;
        for (int j = 1; j <= daysInMonth; j++){
            String dateNumber;
            if (j < 10) {
                dateNumber = "0" + j;
            } else {
                dateNumber = String.valueOf(j);
            }
            String date = yearNumber + "-" + monthString + "-" + dateNumber;
            Log.d("a", "goodzzz inPanchang: " + monthString + " -> " + monthNumber);
            recentGetListPanchang = new ArrayList<>();
            // RecentPanchang is read with its own layout: column 2 as the date and column 3 as the
            // HTML description.
            Cursor cursor = calendarDatabase.getWritableDatabase()
                    .rawQuery("SELECT * FROM RecentPanchang WHERE recent_panchang_date=?", new String[]{date});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    RecentDataModel model = new RecentDataModel();
                    model.setId(cursor.getString(1));
                    model.setDate(cursor.getString(2));
                    model.setDescription(cursor.getString(3));
                    recentGetListPanchang.add(model);
                    Log.d("a", "recentHolidayyy GetDb: " + model.getId() + " -> " + model.getName() + " -> "
                            + model.getImage() + " -> " + model.getDate());
                }
                cursor.close();
            }
            if (recentGetListPanchang.size() > 0){
                String panchangDescriptionOK = recentGetListPanchang.get(0).getDescription();
                String panchangDateOK = recentGetListPanchang.get(0).getDate();

                // The date is shown exactly as stored, without going through formatDate.
                panchangDate.setText(panchangDateOK);

                Log.d("a", "panchangerz haveData: ");
                // The description is rendered as HTML text in UTF-8 with no base URL.
                panchangWebView.loadDataWithBaseURL(null, panchangDescriptionOK, "text/html", "utf-8", null);
                panchangCard.setVisibility(View.VISIBLE);
                retryCard.setVisibility(View.GONE);
                break;
            }  else {
                Log.d("a", "panchangerz panchangELSE: ");
                retryCard.setVisibility(View.VISIBLE);
                panchangCard.setVisibility(View.GONE);
            }
        }

        if (recentGetListPanchang != null){
            // Unlike the other three categories, no progress bar is shown while the panchang
            // request runs.
            if (recentGetListPanchang.size() == 0){
                if (isNetworkAvailable()) {
                    retryCard.setVisibility(View.GONE);

                    panchangCard.setVisibility(View.VISIBLE);
                    fetchRecentPanchang(dateKey);
                    Log.d("a", "HoliizDay HaveInternet: " + dateKey);
                } else {
                    retryCard.setVisibility(View.VISIBLE);
                    panchangCard.setVisibility(View.GONE);
                    Log.d("a", "HoliizDay NoInternet: " + dateKey);
                }
            } else {
                Log.d("a", "HoliizDay sizerElse: " + dateKey);
            }
        }

    }

    

    /**
     * Shows all four cards and the three card progress bars (holiday, muhurat, festival); the
     * panchang card has no progress bar of its own.
     */
    public final void showAllCards() {
        holidayCard.setVisibility(View.VISIBLE);
        muhuratCard.setVisibility(View.VISIBLE);
        festivalCard.setVisibility(View.VISIBLE);
        panchangCard.setVisibility(View.VISIBLE);

        holidayProgress.setVisibility(View.VISIBLE);
        muhuratProgress.setVisibility(View.VISIBLE);
        festivalProgress.setVisibility(View.VISIBLE);
    }

    /**
     * When baseYear is not 2022 and the device is online, the button is disabled and the main
     * progress shown, and nothing in this method re-enables it. When baseYear is 2022 and online,
     * it is disabled for 1000 ms only. Offline, the button is always left enabled.
     */
    public final void updatePreviousButton() {
        if (baseYear != 2022) {
            if (isNetworkAvailable()) {
                previousButton.setEnabled(false);
                mainProgress.setVisibility(View.VISIBLE);
            } else {
                previousButton.setEnabled(true);
                mainProgress.setVisibility(View.GONE);
            }
        } else if (isNetworkAvailable()) {
            previousButton.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    previousButton.setEnabled(true);
                }
            }, 1000);
        } else {
            previousButton.setEnabled(true);
        }
    }

    /**
     * Applies the same rules as updatePreviousButton to nextButton.
     */
    public final void updateNextButton() {
        if (baseYear != 2022) {
            if (isNetworkAvailable()) {
                nextButton.setEnabled(false);
                mainProgress.setVisibility(View.VISIBLE);
            } else {
                nextButton.setEnabled(true);
                mainProgress.setVisibility(View.GONE);
            }
        } else if (isNetworkAvailable()) {
            nextButton.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextButton.setEnabled(true);
                }
            }, 1000);
        } else {
            nextButton.setEnabled(true);
        }
    }

    /**
     * Returns only the four-digit year, so 2024-03-05 gives "2024".
     */
    public final String formatYear(LocalDate date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy");
        return formatter.format(date);
    }

    /**
     * The request object is built even when u() is null, but no load starts in that case. The
     * callback's a method clears interstitialAd on failure; its b method casts the delivered
     * object to j6.a_2 and stores it.
     */
    public final void loadInterstitialAd() {

        b6.e_2 adRequest = new b6.e_2(new b6.e_2.a_2());
        if (u() != null) {
            j6.a_2.a(u(), "ca-app-pub-0000000000000000/0000000000", adRequest, new j6.b_2() {
                @Override
                public void a(b6.k_2 loadAdError) {
                    interstitialAd = null;
                }

                @Override
                public void b(Object loadedAd) {
                    j6.a_2 loadedInterstitialAd = (j6.a_2) loadedAd;
                    interstitialAd = loadedInterstitialAd;
                }
            });
        }
    }

    /**
     * Online, the image address comes from imageUrlsByKey. Offline, it comes from the calander
     * table rows for yearNumber. Both paths need monthNumber from 1 to 12, because it indexes
     * englishMonths directly and monthNumber minus 1 selects the row offline.
     */
    public static void loadCalendarImage(CalendarFragment calendarFragment) {
        // For yearNumber 2024 and monthNumber 3 the lookup key is "2024-mar".
        Log.d("a", "calendarLoads 1: " + "https://img.datebook.example/public/images/" + calendarFragment.imageUrlsByKey.get(calendarFragment.yearNumber + "-" + calendarFragment.englishMonths[calendarFragment.monthNumber].toLowerCase()));
        if (calendarFragment.isNetworkAvailable()) {
            // When yearNumber is 2022, the online path loads nothing and the image already shown
            // stays in place.
            if (calendarFragment.yearNumber == 2022) {
                return;
            }

            Log.d("a", "calendarLoads 2: " + "https://img.datebook.example/public/images/" + calendarFragment.imageUrlsByKey.get(calendarFragment.yearNumber + "-" + calendarFragment.englishMonths[calendarFragment.monthNumber].toLowerCase()));
            if (calendarFragment.u() == null) {
                return;
            }
            com.bumptech.glide.i_2 glideManager = com.bumptech.glide.b_2.f(calendarFragment.u());

            // The options built here, carrying the value 30000, are applied to the manager inside
            // a lock on that manager, before the request below is built from it.
            j3.h_2 timeoutOptions = new j3.h_2().j(y2.a_2.b, 30000);
            synchronized (glideManager) {
                glideManager.o(timeoutOptions);
            }
            com.bumptech.glide.h_2 requestBuilder = (com.bumptech.glide.h_2) glideManager.l("https://img.datebook.example/public/images/" + calendarFragment.imageUrlsByKey.get(calendarFragment.yearNumber + "-" + calendarFragment.englishMonths[calendarFragment.monthNumber].toLowerCase())).d(t2.l_2.a);
            // CalendarImageListener receives this fragment and is attached to the request before
            // it targets calendarImage.
            requestBuilder.w(new CalendarImageListener(calendarFragment)).v(calendarFragment.calendarImage);
            return;
        } else {
            // Zero-based position of the month in the row list, so March gives 2.
            int monthIndex = calendarFragment.monthNumber - 1 ;
            String monthName = "";
            // Retrieve calendar model data from the database as a fallback
            CalendarDatabaseHelper db = calendarFragment.calendarDatabase;
            int pickedDate = calendarFragment.yearNumber;
            // The lookup below takes the row at monthIndex, so a year's rows must come back in
            // month order starting with January.
            Cursor dataCursor = db.getReadableDatabase().rawQuery("SELECT * FROM calander WHERE  year=" + pickedDate, null);
            ArrayList<CalendarModel> calendarDatabaseModels = new ArrayList<>();
            CalendarModel model;
            if (dataCursor != null && dataCursor.getCount() > 0) {
                Log.d("a", "month: Not Empty database");
                dataCursor.moveToFirst();
                if(dataCursor.moveToFirst()) {
                    do {
                         model = new CalendarModel();
                        // Columns are read by position: 1 month, 2 image, 3 year.
                        model.setMonth(dataCursor.getString(1));
                        model.setImage(dataCursor.getString(2));
                        model.setYear(dataCursor.getString(3));
                        calendarDatabaseModels.add(model);
                    } while (dataCursor.moveToNext());
                }
            }
            if (dataCursor != null) {
                dataCursor.close();
            }

                // When currentYear is "2022", the offline path changes nothing on screen.
                if (calendarFragment.currentYear.equalsIgnoreCase("2022")) {

                } else {
                    Log.d("a", "yearrr 1: " + calendarFragment.yearNumber + " -> " + calendarFragment.currentYear);
                    if (calendarDatabaseModels.size() > 0) {
                        calendarFragment.calendarImage.setVisibility(View.VISIBLE);
                        Log.d("a", "yearrr 2: Size -> " + calendarDatabaseModels.size());
                        calendarFragment.retryLayout.setVisibility(View.GONE);

                        // With fewer rows than monthIndex + 1, the image view is made visible but
                        // no new image is requested; for example, two rows and March (index 2)
                        // load nothing.
                        if (calendarDatabaseModels.size() > monthIndex) {
                            monthName = calendarDatabaseModels.get(monthIndex).getImage();
                            if (calendarFragment.u() == null) {
                                return;
                            }
                            com.bumptech.glide.b_2.f(calendarFragment.u())
                                    .l("https://img.datebook.example/public/images/" + monthName)
                                    .w(new CalendarImageLoadListener(calendarFragment))
                                    .v(calendarFragment.calendarImage);
                        }
                    } else {
                        // With no rows for the year, both arrows are re-enabled so the user can
                        // move away. The image is hidden but keeps its space (INVISIBLE), and the
                        // retry layout is shown.
                        Log.d("a", "yearrr 3: Size -> " + calendarDatabaseModels.size());
                        calendarFragment.nextButton.setEnabled(true);
                        calendarFragment.previousButton.setEnabled(true);
                        calendarFragment.calendarImage.setVisibility(View.INVISIBLE);
                        calendarFragment.retryLayout.setVisibility(View.VISIBLE);

                    }
                }
            }
        }

    /**
     * Expects ISO yyyy-MM-dd input and throws DateTimeParseException for anything else. The output
     * is the two-digit day, the full Hindi month name and the year, so "2024-03-05" gives 05, the
     * Hindi name for March, and 2024.
     */
    public final String formatDate(String originalDate) {
        LocalDate date = LocalDate.parse(originalDate);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.forLanguageTag("hi"));
        return formatter.format(date);
    }

    /**
     * Requests festivals for dateKey, for example "2024-3". On success only the first element of
     * the data array is shown and stored. An empty array makes getJSONObject(0) throw
     * JSONException, which only hides the progress bar. formatDate can throw
     * DateTimeParseException, which this catch does not handle.
     */
    public final void fetchRecentFestival(String dateKey) {
            Log.d("a", "dateCheckerrrs festival: " + dateKey);
            // Make API call
            o2.l_2 stringRequest = new o2.l_2(0,
                    "https://api.datebook.example/api/m1/get-recent-festival/" + dateKey + "/calendar_main",
                    new n2.q.b_2() {
                        @Override
                        public void c(Object result) {
                            String response = (String) result;
                            try {
                                Log.d("a", "checkApiCalls recentFestivals: ");

                                festivalProgress.setVisibility(View.GONE);
                                // Parse JSON response
                                errorCode = 0;
                                Log.d("a", "onErrorResponseCheck res: " + response);
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray dataArray = jsonObject.getJSONArray("data");

                                // Access the first object in the array
                                JSONObject firstObject = dataArray.getJSONObject(0);

                                String id = firstObject.getString("id");
                                String name = firstObject.getString("name");
                                String date = firstObject.getString("date");
                                String image = firstObject.getString("image");



                                festivalName.setText(name);
                                String formattedDate = formatDate(date);
                                festivalDate.setText(formattedDate);

                                if (u() != null) {
                                    // The image loads only while u() is non-null; the name and
                                    // date texts are set either way.
                                    com.bumptech.glide.b_2.f(u()).l("https://img.datebook.example/public/images/" + image)
                                            .v(festivalImage); // Load the actual image
                                }

                                // Rows are deduplicated by id. The date is stored as received, so
                                // later showRecentEvents lookups, which match exact yyyy-MM-dd
                                // strings, find the row only if the server sends that form.
                                if (!calendarDatabase.isRecentFestivalSaved(id)) {
                                    // Save in local database
                                    SQLiteDatabase db = calendarDatabase.getWritableDatabase();
                                    ContentValues values = new ContentValues();
                                    values.put("recent_festival_id", id);
                                    values.put("recent_festival_name", name);
                                    values.put("recent_festival_image", image);
                                    values.put("recent_festival_date", date);
                                    // insert returns -1 when the row cannot be written, which
                                    // makes feedSaved false; the result is only logged.
                                    boolean feedSaved = db.insert("RecentFestival", null, values) != -1;
                                    Log.d("a", "checkDbDatazz IF: " + feedSaved);
                                } else {
                                    Log.d("a", "checkDbDatazz ELSE: ");
                                }
                            } catch (JSONException e) {
                                Log.d("a", "fesCheckkk e: " + e.toString());

                                festivalProgress.setVisibility(View.GONE);
                                e.printStackTrace();
                            }
                        }
                    },
                    new n2.q.a_2() {
                        @Override
                        public void b(n2.u_2 error) {
                            // error.w.a is compared with 429 only when error.w and error.w.b are
                            // both set; any other failure is just logged. The progress bar is
                            // hidden in every case.
                            if (error.w != null && error.w.b != null) {
                                Log.d("a", "onErrorResponsez if: ");

                                int responseCode = error.w.a;
                                // HTTP 429: too many requests
                                if (responseCode == 429) {
                                    Log.d("a", "onErrorResponseCheck error: " + errorCode);
                                    errorCode = 429;
                                }
                            } else {
                                Log.d("a", "onErrorResponsez else: ");
                            }

                            festivalProgress.setVisibility(View.GONE);
                        }
                    });

            // The queue is created from u() once and then reused. If it does not exist yet and u()
            // is null, the request is dropped and no callback runs.
            if (requestQueue == null) {

                if (u() == null) {
                    return;
                }
                requestQueue = o2.n_2.a(u());
            }
            requestQueue.a(stringRequest);
    }

    /**
     * Follows the same flow as fetchRecentFestival for holidays, with three differences: storing
     * goes through calendarDatabase.saveRecentHoliday, errorCode is left untouched, and failures
     * go to HolidayErrorListener. That listener's empty handler leaves holidayProgress as it was.
     */
    public final void fetchRecentHoliday(String dateKey) {
        Log.d("a", "dateCheckerrrs holiday: " + dateKey);
        // Make API call
        o2.l_2 stringRequest = new o2.l_2(0,
                "https://api.datebook.example/api/m1/get-recent-holiday/" + dateKey + "/calendar_main",
                new n2.q.b_2() {
                    @Override
                    public void c(Object result) {
                        String response = (String) result;
                        try {
                            Log.d("a", "checkApiCalls recentHolidays: ");

                            holidayProgress.setVisibility(View.GONE);
                            // Parse JSON response
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray dataArray = jsonObject.getJSONArray("data");

                            JSONObject firstObject = dataArray.getJSONObject(0);
                            // A holiday element must carry name, date, image and id; a missing key
                            // throws JSONException and skips everything after it.
                            String name = firstObject.getString("name");
                            String dateHoliday = firstObject.getString("date");
                            String image = firstObject.getString("image");
                            String id = firstObject.getString("id");

                            holidayName.setText(name);
                            String formattedDate1 = formatDate(dateHoliday);
                            holidayDate.setText(formattedDate1);

                            if (u() != null) {
                                com.bumptech.glide.b_2.f(u()).l("https://img.datebook.example/public/images/" + image)
                                        .v(holidayImage); // The actual image will be loaded here
                            }

                            // Check if the record already exists in the local database for Recent Holiday
                            if (!calendarDatabase.isRecentHolidaySaved(id)) {

                                // Save in local database
                                boolean feedSaved = calendarDatabase.saveRecentHoliday(id, name, image, dateHoliday);
                                Log.d("a", "checkDbDatazz IF: " + feedSaved);
                            } else {
                                // Record already exists in the local database
                                Log.d("a", "checkDbDatazz ELSE: ");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            holidayProgress.setVisibility(View.GONE);
                        }
                    }
                },
                new HolidayErrorListener());

        if (requestQueue == null) {

            if (u() == null) {
                return;
            }
            requestQueue = o2.n_2.a(u());
        }
        requestQueue.a(stringRequest);
    }
    /**
     * Follows the same flow for muhurats: the category field is shown and stored as the name, no
     * image is loaded, and both the retry card and the progress bar are hidden on any successful
     * response before parsing starts.
     */
    public final void fetchRecentMuhurat(String dateKey) {
        // Make API call
        o2.l_2 stringRequest = new o2.l_2(0,
                "https://api.datebook.example/api/m1/get-recent-muhrat/" + dateKey + "/calendar_main",
                new n2.q.b_2() {
                    @Override
                    public void c(Object result) {
                        String response = (String) result;
                        try {
                            Log.d("a", "checkApiCalls recentMuhurat: ");

                            retryCard.setVisibility(View.GONE);
                            muhuratProgress.setVisibility(View.GONE);
                            // Parse JSON response
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray dataMuhuratArray = jsonObject.getJSONArray("data");

                            JSONObject muhuratObj = dataMuhuratArray.getJSONObject(0);
                            String categoryName = muhuratObj.getString("category");
                            String dateMuhurat = muhuratObj.getString("date");
                            String id = muhuratObj.getString("id");

                            muhuratName.setText(categoryName); // the category is shown as the muhurat name
                            String formattedDate = formatDate(dateMuhurat);
                            muhuratDate.setText(formattedDate);



                            // Check if the record already exists in the local database for Recent Muhurat
                            if (!calendarDatabase.isRecentMuhuratSaved(id)) {

                                // Save in local database
                                SQLiteDatabase db = calendarDatabase.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("recent_muhurat_id", id);
                                values.put("recent_muhurat_name", categoryName);
                                values.put("recent_muhurat_image", "");
                                values.put("recent_muhurat_date", dateMuhurat);
                                boolean feedSaved = db.insert("RecentMuhurat", null, values) != -1;
                                Log.d("a", "checkDbDatazz IF: " + feedSaved);
                            } else {
                                // Record already exists in the local database
                                Log.d("a", "checkDbDatazz ELSE: ");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            muhuratProgress.setVisibility(View.GONE);
                        }
                    }
                },
                new n2.q.a_2() {
                    @Override
                    public void b(n2.u_2 error) {
                        // A failure only hides the progress bar; the card keeps whatever it showed
                        // before.
                        muhuratProgress.setVisibility(View.GONE);
                    }
                });

        if (requestQueue == null) {

            if (u() == null) {
                return;
            }
            requestQueue = o2.n_2.a(u());
        }
        requestQueue.a(stringRequest);
    }

    /**
     * Does nothing when dateKey is null. Unlike the other fetches, it walks every element of the
     * data array, storing each new id and overwriting the web view and date label each time, so
     * the last element is the one left on screen.
     */
    public final void fetchRecentPanchang (String dateKey) {
        Log.d("a", "checkkkks pan: " + dateKey);
        if (dateKey != null) {
            o2.l_2 stringRequest = new o2.l_2(0,
                    "https://api.datebook.example/api/m1/get-recent-panchang/" + dateKey + "/calendar_main",
                    new n2.q.b_2() {
                        @Override
                        public void c(Object result) {
                            String response = (String) result;
                            Log.d("a", "checkApiCalls recentPanchang: ");
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray dataArray = jsonObject.getJSONArray("data");

                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject objectPanchang = dataArray.getJSONObject(i);

                                    // Every element must have date, description, moon, sun and id,
                                    // because getString throws JSONException on a missing key and
                                    // the catch then ends the whole loop, skipping the remaining
                                    // elements.
                                    String date = objectPanchang.getString("date");
                                    String description = objectPanchang.getString("description");
                                    String moonStatus = objectPanchang.getString("moon");
                                    String sunStatus = objectPanchang.getString("sun");
                                    String id = objectPanchang.getString("id"); // row id

                                    // Check if the record already exists in the local database for Recent Panchang
                                    if (!calendarDatabase.isRecentPanchangSaved(id)) {

                                        // Save in local database
                                        SQLiteDatabase db = calendarDatabase.getWritableDatabase();
                                        ContentValues values = new ContentValues();
                                        values.put("recent_panchang_id", id);
                                        values.put("recent_panchang_date", date);
                                        values.put("recent_panchang_name", description);

                                        boolean dataSaved = db.insert("RecentPanchang", null, values) != -1;
                                        Log.d("a", "checkDbDatazz PanchangIF: " + dataSaved);
                                    } else {
                                        // Record already exists in the local database
                                        Log.d("a", "checkDbDatazz PanchangELSE: ");
                                    }

                                    // The date label is shown and updated only while online; the
                                    // web view is updated either way.
                                    if (isNetworkAvailable()) {
                                        panchangDate.setVisibility(View.VISIBLE);
                                        panchangDate.setText("" + date);
                                    }

                                    Log.d("a", "webbbb ok: " + description);
                                    panchangWebView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
                                }
                            } catch (JSONException e) {
                                Log.d("a", "webbbb exp: " + e.toString());
                                e.printStackTrace();
                            }
                        }
                    }, new PanchangErrorListener());
            if (requestQueue == null) {
                if (u() == null) {
                    return;
                }
                requestQueue = o2.n_2.a(u());
            }
            requestQueue.a(stringRequest);
        }
    }

    /**
     * Returns false when u() is null; otherwise returns true only if an active network exists and
     * reports itself connected.
     */
    public final boolean isNetworkAvailable() {
        androidx.fragment.app.u_2 activity = u();
        if (activity != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) u().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    /**
     * interstitialAd.d receives u() only when both are non-null; the ready message is logged
     * whenever interstitialAd is set, even if u() is null.
     */
    public final void showInterstitialAd() {

        if (interstitialAd != null) {
            if (u() != null) {
                interstitialAd.d(u());

            }
            String log = "CheckAds Ready";
            Log.d("a", log);
        } else {
            String log = "CheckAds The interstitial ad wasn't ready yet.";
            Log.d("a", log);
        }
    }

        /**
         * Maps the unpadded month strings "1" to "12" to bundled drawables. Any other string, such
         * as "03" or "13", matches no branch and leaves the current image.
         */
        public final void setMonthImage(String monthNumber) {

            if (monthNumber.equals("1")) {
                Log.d("set2022Calendar", "jan set2022CalendarAfterEnd");
                calendarImage.setImageResource(R.drawable.jan);
            } else if (monthNumber.equals("2")) {
                Log.d("set2022Calendar", "feb set2022CalendarAfterEnd");
                calendarImage.setImageResource(R.drawable.feb);
            } else if (monthNumber.equals("3")) {
                Log.d("set2022Calendar", "march set2022CalendarAfterEnd");
                calendarImage.setImageResource(R.drawable.mar);
            } else if (monthNumber.equals("4")) {
                calendarImage.setImageResource(R.drawable.apr);
                Log.d("set2022Calendar", "april set2022CalendarAfterEnd");
            } else if (monthNumber.equals("5")) {
                calendarImage.setImageResource(R.drawable.may);
                Log.d("set2022Calendar", "may set2022CalendarAfterEnd");
            } else if (monthNumber.equals("6")) {
                calendarImage.setImageResource(R.drawable.june);
                Log.d("set2022Calendar", "june set2022CalendarAfterEnd");
            } else if (monthNumber.equals("7")) {
                calendarImage.setImageResource(R.drawable.july);
                Log.d("set2022Calendar", "july set2022CalendarAfterEnd");
            } else if (monthNumber.equals("8")) {
                calendarImage.setImageResource(R.drawable.aug);
                Log.d("set2022Calendar", "august set2022CalendarAfterEnd");
            } else if (monthNumber.equals("9")) {
                Log.d("set2022Calendar", "sept set2022CalendarAfterEnd");
                calendarImage.setImageResource(R.drawable.sep);
            } else if (monthNumber.equals("10")) {
                Log.d("set2022Calendar", "oct set2022CalendarAfterEnd");
                calendarImage.setImageResource(R.drawable.oct);
            } else if (monthNumber.equals("11")) {
                Log.d("set2022Calendar", "nov set2022CalendarAfterEnd");
                calendarImage.setImageResource(R.drawable.nov);
            } else if (monthNumber.equals("12")) {
                Log.d("set2022Calendar", "dec set2022CalendarAfterEnd");
                calendarImage.setImageResource(R.drawable.dec);
            }

    }

    /**
     * Builds a new untitled dialog with a transparent background on every call; it is shown only
     * while u() exists and is not finishing.
     */
    public final void showRetryDialog(final String dateKey) {
        if (u() != null) {
            final Dialog dialog = new Dialog(u());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((Button) dialog.findViewById(R.id.btn_retry)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed first. Offline, a fresh dialog opens for the same
                    // dateKey; online, all cards are shown and all four fetches start together.
                    dialog.dismiss();
                    if (isNetworkAvailable()) {
                        showAllCards();
                        fetchRecentHoliday(dateKey);
                        fetchRecentFestival(dateKey);
                        fetchRecentMuhurat(dateKey);
                        fetchRecentPanchang(dateKey);
                    } else {
                        showRetryDialog(dateKey);
                    }
                }
            });
            // Back closes the dialog and the hosting activity
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialogInterface.dismiss();
                        if (u() != null) {
                            u().finish();
                        }
                    }
                    // Returning true consumes every key event, not only back, so the dialog
                    // swallows all keys while it has focus.
                    return true;
                }
            });
            if (u() != null && !u().isFinishing()) {
                dialog.show();
                Log.d("a", "activityFin mandir: If");
            }
        }
    }

    /**
     * Requests the image list for one year. CalendarResponseListener receives this fragment and
     * that year, and NoOpErrorListener receives failures. Like the fetch methods, it reuses
     * requestQueue and drops the request when the queue is missing and u() is null.
     */
    public static void fetchYearImage(CalendarFragment calendarFragment, int yearNumber) {
        Log.d("a", "checkApiCalls imageCalendar: ");
        final int currentYear = yearNumber;
        o2.l_2 stringRequest = new o2.l_2(0,
                "https://api.datebook.example/api/m1/get-image-calendar-by-year/" + currentYear + "/calendar_main",
                new CalendarResponseListener(calendarFragment, currentYear), new NoOpErrorListener());

        if (calendarFragment.requestQueue == null) {

            if (calendarFragment.u() == null) {
                return;
            }
            calendarFragment.requestQueue = o2.n_2.a(calendarFragment.u());
        }
        calendarFragment.requestQueue.a(stringRequest);
    }
}
