package com.elnevo.hindicalender.login;

import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.kotlin.modules.for_whole_module.activity.MyProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** My profile, as the home screen's avatar opens it for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    @Test
    public void showsTheUserAndLogsOut() {
        BackendServer backend = TestHost.backend();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        String token = backend.issueToken("ravi@example.com");
        session.editor.putString("token", token).putString("user_name", "Ravi").putString("user_email", "ravi@example.com").apply();
        session.markLoggedIn();
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        assertEquals("Ravi", activity.binding.tvUserName.getText().toString());
        assertEquals("ravi@example.com", activity.binding.tvUserContact.getText().toString());

        activity.binding.relLogout.performClick();

        TestHost.idleUntil(activity::isFinishing);
        assertNull(new SessionManager(activity).getToken());
        assertEquals(0, new SessionManager(activity).getLoginStatus());
    }
}
