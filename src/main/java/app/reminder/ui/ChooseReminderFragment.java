/*
 * Drives a reminder form screen: onCreate reads date, details and type from the fragment
 * arguments, and onViewCreated fills the views, highlights the starting type and attaches one
 * listener per control. The views come from BindingInflater on the first getBinding() call and are
 * reused afterwards. addReminder and editReminder show the progress bar, then post the form fields
 * as an authenticated Volley request on a process-wide queue, leaving the replies to the listener
 * objects they pass in. highlightType keeps at most one type button styled as selected and records
 * its index in reminderType, and updateFromCall lets observers replace the details text and date.
 */
package app.reminder.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ButtonDividerBinding;
import app.binding.FragmentChooseReminderDetailsBinding;
import app.calendar.ui.ClickListener;
import app.calendar2.ViewActionClickListener;
import app.calendar3.BaseBindingFragment;
import app.database.PastReminderCallback;
import app.network.ReminderUpdateListener;
import app.reminder.dialog.ReminderClickListener;
import session.SessionManager;
import app.ui.SwitchClickListener;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.kotlin.datamodel.Call;
import com.elnevo.hindicalender.kotlin.datamodel.PostActionAddReminder;
import com.elnevo.hindicalender.kotlin.datamodel.PostActionEditReminder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChooseReminderFragment extends BaseBindingFragment<FragmentChooseReminderDetailsBinding> {
    public PostActionAddReminder addReminderAction;
    public PostActionEditReminder editReminderAction;

    public String extraString1;
    public String extraString2;
    public String extraString3;



    public Integer extraInt3;
    /**
     * The type button currently styled as selected. It is null until the first highlightType call
     * with a type from 0 to 3, and the next call uses it to restore that button's plain look.
     */
    public AppCompatButton selectedButton;


    public Integer pendingCode;

    /**
     * Holds the dialog built by the latest showCustomDialog call; each call assigns a new Dialog
     * here.
     */
    public Dialog dialog;

    /**
     * Wall-clock time when the view was created, as 24-hour HH:mm, e.g. 14:07 rather than 2:07 PM;
     * in the shown code it is only logged.
     */
    public String currentTime;


    /**
     * Type index used when no usable type arrived in the arguments; highlightType maps index 0 to
     * tvOneTime.
     */
    public static final int DEFAULT_TYPE_INDEX = 0;
    public static final int classInit = DEFAULT_TYPE_INDEX;
    /**
     * Selected reminder type index. It starts null, takes param4 in onCreate when arguments exist,
     * and highlightType overwrites it with 0 to 3 on each in-range call.
     */
    public Integer reminderType = null;


    /**
     * Emptied in clearCache and again in onDestroyView after the superclass call; nothing in this class adds
     * entries.
     */
    public LinkedHashMap cache = new LinkedHashMap<>();

    /**
     * getBinding casts whatever getValue() returns on this delegate to the binding type; the view tree
     * itself comes from BindingInflater, which throws if a required view is absent.
     */
    public final kotlin.Lazy binding$delegate = kotlin.LazyKt.lazy(new BindingInflater());


    /**
     * Set from param1 and param2. updateFromCall later replaces date, while details only feeds the
     * initial tvDetails text.
     */
    public String date = null, details = null;
    /**
     * Created in onViewCreated and read inside each request's getHeaders, so addReminder and
     * editReminder depend on onViewCreated having run first.
     */
    public SessionManager sessionManager;

    /**
     * Runs before onViewCreated, so the argument values are in place by the time the view is
     * filled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Arguments are read only when getArguments() is non-null; otherwise date, details and reminderType
        // keep their null defaults.
        if (getArguments() != null) {
            date = getArguments().getString("param1");
            details = getArguments().getString("param2");
            // Bundle.getInt returns 0 for a missing key, so with arguments present but no param4
            // the type becomes 0 rather than null.
            extraInt3 = getArguments().getInt("param3");
            reminderType = getArguments().getInt("param4");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws NullPointerException naming the parameter view when called with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        sessionManager = new SessionManager(requireContext());
        // Each listener is constructed with this fragment; the effect of a click is decided in
        // those listener classes.
        ClickListener listener = new ClickListener(this, 2);
        FirstOptionClickListener listener1 = new FirstOptionClickListener(this);
        SecondOptionClickListener listener2 = new SecondOptionClickListener(this);
        ThirdOptionClickListener listener3 = new ThirdOptionClickListener(this);



        // details is null when the fragment had no arguments; TextView shows null as empty text.
        getBinding().tvDetails.setText(details);
        getBinding().header.textView.setText(getString(R.string.add_reminder));
        // Null and -1 both fall back to index 0. E.g. param4 = 2 highlights tvWeekly, while param4
        // = 7 matches no case, so no button is highlighted and reminderType stays 7.
        highlightType(reminderType == null || reminderType == -1 ? DEFAULT_TYPE_INDEX : reminderType);
        Calendar calendar = Calendar.getInstance();
        // SimpleDateFormat uses the default locale and time zone here; the HH pattern yields hours
        // 00 to 23.
        currentTime = new SimpleDateFormat("HH:mm").format(calendar.getTime());


        Log.d("CheckingData", String.valueOf(date));
        Log.d("CheckingData", String.valueOf(currentTime));

        // Time changes on the picker are reported to TimePickerChangeListener, which is handed
        // this fragment.
        getBinding().timePicker.setOnTimeChangedListener(new TimePickerChangeListener(this));



        if (!getBinding().tvOneTime.isSelected() && !getBinding().tvDaily.isSelected()
                && !getBinding().tvWeekly.isSelected()) {
            getBinding().tvMonthly.isSelected();
        }



        // Click listeners are attached after highlightType, so the starting highlight is applied
        // without passing through any click handler.
        getBinding().tvOneTime.setOnClickListener(listener);

        getBinding().tvDaily.setOnClickListener(listener1);

        getBinding().tvWeekly.setOnClickListener(listener2);

        getBinding().tvMonthly.setOnClickListener(listener3);

        getBinding().cardChooseReminder.setOnClickListener(new SwitchClickListener(this, 1));

        getBinding().header.button.setOnClickListener(new ViewActionClickListener(this, 1));

        // btnDone uses app.login.ReminderClickListener, a different class from the
        // app.reminder.dialog.ReminderClickListener that showCustomDialog gives the retry button.
        getBinding().btnDone.setOnClickListener(new app.login.ReminderClickListener(this, 1));




    }


    /**
     * Static so function objects such as CallObserver can call it with the fragment they hold.
     * Only the tvDetails text and the date field change; the details field and reminderType keep
     * their values.
     */
    public static final void updateFromCall(ChooseReminderFragment fragment, Call call) {


        fragment.getBinding().tvDetails.setText(call.getDetails());
        fragment.date = call.getDate();
        Log.d("CheckingBottomSheet", call.getDetails());
        Log.d("CheckingBottomSheet", call.getDate());

    }

    @Override
    public final FragmentChooseReminderDetailsBinding getBinding() {
        // Kotlin's lazy delegate runs BindingInflater on the first getValue() and returns that
        // same binding afterwards, so the views are inflated once per fragment instance and are
        // not rebuilt after onDestroyView.
        kotlin.Lazy delegate = this.binding$delegate;
        return (FragmentChooseReminderDetailsBinding) delegate.getValue();
    }

    @Override
    public final void clearCache() {
        // Only empties cache; the binding, dialog and request queue are left as they are.
        cache.clear();
    }


    @Override
    public final void navigateBack() {
        // popBackStack is asynchronous: the top entry of the activity's fragment manager is
        // removed on a later pass of the main thread, not before this method returns.
        requireActivity().getSupportFragmentManager().popBackStack();
    }


    /**
     * Shows the progress bar, then queues a request to the add-reminder endpoint; a success reply
     * goes to ReminderEditResponseListener and a failure to ErrorResponseListener, both built with
     * this fragment. The method returns without waiting for either.
     */
    public final void addReminder(PostActionAddReminder actionAddReminder) {
        getBinding().progressBarForToday.setVisibility(View.VISIBLE);
        ErrorResponseListener responseListener = new ErrorResponseListener(this);
        ReminderEditResponseListener responseListener3 = new ReminderEditResponseListener(this);

        // In Volley method 1 is POST, so the map from getParams below is sent as a form-encoded
        // body.
        com.android.volley.toolbox.StringRequest arrayRequest = new com.android.volley.toolbox.StringRequest(1, "https://reminders.example/api/m1/add-reminder", responseListener3, responseListener) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                // The token is whatever SessionManager holds when getHeaders() runs, not when addReminder
                // was called.
                Map<String, String> headers;
                headers = new HashMap<String, String>();
                // Intrinsics.stringPlus turns a null token into the text null, so a missing token
                // sends Bearer null, while a token abc sends Bearer abc.
                headers.put("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", sessionManager.getToken()));
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public final Map<String, String> getParams() {
                // Fields are read from actionAddReminder each time getParams() runs; type goes out as its
                // decimal string, e.g. 2 becomes "2".
                Map<String, String> params;
                params = new HashMap<String, String>();
                Log.d("MySpecialLogs", actionAddReminder.getDate() + ", " + actionAddReminder.getTime() + ", " + actionAddReminder.getType());
                params.put("date", actionAddReminder.getDate());
                params.put("time", actionAddReminder.getTime());
                params.put("description", actionAddReminder.getDescription());
                params.put("type", String.valueOf(actionAddReminder.getType()));
                return params;
            }

        };
        // Adding to the queue starts the request on Volley's worker threads; Volley delivers the
        // listener callbacks on the main thread.
        getRequestQueue().add(arrayRequest);
    }

    /**
     * Same flow as addReminder against the edit-reminder endpoint, with the reminder id added to
     * the body; a success reply goes to ReminderUpdateListener and a failure to
     * PastReminderCallback.
     */
    public final void editReminder(PostActionEditReminder actionEditReminder) {
        getBinding().progressBarForToday.setVisibility(View.VISIBLE);
        ReminderUpdateListener responseListener = new ReminderUpdateListener(this);
        PastReminderCallback listener = new PastReminderCallback(this);
        com.android.volley.toolbox.StringRequest arrayRequest = new com.android.volley.toolbox.StringRequest(1, "https://reminders.example/api/m1/edit-reminder", responseListener, listener) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                Map<String, String> headers;
                headers = new HashMap<String, String>();
                headers.put("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", sessionManager.getToken()));
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params;
                params = new HashMap<String, String>();
                Log.d("MySpecialLogs", actionEditReminder.getDate() + ", " + actionEditReminder.getTime() + ", " + actionEditReminder.getType());
                params.put("date", actionEditReminder.getDate());
                params.put("time", actionEditReminder.getTime());
                params.put("description", actionEditReminder.getDescription());
                params.put("id", actionEditReminder.getId());
                params.put("type", String.valueOf(actionEditReminder.getType()));
                return params;
            }
        };
        getRequestQueue().add(arrayRequest);
    }

    /**
     * Static, so every instance of this fragment shares one queue for the life of the process.
     */
    private static com.android.volley.RequestQueue requestQueue;

    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Created only on the first call, from the application context rather than the
            // fragment's, so the long-lived queue does not keep a destroyed fragment or activity
            // reachable.
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        return requestQueue;
    }

    // Click color is changing
    public final void highlightType(int type) {
        // Restores the previous selection's plain drawable and dark red text first, so only the
        // new button looks selected. For types 0 to 3 the matching button gets the filled drawable
        // and white text, becomes selectedButton, and reminderType is set to type. E.g.
        // highlightType(1) after highlightType(3) resets tvMonthly and fills tvDaily. Any other
        // value only resets the old button, and selectedButton still points at it.
        AppCompatButton button = this.selectedButton;
        if (button != null) {
            button.setBackground(getResources().getDrawable(R.drawable.shape_rectangular_button));
            button.setTextColor(getResources().getColor(R.color.darkRed));
        }

        // Case 3 has no break but is the last case, so nothing falls through from it.
        switch (type) {
            case 0:
                AppCompatButton oneTimeButton = this.getBinding().tvOneTime;
                oneTimeButton.setBackground(oneTimeButton.getResources().getDrawable(R.drawable.shape_rectangular_button_bg));
                oneTimeButton.setTextColor(oneTimeButton.getResources().getColor(R.color.white));
                this.reminderType = type;
                this.selectedButton = oneTimeButton;
                Log.d("CheckingButtonView", selectedButton + " + " + type);
                break;
            case 1:
                AppCompatButton dailyButton = this.getBinding().tvDaily;
                dailyButton.setBackground(dailyButton.getResources().getDrawable(R.drawable.shape_rectangular_button_bg));
                dailyButton.setTextColor(dailyButton.getResources().getColor(R.color.white));
                this.reminderType = type;
                this.selectedButton = dailyButton;
                Log.d("CheckingButtonView", selectedButton + " + " + type);
                break;
            case 2:
                AppCompatButton weeklyButton = this.getBinding().tvWeekly;
                weeklyButton.setBackground(weeklyButton.getResources().getDrawable(R.drawable.shape_rectangular_button_bg));
                weeklyButton.setTextColor(weeklyButton.getResources().getColor(R.color.white));
                this.reminderType = type;
                this.selectedButton = weeklyButton;
                Log.d("CheckingButtonView", selectedButton + " + " + type);
                break;
            case 3:
                AppCompatButton monthlyButton = this.getBinding().tvMonthly;
                monthlyButton.setBackground(monthlyButton.getResources().getDrawable(R.drawable.shape_rectangular_button_bg));
                monthlyButton.setTextColor(monthlyButton.getResources().getColor(R.color.white));
                this.reminderType = type;
                this.selectedButton = monthlyButton;
                Log.d("CheckingButtonView", selectedButton + " + " + type);
        }

    }

    // Shows the custom dialog with a retry button
    public final void showCustomDialog() {

            // Builds a fresh title-less dialog from the custom_dialog layout each time this runs.
            dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog);

            Window window = dialog.getWindow();
            assert window != null;
            // Replaces the window's default background with a transparent one, so only the
            // custom_dialog views are drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button button = dialog.findViewById(R.id.btn_retry);

            assert button != null;
            // The retry button's handler is app.reminder.dialog.ReminderClickListener, built with
            // this fragment and 1.
            button.setOnClickListener(new ReminderClickListener(this, 1));

            // Returns true for every key, so the dialog consumes all key events. Back (key code 4,
            // KEYCODE_BACK) dismisses it and also calls finish() on requireActivity() rather than only closing
            // the dialog.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                //Activity Finish on back press in dialog box
                if (keyCode == 4) {
                    dialog.dismiss();
                    requireActivity().finish();
                }

                return true;
            });
        String message;
            // When the activity is already finishing the dialog is built but not shown; the log
            // line records which branch ran.
            if (!requireActivity().isFinishing()) {
                dialog.show();
                message = "activityFin mandir: If";
            } else {
                message = "activityFin mandir: Else";
            }

            Log.d("a", message);

    }


    @Override
    public final void onDestroyView() {
        // cache is cleared after the superclass teardown; the lazily built binding keeps its
        // views.
        super.onDestroyView();
        this.cache.clear();
    }



    /**
     * Builds the binding for fragment_choose_reminder_details. Views are looked up in a fixed
     * order, and missingId moves to the next id just before each lookup, so when one is absent the
     * exception names the first one missing. E.g. if btnDone is found but cardChooseReminder is
     * not, the message names cardChooseReminder. Six of the looked-up views, among them ivMain and
     * tvSetTime, are required even though they are not passed to the binding.
     */
    private final class BindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // With a null parent, layout_ attributes on the root element are not applied during
            // this inflation.
            View root = ChooseReminderFragment.this.getLayoutInflater().inflate(R.layout.fragment_choose_reminder_details, null, false);
            int missingId = R.id.btnDone;
            AppCompatButton btnDone = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnDone);
            if (btnDone != null) {
                missingId = R.id.cardChooseReminder;
                CardView cardChooseReminder = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardChooseReminder);
                if (cardChooseReminder != null) {
                    missingId = R.id.clChooseReminderType;
                    ConstraintLayout clChooseReminderType = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.clChooseReminderType);
                    if (clChooseReminderType != null) {
                        missingId = R.id.clChoosedReminder;
                        ConstraintLayout clChoosedReminder = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.clChoosedReminder);
                        if (clChoosedReminder != null) {
                            missingId = R.id.header;
                            View headerView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.header);
                            if (headerView != null) {
                                // Wraps the header view in ButtonDividerBinding; onViewCreated
                                // reads its textView and button.
                                ButtonDividerBinding header = ButtonDividerBinding.bind(headerView);
                                missingId = R.id.ivMain;
                                ImageView ivMain = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivMain);
                                if (ivMain != null) {
                                    missingId = R.id.progress_Bar_for_today;
                                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.progress_Bar_for_today);
                                    if (progressBar != null) {
                                        missingId = R.id.timePicker;
                                        TimePicker timePicker = (TimePicker) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.timePicker);
                                        if (timePicker != null) {
                                            missingId = R.id.tvChooseTime;
                                            TextView tvChooseTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvChooseTime);
                                            if (tvChooseTime != null) {
                                                missingId = R.id.tvChooseType;
                                                TextView tvChooseType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvChooseType);
                                                if (tvChooseType != null) {
                                                    missingId = R.id.tvDaily;
                                                    AppCompatButton tvDaily = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvDaily);
                                                    if (tvDaily != null) {
                                                        missingId = R.id.tvDetails;
                                                        TextView tvDetails = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvDetails);
                                                        if (tvDetails != null) {
                                                            missingId = R.id.tvMonthly;
                                                            AppCompatButton tvMonthly = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvMonthly);
                                                            if (tvMonthly != null) {
                                                                missingId = R.id.tvOneTime;
                                                                AppCompatButton tvOneTime = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvOneTime);
                                                                if (tvOneTime != null) {
                                                                    missingId = R.id.tvSetTime;
                                                                    TextView tvSetTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvSetTime);
                                                                    if (tvSetTime != null) {
                                                                        missingId = R.id.tvWeekly;
                                                                        AppCompatButton tvWeekly = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvWeekly);
                                                                        if (tvWeekly != null) {
                                                                            // The root is cast to ConstraintLayout, so the
                                                                            // layout's top-level element must be one.
                                                                            return new FragmentChooseReminderDetailsBinding((ConstraintLayout) root, btnDone, cardChooseReminder, header, progressBar, timePicker, tvDaily, tvDetails, tvMonthly, tvOneTime, tvWeekly);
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
                        }
                    }
                }
            }

            // getResourceName gives the full name in package:type/entry form, e.g. one ending in
            // id/tvWeekly.
            String resourceName = root.getResources().getResourceName(missingId);
            NullPointerException missingView = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            throw missingView;
        }
    }

}
