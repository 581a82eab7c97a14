package com.elnevo.hindicalender.login;

import android.content.Intent;
import android.net.Uri;

import com.elnevo.hindicalender.HomeScreen;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile, as the main screen's avatar opens it for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    @After
    public void signOut() {
        GoogleSignIn.testAccount = null;
    }

    private static MyProfileActivity profileFromAvatar() throws Exception {
        Intent open = HomeScreen.avatar();
        assertEquals(MyProfileActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(MyProfileActivity.class, open).setup().get();
    }

    @Test
    public void showsTheUserAndLogsOut() throws Exception {
        HomeScreen.logIn("ravi@example.com");
        new SessionManager(RuntimeEnvironment.getApplication()).editor.putString("user_name", "Ravi").putString("user_email", "ravi@example.com").commit();
        GoogleSignIn.testAccount = new GoogleSignInAccount("ravi@example.com", "Ravi", Uri.parse("https://images.example/ravi.png"), "id-token");
        MyProfileActivity activity = profileFromAvatar();
        assertEquals("Ravi", activity.binding.tvUserName.getText().toString());
        assertEquals("ravi@example.com", activity.binding.tvUserContact.getText().toString());

        activity.binding.relLogout.performClick();

        TestHost.idleUntil(activity::isFinishing);
        assertNull(new SessionManager(activity).getToken());
        assertEquals(0, new SessionManager(activity).getLoginStatus());
        // the server's logout answered: the app signs out of Google, and the lists are told to clear
        TestHost.idleUntil(() -> GoogleSignIn.testAccount == null);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "ClearList".equals(i.getAction())).count());
    }

    @Test
    public void aPhoneUserSeesTheNumber() throws Exception {
        HomeScreen.logIn("9876512345");
        new SessionManager(RuntimeEnvironment.getApplication()).editor.putString("phone_number", "9876512345").commit();
        MyProfileActivity activity = profileFromAvatar();
        assertEquals("9876512345", activity.binding.tvUserContact.getText().toString());
    }

    @Test
    public void shareSendsTheAppLinkAndTheHeaderCloses() throws Exception {
        HomeScreen.logIn("share@example.com");
        MyProfileActivity activity = profileFromAvatar();

        activity.binding.relShare.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        activity.binding.header.performClick();
        assertTrue(activity.isFinishing());
    }
}
