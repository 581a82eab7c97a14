package com.elnevo.hindicalender.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;


import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen as the home screen's avatar opens it (login source "LoginRequiredForProfile"). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void signOut() {
        GoogleSignIn.testAccount = null;
    }

    @Test
    public void googleSignInLogsInAndOpensTheProfile() {
        // a subscriber: subscription-status after the login answers active
        TestHost.backend().setSubscriptionActive(TestHost.backend().issueToken("asha@example.com"), true);
        AppGlobals.loginSource = "LoginRequiredForProfile";
        GoogleSignIn.testAccount = new GoogleSignInAccount("asha@example.com", "Asha",
                Uri.parse("https://images.example/asha.png"), "id-token");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.binding.googleButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent());

        TestHost.idleUntil(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MyProfileActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        SessionManager session = new SessionManager(activity);
        assertNotNull(session.getToken());
        assertEquals(1, session.getLoginStatus());
        assertEquals("asha@example.com", session.getUserEmail());
        assertTrue(session.isSubscribed());
    }
}
