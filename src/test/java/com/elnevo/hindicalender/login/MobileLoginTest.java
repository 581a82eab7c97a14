package com.elnevo.hindicalender.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elnevo.hindicalender.HomeScreen;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import app.login.MobileLoginFragment;
import app.login.VerifyPhoneFragment;
import backend.BackendServer;
import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mobile-number login, as the notes tile (home tile 8) opens the login screen for a user who is not logged in. */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginTest {

    private LoginActivity login;

    /** Notes tile without a login → login screen (source "notes") → "login with mobile"; the user dismisses the number hint picker. */
    private MobileLoginFragment mobileLoginFromTheNotesTile() throws Exception {
        Intent open = HomeScreen.tile(8);
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("notes", AppGlobals.testingConfigValue);
        login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        login.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(login).getNextStartedActivity();
        return (MobileLoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.myFragContainer);
    }

    /** Types the number and taps "generate OTP": the OTP screen, once its OTP request has been answered. */
    private VerifyPhoneFragment requestOtp(MobileLoginFragment mobile, String number) {
        mobile.getBinding().mobileNumber.setText(number);
        mobile.getBinding().generateOtp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VerifyPhoneFragment verify = (VerifyPhoneFragment) login.getSupportFragmentManager().findFragmentById(R.id.myFragContainer);
        TestHost.idleUntil(() -> verify.getBinding().tvTimer.getText().toString().endsWith("s"));
        return verify;
    }

    private static void enterOtp(VerifyPhoneFragment verify, String otp) {
        EditText[] boxes = {verify.getBinding().otpBox1, verify.getBinding().otpBox2, verify.getBinding().otpBox3,
                verify.getBinding().otpBox4, verify.getBinding().otpBox5, verify.getBinding().otpBox6};
        for (int i = 0; i < 6; i++) {
            boxes[i].setText(otp.substring(i, i + 1));
        }
        verify.getBinding().verify.performClick();
    }

    private void assertNotesOpenLoggedInAs(String phone) {
        TestHost.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(NotesActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        SessionManager session = new SessionManager(login);
        assertNotNull(session.getToken());
        assertEquals(1, session.getLoginStatus());
        assertEquals(phone, session.getPhoneNumber());
    }

    @Test
    public void otpLoginFromTheNotesTileOpensNotes() throws Exception {
        BackendServer backend = TestHost.backend();
        // a subscriber: subscription-status after the login answers active, and the app tells its screens
        backend.setSubscriptionActive(backend.issueToken("9876543210"), true);
        AtomicInteger notified = new AtomicInteger();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                notified.incrementAndGet();
            }
        }, new IntentFilter("notifyWholeApp"));
        MobileLoginFragment mobile = mobileLoginFromTheNotesTile();

        VerifyPhoneFragment verify = requestOtp(mobile, "9876543210");
        assertEquals(" 9876543210", verify.getBinding().tvPhoneNumber.getText().toString());
        enterOtp(verify, backend.lastOtp("9876543210"));

        assertNotesOpenLoggedInAs("9876543210");
        assertTrue(new SessionManager(login).isSubscribed());
        assertEquals(1, notified.get());
    }

    @Test
    public void theNumberIsCheckedBeforeAnOtpIsAsked() throws Exception {
        MobileLoginFragment mobile = mobileLoginFromTheNotesTile();
        EditText number = mobile.getBinding().mobileNumber;

        mobile.getBinding().generateOtp.performClick();
        assertEquals(mobile.getString(R.string.string_phone_required), String.valueOf(number.getError()));
        number.setText("98765");
        mobile.getBinding().generateOtp.performClick();
        assertEquals(mobile.getString(R.string.string_phone_invalid), String.valueOf(number.getError()));
        number.setText("98765abcde");
        mobile.getBinding().generateOtp.performClick();
        assertEquals(mobile.getString(R.string.string_phone_invalid), String.valueOf(number.getError()));

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.myFragContainer) instanceof MobileLoginFragment);
    }

    @Test
    public void offlineTheNumberScreenAsksToRetryUntilOnline() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        MobileLoginFragment mobile = mobileLoginFromTheNotesTile();
        shadowOf(cm).setActiveNetworkInfo(null);

        mobile.getBinding().mobileNumber.setText("9876500001");
        mobile.getBinding().generateOtp.performClick();
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        retry.findViewById(R.id.btn_retry).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.myFragContainer) instanceof MobileLoginFragment);
    }

    @Test
    public void aWrongOtpLogsNobodyInAndTheRightOneThenDoes() throws Exception {
        BackendServer backend = TestHost.backend();
        VerifyPhoneFragment verify = requestOtp(mobileLoginFromTheNotesTile(), "9876500002");
        String otp = backend.lastOtp("9876500002");
        String wrong = otp.startsWith("1") ? "2" + otp.substring(1) : "1" + otp.substring(1);

        enterOtp(verify, wrong);
        long until = System.currentTimeMillis() + 1500;
        TestHost.idleUntil(() -> System.currentTimeMillis() > until);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(new SessionManager(login).getToken());

        enterOtp(verify, otp);
        assertNotesOpenLoggedInAs("9876500002");
        assertFalse(new SessionManager(login).isSubscribed());
    }

    @Test
    public void afterTheCountdownResendAsksForANewOtp() throws Exception {
        BackendServer backend = TestHost.backend();
        VerifyPhoneFragment verify = requestOtp(mobileLoginFromTheNotesTile(), "9876500003");
        assertEquals(View.VISIBLE, verify.getBinding().progressLayout.getVisibility());
        assertEquals(View.GONE, verify.getBinding().resendOtp.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.GONE, verify.getBinding().progressLayout.getVisibility());
        assertEquals(View.VISIBLE, verify.getBinding().resendOtp.getVisibility());

        verify.getBinding().resendOtp.performClick();
        TestHost.idleUntil(() -> verify.getString(R.string.string_resending_otp).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, verify.getBinding().progressLayout.getVisibility());
        enterOtp(verify, backend.lastOtp("9876500003"));
        assertNotesOpenLoggedInAs("9876500003");
    }

    @Test
    public void anOfflineResendAsksToRetryUntilOnline() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        VerifyPhoneFragment verify = requestOtp(mobileLoginFromTheNotesTile(), "9876500005");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        shadowOf(cm).setActiveNetworkInfo(null);

        verify.getBinding().resendOtp.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_retry).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, verify.getBinding().resendOtp.getVisibility());
    }

    @Test
    public void theOtpOfTheSmsTheUserLetsThroughIsFilledInAndVerified() throws Exception {
        BackendServer backend = TestHost.backend();
        VerifyPhoneFragment verify = requestOtp(mobileLoginFromTheNotesTile(), "9876500004");
        String otp = backend.lastOtp("9876500004");

        // Play services: an SMS came; the user is asked to let the app read it
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        login.sendBroadcast(retrieved, SmsRetriever.SEND_PERMISSION);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        while (!consent.filterEquals(asked.intent)) {
            asked = shadowOf(login).getNextStartedActivityForResult();
        }
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, otp + " is your login code."));

        assertEquals(otp.substring(5), verify.getBinding().otpBox6.getText().toString());
        assertNotesOpenLoggedInAs("9876500004");
    }
}
