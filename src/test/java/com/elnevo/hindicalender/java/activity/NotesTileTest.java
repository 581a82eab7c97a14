package com.elnevo.hindicalender.java.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.HomeScreen;
import com.elnevo.hindicalender.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.horoscope.CounterSettings;

import static org.junit.Assert.assertEquals;

/**
 * Home tile 8 (notes) for a logged-in user opens the notes screen with the user's notes. Without a login the tile
 * opens the login screen, and the login brings the user back to the notes: login.MobileLoginTest.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesTileTest {

    @Test
    public void loggedInTileOpensTheUsersNotes() throws Exception {
        HomeScreen.logIn("tile@example.com");
        CounterSettings.reloadState = 1;
        Intent open = HomeScreen.tile(8);
        assertEquals(NotesActivity.class.getName(), open.getComponent().getClassName());

        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class, open).setup().get();
        assertEquals(View.GONE, notes.binding.linTryAgain.getVisibility());
        for (Fragment f : notes.getSupportFragmentManager().getFragments()) {
            if (f instanceof CounterSettings) {
                RecyclerView list = ((CounterSettings) f).notesRecycler;
                // get-notes answered for this user's token: the new user has no notes yet
                TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 0);
                return;
            }
        }
        throw new AssertionError("no notes tab");
    }
}
