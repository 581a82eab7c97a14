/*
 * One owner object serves two callback roles. As an ActivityResultCallback it reads an SMS from a
 * successful result, pulls out a six-digit code, fills six OTP boxes on a VerifyPhoneFragment and
 * starts verification. As a Volley listener it parses a past-reminders reply with Gson, hides a
 * ReminderFragment's progress bar and swaps the stored past reminders for the parsed list. Each
 * instance must be built with the owner type that matches the callback it is registered for, or
 * the cast throws ClassCastException.
 */
package app.notify;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.elnevo.hindicalender.kotlin.datamodel.ApiGetPastReminderResponse;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;
import com.elnevo.hindicalender.ktDatabase.ReminderDatabase;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import app.login.VerifyPhoneFragment;
import org.json.JSONObject;

/**
 * The owner is read differently by each callback. It is a VerifyPhoneFragment for activity
 * results and a ReminderFragment for Volley responses.
 */
public final class ReminderResultHandler implements Response.Listener<JSONObject>, ActivityResultCallback {
    public final Object owner;

    public ReminderResultHandler(Object obj) {
        this.owner = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        VerifyPhoneFragment fragment = (VerifyPhoneFragment) this.owner;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK; any other result code skips straight to the closing log.
        if (activityResult.getResultCode() == -1) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, which keeps the soft keyboard hidden
                    // for this window.
                    window.setSoftInputMode(3);
                }
            }
            Intent data = activityResult.getData();
            String message;
            // Missing intent data or a missing SMS extra ends processing without touching any
            // field.
            if (data == null) {
                message = null;
            } else {
                message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            }
            if (message != null) {
                // Pull the six-digit code out of the received SMS
                Matcher matcher = Pattern.compile("(|^)\\d{6}").matcher(message);
                String otp;
                // The empty alternative can match at any position, so find takes the first run of
                // six digits even inside a longer number: "code 1234567" yields "123456".
                if (matcher.find()) {
                    Log.d("TAG", "getOtpFromMessage: OTP FOUnd");
                    otp = matcher.group(0);
                } else {
                    Log.d("TAG", "getOtpFromMessage: Not Found = ");
                    otp = "";
                }
                // A failed match yields an empty string, which fails this length check, so the
                // boxes stay unchanged.
                if (otp != null && otp.length() == 6) {
                    try {
                        // Character n of the code goes into box n, from digit 1 through digit 6.
                        fragment.getBinding().otpDigit1.setText(String.valueOf(otp.charAt(0)));
                        fragment.getBinding().otpDigit2.setText(String.valueOf(otp.charAt(1)));
                        fragment.getBinding().otpDigit3.setText(String.valueOf(otp.charAt(2)));
                        fragment.getBinding().otpDigit4.setText(String.valueOf(otp.charAt(3)));
                        fragment.getBinding().otpDigit5.setText(String.valueOf(otp.charAt(4)));
                        fragment.getBinding().otpDigit6.setText(String.valueOf(otp.charAt(5)));
                        FragmentActivity fragmentActivity = fragment.getActivity();
                        if (fragmentActivity != null) {
                            fragment.hideKeyboard(fragmentActivity);
                        }
                        // The attempt counter is set to 1 before verifyOtp is called with the
                        // extracted code.
                        fragment.attemptCount = 1;
                        fragment.verifyOtp(String.valueOf(fragment.phoneNumber), otp);
                    } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Logged for every result, whether successful or not.
        Log.d("TAG", "onActivityResult: ActivityResultCallback");
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(JSONObject jSONObject) {
        ReminderFragment reminderFragment = (ReminderFragment) this.owner;
        int i = ReminderFragment.DEFAULT_FRAGMENT_ID;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        // Parsing happens before the progress bar is hidden, so a Gson failure leaves the bar
        // visible.
        ApiGetPastReminderResponse apiGetPastReminderResponse = new Gson().fromJson(jSONObject.toString(), ApiGetPastReminderResponse.class);
        reminderFragment.getBinding().progressBar.setVisibility(8);
        ReminderDatabase reminderDatabase = reminderFragment.appDatabase;
        // An unset appDatabase throws here, after the bar is hidden and before any reminder is
        // deleted.
        if (reminderDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
            throw null;
        }
        // Deletion comes before insertion, so the reply's list replaces the previously stored past
        // reminders instead of adding to them.
        reminderDatabase.reminderDao().deleteAllPastReminders();
        List entities = TypeIntrinsics.asMutableList(apiGetPastReminderResponse.getData());
        ReminderDatabase reminderDatabase2 = reminderFragment.appDatabase;
        if (reminderDatabase2 != null) {
            reminderDatabase2.reminderDao().insertPastReminders(entities);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
            throw null;
        }
        // The parsed response object, not the raw JSON, is logged after the database update.
        Log.d("MySpecialLogs", Intrinsics.stringPlus("Checking Json Object -> ", apiGetPastReminderResponse));
    }
}
