package com.elnevo.hindicalender.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnevo.hindicalender.HomeScreen;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import constants.AppConstants;
import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen, as the main screen's avatar opens it for a user who is not logged in (source "LoginRequiredForProfile"). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void signOut() {
        GoogleSignIn.testAccount = null;
        LoginButton.testResult = null;
        GraphRequest.testProfile = null;
    }

    private static LoginActivity loginFromAvatar() throws Exception {
        Intent open = HomeScreen.avatar();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, open).setup().get();
    }

    /** The Google sign-in screen answers; the app's sign-in launcher gets its result. */
    private static void googleSignIn(LoginActivity activity) {
        activity.binding.googleButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        shadow.receiveResult(signIn, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void googleSignInLogsInAndOpensTheProfile() throws Exception {
        // a subscriber: subscription-status after the login answers active
        TestHost.backend().setSubscriptionActive(TestHost.backend().issueToken("asha@example.com"), true);
        GoogleSignIn.testAccount = new GoogleSignInAccount("asha@example.com", "Asha",
                Uri.parse("https://images.example/asha.png"), "id-token");
        LoginActivity activity = loginFromAvatar();

        googleSignIn(activity);

        TestHost.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MyProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        SessionManager session = new SessionManager(activity);
        assertNotNull(session.getToken());
        assertEquals(1, session.getLoginStatus());
        assertEquals("Asha", session.getUserName());
        assertEquals("asha@example.com", session.getUserEmail());
        assertTrue(session.isSubscribed());
    }

    @Test
    public void cancelledGoogleSignInLeavesTheUserLoggedOut() throws Exception {
        LoginActivity activity = loginFromAvatar();

        googleSignIn(activity);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertNull(new SessionManager(activity).getToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void facebookLoginSendsTheProfileEmailAndOpensTheProfile() throws Exception {
        LoginButton.testResult = new LoginResult(new AccessToken("1029"));
        GraphRequest.testProfile = new JSONObject().put("first_name", "Meera").put("last_name", "Rao").put("email", "meera@example.com");
        LoginActivity activity = loginFromAvatar();

        activity.binding.loginButton.performClick();

        TestHost.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MyProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SessionManager session = new SessionManager(activity);
        assertNotNull(session.getToken());
        assertEquals("Meera", session.getUserName());
        assertEquals("meera@example.com", session.getUserEmail());
        assertEquals("https://graph.facebook.com/1029/picture?type=large&width=1080", session.getProfileImage());
        assertFalse(session.isSubscribed());
    }

    @Test
    public void cancelledFacebookLoginHidesTheSpinner() throws Exception {
        LoginActivity activity = loginFromAvatar();

        activity.binding.loginButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertNull(new SessionManager(activity).getToken());
    }

    @Test
    public void termsLinkOpensTheTermsAndBackLeaves() throws Exception {
        LoginActivity activity = loginFromAvatar();

        activity.binding.text.performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(AppConstants.termsUrl, terms.getDataString());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** After a login, the source that asked for it picks what comes next: a screen, or the result for the screen that asked. */
    @Test
    public void theLoginSourcePicksWhatFollowsTheLogin() {
        String[][] opens = {{"notes", NotesActivity.class.getName()}, {"almerex", MainActivity.class.getName()},
                {"StoriesLoginRequired", MainActivity.class.getName()}, {"PlayerLoginRequired", MyProfileActivity.class.getName()}};
        for (String[] source : opens) {
            AppGlobals.testingConfigValue = source[0];
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            activity.goToNextActivity();
            assertEquals(source[0], source[1], shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(source[0], activity.isFinishing());
        }
        for (String source : new String[]{"SurveyLoginRequired", "MyStoriesFragmentLoginRequired", "PlayerLikeLoginRequired", "mandirLogin", "PlaylistLoginRequired"}) {
            AppGlobals.testingConfigValue = source;
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            activity.goToNextActivity();
            assertEquals(source, Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertNull(source, shadowOf(activity).getNextStartedActivity());
            assertTrue(source, activity.isFinishing());
        }
        AppGlobals.testingConfigValue = "somewhereElse";
        LoginActivity stays = Robolectric.buildActivity(LoginActivity.class).setup().get();
        stays.goToNextActivity();
        assertFalse(stays.isFinishing());
    }
}
