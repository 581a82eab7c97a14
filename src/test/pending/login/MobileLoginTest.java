package com.elnevo.hindicalender.login;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.MobileLoginFragment;
import app.login.VerifyPhoneFragment;
import backend.BackendServer;
import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Mobile-number login, as the notes tile opens the login screen (login source "notes"). */
@RunWith(RobolectricTestRunner.class)
public class MobileLoginTest {

    @Test
    public void otpLoginStoresTheTokenAndOpensNotes() {
        BackendServer backend = TestHost.backend();
        AppGlobals.loginSource = "notes";
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the phone-number hint picker the fragment opens; the user dismisses it
        shadowOf(activity).getNextStartedActivity();
        MobileLoginFragment mobile = (MobileLoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.myFragContainer);

        mobile.getBinding().mobileNumber.setText("98765");
        mobile.getBinding().generateOtp.performClick();
        assertEquals(activity.getString(R.string.string_phone_invalid), mobile.getBinding().mobileNumber.getError().toString());

        mobile.getBinding().mobileNumber.setText("9876543210");
        mobile.getBinding().generateOtp.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        VerifyPhoneFragment verify = (VerifyPhoneFragment) activity.getSupportFragmentManager().findFragmentById(R.id.myFragContainer);
        TestHost.idleUntil(() -> backend.lastOtp("9876543210") != null);
        String otp = backend.lastOtp("9876543210");
        EditText[] boxes = {verify.getBinding().otpBox1, verify.getBinding().otpBox2, verify.getBinding().otpBox3,
                verify.getBinding().otpBox4, verify.getBinding().otpBox5, verify.getBinding().otpBox6};
        for (int i = 0; i < 6; i++) {
            boxes[i].setText(otp.substring(i, i + 1));
        }
        verify.getBinding().verify.performClick();

        TestHost.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(NotesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SessionManager session = new SessionManager(activity);
        assertNotNull(session.getToken());
        assertEquals("9876543210", session.getPhoneNumber());
    }
}
