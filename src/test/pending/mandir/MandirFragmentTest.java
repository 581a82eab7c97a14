package app.horoscope;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.activity.SelectGodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

import calendar.db.CalendarDatabase;
import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mandir as a user reaches it: home tile 0 of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MandirFragmentTest {
    private MainActivity main;
    private MandirFragment mandir;

    @Before
    public void openMandir() {
        TestHost.backend();
        TestHost.startProviders();
        // the tutorial has run before (its own test clears this)
        new SessionManager(RuntimeEnvironment.getApplication()).editor.putBoolean(SessionManager.KEY_FIRST_RUN, false).commit();
        // a fresh process: no gods, aartis or player from an earlier test
        MandirFragment.godsList.clear();
        MandirFragment.soundsList.clear();
        MandirFragment.exoPlayer = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.homeRecycler);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mandir = (MandirFragment) main.getSupportFragmentManager().findFragmentByTag("MandirFragment");
        assertNotNull(mandir);
        TestHost.idleUntil(() -> MandirFragment.godsList.size() == 5 && MandirFragment.soundsList.size() > 0);
    }

    @Test
    public void godsListComesFromTheServerAndIsCachedWithLocksOnPaidGods() {
        assertEquals("गणेश जी", MandirFragment.godsList.get(0).getGod_name());
        assertTrue(new CalendarDatabase(main).isMandirImgExist(1));
        RecyclerView carousel = main.findViewById(R.id.mandir_gods_recycler);
        assertEquals(4, carousel.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, carousel.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.GONE, carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void pickingAGodLoadsItsAartisAndPlayQueuesTheFirst() {
        RecyclerView carousel = main.findViewById(R.id.mandir_gods_recycler);
        carousel.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_circular_gods).performClick();
        TestHost.idleUntil(() -> !MandirFragment.soundsList.isEmpty() && MandirFragment.soundsList.get(0).getMandir_id() == 2);
        main.findViewById(R.id.exo_play_pause).performClick();
        assertEquals(1, MandirFragment.exoPlayer.getMediaItemCount());
        assertEquals("https://sounds.app-backend.example/public/sounds/" + MandirFragment.soundsList.get(0).getSounds(),
                MandirFragment.exoPlayer.getMediaItemAt(0).playbackProperties.uri.toString());
        assertTrue(MandirFragment.exoPlayer.getPlayWhenReady());
        main.findViewById(R.id.exo_play_pause).performClick();
        assertFalse(MandirFragment.exoPlayer.getPlayWhenReady() && MandirFragment.exoPlayer.isPlaying());
    }

    @Test
    public void aLockedGodSendsAGuestToLogin() {
        RecyclerView carousel = main.findViewById(R.id.mandir_gods_recycler);
        carousel.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_circular_gods).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("mandirLogin", AppGlobals.loginSource);
    }

    @Test
    public void nextButtonMovesToTheNextGod() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int before = mandir.currentIndex;
        main.findViewById(R.id.btnPlayNextAarti).performClick();
        assertEquals(before + 1, mandir.currentIndex);
        assertEquals(before + 1, new app.ui.PermanentPreferences(main).getSavedGod());
    }

    @Test
    public void ringingTheBellSwingsItAndPlaysTheTempleBell() {
        mandir.isReady = true;
        main.findViewById(R.id.left_bell1).performClick();
        assertNotNull(MandirFragment.leftBellImage.getAnimation());
        ShadowSoundPool pool = shadowOf(mandir.soundPool);
        assertTrue(pool.wasResourcePlayed(R.raw.temple_bell));
    }

    @Test
    public void showAartiOpensThePlaylist() {
        main.findViewById(R.id.iv_show_aarti).performClick();
        assertEquals(PlayListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plusOpensSelectGodsWithTheGodsList() {
        main.findViewById(R.id.plusFrame).performClick();
        Intent select = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectGodsActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(5, ((java.util.ArrayList<?>) select.getSerializableExtra("arraylistOfGods")).size());
    }

    @Test
    public void backAsAGuestWithNothingPlayingLeavesTheMandir() {
        MandirFragment.isPlaying = false;
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("MandirFragment"));
    }

    @Test
    public void miniPlayerShowsTheAartiAndItsCloseStopsTheMandirPlayer() {
        main.findViewById(R.id.exo_play_pause).performClick();
        String name = MandirFragment.soundsList.get(0).getPoojaName();
        assertEquals(name, MainActivity.mainHelper.titleView.getText().toString());
        assertEquals(View.VISIBLE, MainActivity.snackbarLayout.getVisibility());
        MainActivity.mainHelper.crossView.performClick();
        assertEquals(0, MandirFragment.exoPlayer.getMediaItemCount());
        assertEquals(View.GONE, MainActivity.snackbarLayout.getVisibility());
    }

    @Test
    public void firstRunShowsTheTutorialStepByStep() {
        main.finish();
        MandirFragment.exoPlayer = null;
        new SessionManager(RuntimeEnvironment.getApplication()).editor.putBoolean(SessionManager.KEY_FIRST_RUN, true).commit();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = again.findViewById(R.id.homeRecycler);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View step = findText(again.getWindow().getDecorView(), again.getString(R.string.string_tutorial_ring_bell));
        assertNotNull(step);
        assertTrue(MandirFragment.isPlaying);
        ((View) step.getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(findText(again.getWindow().getDecorView(), again.getString(R.string.string_tutorial_god_list)));
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
