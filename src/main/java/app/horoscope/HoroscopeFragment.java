/*
 * Builds the horoscope screen: a grid of twelve sign tiles, a field showing the saved date with a
 * button beside it, and a yes/no survey card with a dot indicator. onCreateView binds the views,
 * reads the saved date, login time and a hide flag from SessionManager, and from those decides
 * whether to call fetchSurveys and show the survey card. fetchSurveys fills surveys and the dot
 * adapter from a POST response, and submitSurvey posts one answer. surveys, surveyPosition and
 * binding are public, and the click listeners are each handed this fragment; checkSurveySpace
 * shows a thanks message once surveyPosition reaches the list size. findZodiacIndex maps a
 * month-day string to a sign number stored in zodiacIndex.
 */
package app.horoscope;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DotsAdapter;
import adapters.HoroScopeAdapter;
import constants.AppConstants;
import session.SessionManager;
import binding.FragmentHoroscopeBinding;
import binding.TitleBarBinding;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.HoroScopeModel;
import com.elnevo.hindicalender.java.model.SurveyModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HoroscopeFragment extends androidx.fragment.app.Fragment {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Surveys with status "1" from the fetches so far; fetchSurveys appends to it without clearing
     * it first.
     */
    public ArrayList<SurveyModel> surveys = new ArrayList<>();
    /**
     * Index of the current survey; checkSurveySpace treats surveyPosition equal to surveys.size()
     * as finished, e.g. three surveys and position 3.
     */
    public int surveyPosition = 0;
    /**
     * Created while the instance is constructed, so it exists before any view is made. The
     * callback shows a toast only for an OK result and only while getActivity() is non-null.
     */
    public androidx.activity.result.ActivityResultLauncher<android.content.Intent> giveSurveyLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            new androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                @Override
                public final void onActivityResult(androidx.activity.result.ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (HoroscopeFragment.this.getActivity() != null)
                            Toast.makeText(HoroscopeFragment.this.getActivity(), R.string.give_survey_now, Toast.LENGTH_SHORT).show();
                    }
                }
            });
    /**
     * Set in onCreateView to four days after the moment it runs.
     */
    public Calendar targetCalendar;
    /**
     * Created by the first fetchSurveys or submitSurvey call that has an activity, then shared by
     * both.
     */
    public com.android.volley.RequestQueue requestQueue;
    /**
     * Created only in onCreateView when the fragment is added and has an activity; onResume and
     * the request headers read it with no null check, so it must be set first.
     */
    public SessionManager sessionManager;
    /**
     * Set true only when a login time is stored and already in the past; setUserVisibleHint
     * fetches again only while it is true.
     */
    public boolean dateCrossed;
    /**
     * Written only by findZodiacIndex, which leaves the previous value in place when the input
     * matches no range or fails to parse.
     */
    public int zodiacIndex;
    public FragmentHoroscopeBinding binding;
    /**
     * Dot indicator for the surveys; fetchSurveys passes it the current position and list after
     * each survey it adds.
     */
    public DotsAdapter surveyAdapter;
    public String selectedSignName;
    public int selectedIndex;
    public String pendingDate;
    public String pendingTime;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {
            // The callback is built enabled, so it takes over back presses while this screen's
            // owner is active. It does nothing once getActivity() is null.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new androidx.activity.OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    if (HoroscopeFragment.this.getActivity() != null) {
                        // Pops the activity's back stack itself, so the default back handling
                        // doesn't run while the callback is enabled.
                        HoroscopeFragment.this.getActivity().getSupportFragmentManager().popBackStack();
                        Log.d("TAG", ": backPressCheckBYDev = HomeFragment backpress");
                    }
                }
            });
        }
    }

    /**
     * Inflates the layout, looks up each required child by id and builds the binding, then sets up
     * the header, date field, sign grid, survey card and listeners; a missing view leaves the
     * labelled block through break and reaches the throw below.
     */
    @Override
    public final View onCreateView(LayoutInflater
                                     inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_horoscope, container, false);
        // Holds the id being checked, so the exception after the block can name the exact view
        // that was missing.
        int id;
        // every required view must be present, otherwise inflation fails with the missing id
        missingId:
        {
            id = R.id.btn_showRashi;
            Button btnShowRashi = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (btnShowRashi == null) {
                break missingId;
            }
            id = R.id.et_datePicker;
            EditText etDatePicker = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (etDatePicker == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (headerView == null) {
                break missingId;
            }
            TitleBarBinding header = TitleBarBinding.bind(headerView);
            id = R.id.homeRecycler;
            RecyclerView homeRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (homeRecycler == null) {
                break missingId;
            }
            id = R.id.ivCrossNo;
            // ivCrossNo, ivCrossYes, no and yes are only checked for presence; they are not passed
            // to the binding.
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ivCrossRound;
            ImageView ivCrossRound = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (ivCrossRound == null) {
                break missingId;
            }
            id = R.id.ivCrossYes;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.no;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.relNo;
            RelativeLayout relNo = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (relNo == null) {
                break missingId;
            }
            id = R.id.relYes;
            RelativeLayout relYes = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (relYes == null) {
                break missingId;
            }
            id = R.id.surveyCard;
            CardView surveyCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (surveyCard == null) {
                break missingId;
            }
            id = R.id.tabRecycler;
            RecyclerView tabRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tabRecycler == null) {
                break missingId;
            }
            id = R.id.tvSurvey;
            TextView tvSurvey = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvSurvey == null) {
                break missingId;
            }
            id = R.id.tvThanks;
            TextView tvThanks = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvThanks == null) {
                break missingId;
            }
            id = R.id.yes;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the layout's top-level view has to be one.
            binding = new FragmentHoroscopeBinding((LinearLayout) view, btnShowRashi, etDatePicker, header,
                    homeRecycler, ivCrossRound, relNo, relYes, surveyCard, tabRecycler, tvSurvey, tvThanks);
            // Everything below runs only when isAdded() holds. Otherwise the root comes back with no
            // adapters, session or listeners.
            if (isAdded()) {
                if (getActivity() != null) {
                    // sessionManager is assigned only here; the getSavedDate call below depends on
                    // it.
                    sessionManager = new SessionManager(getActivity());
                    ProgressBar progressBar = new ProgressBar(getActivity());
                }
                binding.header.shareBtn.setVisibility(View.GONE);
                binding.header.titleName.setText(getString(R.string.horoscope));

                // An empty saved date hides the show button; any other value is put in the field
                // and the button is shown. onResume repeats this check, so a date saved elsewhere
                // appears when the screen comes back.
                if (!sessionManager.getSavedDate().equalsIgnoreCase("")) {
                    String saveDate = sessionManager.getSavedDate();
                    binding.etDatePicker.setText(saveDate);
                    binding.btnShowRashi.setVisibility(View.VISIBLE);
                } else {
                    binding.btnShowRashi.setVisibility(View.GONE);
                }
                surveyAdapter = new DotsAdapter(getActivity(), new ArrayList<>());
                binding.tabRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                binding.tabRecycler.setAdapter(surveyAdapter);
                // The dot row starts hidden and is shown below only when surveys are fetched.
                binding.tabRecycler.setVisibility(View.GONE);
                // An empty adapter is attached first so the grid has one even when getActivity() is null
                // below.
                HoroScopeAdapter dashAdapter = new HoroScopeAdapter(getActivity(), new ArrayList<>());
                binding.homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                binding.homeRecycler.setAdapter(dashAdapter);
                binding.homeRecycler.setNestedScrollingEnabled(false);
                ArrayList<HoroScopeModel> items = new ArrayList<>();
                // Twelve name and drawable pairs in a fixed order; the same list goes to the
                // adapter and to the tap listener, so a tapped position refers to the matching
                // entry.
                items.add(new HoroScopeModel("\u092e\u0947\u0937", R.drawable.aries));
                items.add(new HoroScopeModel("\u0935\u0943\u0937", R.drawable.taurus));
                items.add(new HoroScopeModel("\u092e\u093f\u0925\u0941\u0928", R.drawable.gemini));
                items.add(new HoroScopeModel("\u0915\u0930\u094d\u0915", R.drawable.cancer));
                items.add(new HoroScopeModel("\u0938\u093f\u0902\u0939", R.drawable.leo));
                items.add(new HoroScopeModel("\u0915\u0928\u094d\u092f\u093e", R.drawable.virgo));
                items.add(new HoroScopeModel("\u0924\u0941\u0932\u093e", R.drawable.libra));
                items.add(new HoroScopeModel("\u0935\u0943\u0936\u094d\u091a\u093f\u0915", R.drawable.scorpio));
                items.add(new HoroScopeModel("\u0927\u0928\u0941", R.drawable.sagittarius));
                items.add(new HoroScopeModel("\u092e\u0915\u0930", R.drawable.capricon));
                items.add(new HoroScopeModel("\u0915\u0941\u0902\u092d", R.drawable.aquaries));
                items.add(new HoroScopeModel("\u092e\u0940\u0928", R.drawable.pisces));


                if (getActivity() != null) {
                    HoroScopeAdapter horoScopeAdapter = new HoroScopeAdapter(getActivity(), items);
                    // The tap listener gets this fragment and the same list the adapter draws.
                    horoScopeAdapter.listener = new ItemsHolder(this, items);
                    binding.homeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    binding.homeRecycler.setAdapter(horoScopeAdapter);
                }
                Calendar cal = Calendar.getInstance();

                // currentTime is now; crossTime is the stored login time in milliseconds, which is
                // the epoch when none is stored.
                Date currentTime = cal.getTime();
                long loginTimes = sessionManager.getLoginTime();
                Date crossTime = new Date(loginTimes);
                targetCalendar = Calendar.getInstance();
                // targetCalendar is four days ahead of now, e.g. the 10th becomes the 14th, with
                // month rollover handled by Calendar.
                targetCalendar.add(Calendar.DAY_OF_MONTH, 4);
                loginTimes = sessionManager.getLoginTime();
                // The hide flag reads true when absent. With it true, a login time of 0 fetches
                // surveys and shows the card with dateCrossed false, a past login time fetches and
                // sets dateCrossed true, and a future one hides the card; e.g. a stored time one
                // hour ahead of now takes the hide branch. With the flag false only a log line is
                // written, so the card keeps its layout visibility.
                if (sessionManager.prefs.getBoolean(SessionManager.KEY_HIDE_FOREVER, true)) {
                    if (loginTimes == 0) {
                        dateCrossed = false;
                        fetchSurveys();
                        AppConstants.log("CheckTheDateNow", "No Session", cal.getTime() + " -> " + crossTime);
                        binding.tabRecycler.setVisibility(View.VISIBLE);
                        binding.surveyCard.setVisibility(View.VISIBLE);
                    } else {
                        AppConstants.log("CheckTheDateNow", "Have Session", cal.getTime() + " -> " + crossTime);
                        if (currentTime.after(crossTime)) {
                            dateCrossed = true;
                            fetchSurveys();
                            binding.tabRecycler.setVisibility(View.VISIBLE);
                            binding.surveyCard.setVisibility(View.VISIBLE);
                            AppConstants.log("CheckTheDateNow", "Date Crossed", cal.getTime() + " -> " + crossTime);
                        } else {
                            binding.tabRecycler.setVisibility(View.GONE);
                            binding.surveyCard.setVisibility(View.GONE);
                            AppConstants.log("CheckTheDateNow", "Date NOT Crossed", cal.getTime() + " -> " + crossTime);
                        }
                    }
                } else {
                    AppConstants.log("CheckTheDateNow", "Hide Forever", cal.getTime() + " -> " + crossTime);
                }

                // All listeners are attached only inside the isAdded branch and each receives this
                // fragment.
                binding.relNo.setOnClickListener(new SurveyNoClickListener(this));
                binding.relYes.setOnClickListener(new SurveyYesClickListener(this));
                binding.crossRound.setOnClickListener(new SurveyLastClickListener(this));
                binding.header.backBtn.setOnClickListener(new SurveyBackClickListener(this));
                binding.etDatePicker.setOnClickListener(new DatePickerClickListener2(this));
                binding.btnShowRashi.setOnClickListener(new HoroscopeDetailClickListener(this));
            }
            return binding.rootView;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * When surveyPosition equals surveys.size(), it hides the question, buttons and dots, shows a
     * blinking thanks text and posts SurveyDoneRunnable after 2000 ms; otherwise it only logs. An
     * empty list with position 0 also takes the finished branch.
     */
    public final void checkSurveySpace() {
        if (surveys.size() == surveyPosition) {
            AppConstants.log("CheckSurveyySpace", "IF", surveys.size() + " -> " + surveyPosition);
            binding.tvThanks.setVisibility(View.VISIBLE);
            binding.relYes.setVisibility(View.INVISIBLE);
            binding.relNo.setVisibility(View.INVISIBLE);
            binding.tvSurvey.setVisibility(View.INVISIBLE);
            binding.tabRecycler.setVisibility(View.GONE);
            if (getActivity() != null) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.blink_anim);
                binding.tvThanks.setAnimation(animation);
            }
            // new Handler() binds to the calling thread's looper, so this must run on the main
            // thread for the runnable to act on views.
            new Handler().postDelayed(new SurveyDoneRunnable(this), 2000L);
        } else {
            AppConstants.log("CheckSurveyySpace", "ELSE", surveys.size() + " -> " + surveyPosition);
        }
    }

    // Stores the sign index of a "MM-dd" date in zodiacIndex.
    public final void findZodiacIndex(String monthDay) {
        try {
            new SimpleDateFormat("MM-dd").setLenient(false);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Each block parses its bounds and the input with the same non-lenient "MM-dd" format, so
        // they all share one default year and compare by month and day alone. A parse failure
        // skips only that block. The blocks run in order, and a later match overwrites an earlier
        // one: "04-20" matches the block setting 1 and then the one setting 2, so zodiacIndex ends
        // as 2.
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("3-21");
            Date end = format.parse("4-20");
            // Non-lenient parsing rejects an impossible day such as "02-30", which fails in every
            // block and leaves zodiacIndex unchanged.
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 1;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("4-20");
            Date end = format.parse("5-20");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 2;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("5-21");
            Date end = format.parse("6-21");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 3;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("6-22");
            Date end = format.parse("7-22");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 5;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("7-23");
            Date end = format.parse("8-22");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 4;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("8-23");
            Date end = format.parse("9-22");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 6;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("9-23");
            Date end = format.parse("10-23");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 7;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("10-24");
            Date end = format.parse("11-22");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 8;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("11-23");
            Date end = format.parse("12-21");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 9;
            }
        } catch (Exception ignored) {
        }
        // this sign spans the turn of the year
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("12-22");
            Date end = format.parse("01-19");
            Date date = format.parse(monthDay);
            // The two checks together cover both ends of the year: "01-05" is not after "01-19"
            // and "12-25" is not before "12-22", so both give 10, while "06-01" passes neither.
            if (date.compareTo(end) <= 0) {
                zodiacIndex = 10;
            }
            if (date.compareTo(start) >= 0) {
                zodiacIndex = 10;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("01-20");
            Date end = format.parse("02-18");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 11;
            }
        } catch (Exception ignored) {
        }
        try {
            DateFormat format = new SimpleDateFormat("MM-dd");
            format.setLenient(false);
            Date start = format.parse("02-19");
            Date end = format.parse("03-20");
            Date date = format.parse(monthDay);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                zodiacIndex = 12;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads sessionManager with no null check, so onCreateView must already have created it.
        if (!sessionManager.getSavedDate().equalsIgnoreCase("")) {
            String saveDate = sessionManager.getSavedDate();
            binding.etDatePicker.setText(saveDate);
            binding.btnShowRashi.setVisibility(View.VISIBLE);
        } else {
            binding.btnShowRashi.setVisibility(View.GONE);
        }
    }

    public final void fetchSurveys() {
        // Method 1 is Volley's POST. The response's data.calSurveyText array is walked, and each
        // entry whose status is "1" is added to surveys and pushed to the dot adapter.
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(1, "https://api-host.example/api/get-survey", new com.android.volley.Response.Listener() {
            @Override
            public final void onResponse(Object response) {
                String s = (String) response;
                try {
                    AppConstants.log("CheckHoroscopeApiCall", "Get Api Called", "");
                    JSONArray jsonArray = new JSONObject(s).getJSONObject("data").getJSONArray("calSurveyText");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            // The card text is taken from the array's first entry, not entry i,
                            // and is set again for each active entry; Html.fromHtml strips the
                            // markup before trim.
                            String surveyText = String.valueOf(Html.fromHtml(jsonArray.getJSONObject(0).getString("description")))
                                    .trim();
                            binding.tvSurvey.setText(surveyText);
                            // The stored description is the raw string, not the stripped text
                            // shown on the card.
                            surveys.add(new SurveyModel(jsonObject.getInt("id"),
                                    jsonObject.getString("description"), jsonObject.getString("status")));
                            surveyAdapter.updateDots(surveyPosition, surveys);
                            AppConstants.log("CheckSurveyszzz", "", surveys.size() + " -> " + surveys.toString());
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key ends the loop here; entries added before the
                    // failure stay in surveys.
                    e.printStackTrace();
                }
            }
        }, new GetSurveyErrorListener()) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap map = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("Accept", "application/json"));
                if (sessionManager.getLoginState() == 1) {
                    StringBuilder builder = new StringBuilder("Bearer ");
                    map.put("Authorization", builder.append(sessionManager.getToken()).toString());
                }
                return map;
            }
        };
        // The queue is created once and cached. With no queue and no getActivity(), the request is dropped
        // silently.
        com.android.volley.RequestQueue queue = requestQueue;
        if (queue == null) {
            if (getActivity() == null) {
                return;
            }
            queue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
            requestQueue = queue;
        }
        queue.add(request);
    }

    /**
     * Posts one answer; the response listener only logs the id and status and the error listener
     * does nothing, so the fragment's state doesn't change on reply.
     */
    public final void submitSurvey(int surveyId, String status) {
        AppConstants.log("CheckSurveyz", "", surveyId + " -> " + status);
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(1, "https://api-host.example/api/set-survey",
                new SetSurveyResponseListener(surveyId, status), new SetSurveyErrorListener()) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap map = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("Accept", "application/json"));
                if (sessionManager.getLoginState() == 1) {
                    StringBuilder builder = new StringBuilder("Bearer ");
                    map.put("Authorization", builder.append(sessionManager.getToken()).toString());
                }
                return map;
            }

            @Override
            public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                AppConstants.log("Horoos", "", surveyId);
                HashMap<String, String> map = new HashMap<>();
                map.put("survey_id", String.valueOf(surveyId));
                map.put("status", status);
                return map;
            }
        };
        // The same cached queue as fetchSurveys; the request is dropped when there is no queue and
        // no activity.
        com.android.volley.RequestQueue queue = requestQueue;
        if (queue == null) {
            if (getActivity() == null) {
                return;
            }
            queue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
            requestQueue = queue;
        }
        queue.add(request);
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (dateCrossed) {
            AppConstants.log("CheckHoroscopeApiCall", "Menu 1 ", "");
            if (surveys.size() == 0) {
                AppConstants.log("CheckHoroscopeApiCall", "Menu 2", "");
                fetchSurveys();
            }
        } else {
            AppConstants.log("CheckHoroscopeApiCall", "Menu 3", "");
        }
    }
}
