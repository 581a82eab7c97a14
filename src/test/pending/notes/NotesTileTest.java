package com.elnevo.hindicalender.java.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.SessionManager;
import globals.AppGlobals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Home tile 8 (notes): waits for MainActivity/HomeFragment/LoginActivity to join the build. */
@RunWith(RobolectricTestRunner.class)
public class NotesTileTest {

    private static RecyclerView tiles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.idleUntil(() -> ((RecyclerView) main.findViewById(R.id.homeRecycler)).findViewHolderForAdapterPosition(8) != null);
        return main.findViewById(R.id.homeRecycler);
    }

    @Test
    public void loggedInTileOpensNotes() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.editor.putString("token", TestHost.backend().issueToken("tile@example.com")).commit();
        session.markLoggedIn();
        tiles().findViewHolderForAdapterPosition(8).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotesActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void withoutLoginTileOpensLogin() {
        tiles().findViewHolderForAdapterPosition(8).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("notes", AppGlobals.loginSource);
    }
}
