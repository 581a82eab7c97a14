package app.horoscope;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import calendar.db.CalendarDatabase;
import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mandir as a user reaches it: home tile 0 of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MandirFragmentTest {
    private MainActivity main;
    private MandirFragment mandir;

    @Before
    public void openMandir() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
        // the tutorial has run before (its own test clears this)
        new SessionManager(RuntimeEnvironment.getApplication()).editor.putBoolean(SessionManager.KEY_FIRST_RUN, false).commit();
        // the device's side of the bell the mandir prepares with MediaPlayer.create(context, R.raw.temple_bell)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.temple_bell),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        main = restartAndOpenMandir();
        TestHost.idleUntil(() -> MandirFragment.godsList.size() == 5 && MandirFragment.soundsList.size() > 0);
    }

    /** A fresh process (no gods, aartis or player from before) whose user taps home tile 0. */
    private MainActivity restartAndOpenMandir() {
        MandirFragment.godsList.clear();
        MandirFragment.soundsList.clear();
        MandirFragment.exoPlayer = null;
        MandirFragment.isPlaying = false;
        MandirFragment.isPaused = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = activity.findViewById(R.id.homeRecycler);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mandir = (MandirFragment) activity.getSupportFragmentManager().findFragmentByTag("MandirFragment");
        assertNotNull(mandir);
        return activity;
    }

    private static void offline(boolean off) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(off ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static boolean aartisOf(int godId) {
        return !MandirFragment.soundsList.isEmpty() && MandirFragment.soundsList.get(0).getMandir_id() == godId;
    }

    private void tapGod(int position) {
        RecyclerView carousel = main.findViewById(R.id.mandir_gods_recycler);
        carousel.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_circular_gods).performClick();
    }

    @Test
    public void godsListComesFromTheServerAndIsCachedWithLocksOnPaidGods() {
        assertEquals("गणेश जी", MandirFragment.godsList.get(0).getGod_name());
        assertTrue(new CalendarDatabase(main).isMandirImgExist(1));
        // online, no "no internet" card shows
        assertEquals(View.GONE, main.findViewById(R.id.retryCardCenter).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.retryCardBottom).getVisibility());
        RecyclerView carousel = main.findViewById(R.id.mandir_gods_recycler);
        assertEquals(4, carousel.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, carousel.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.GONE, carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_lock).getVisibility());

        // a reply with fewer gods than the four places fills those it has
        MandirFragment.godsAdapter.setData(main, new java.util.ArrayList<>(MandirFragment.godsList.subList(0, 2)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(carousel.findViewHolderForAdapterPosition(3));
    }

    @Test
    public void pickingAGodLoadsItsAartisAndPlayQueuesTheFirst() {
        tapGod(1);
        TestHost.idleUntil(() -> aartisOf(2));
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
        tapGod(3);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("mandirLogin", AppGlobals.testingConfigValue);
    }

    @Test
    public void aLoggedInUserOpensAPaidGod() {
        new SessionManager(main).setLoginState(1);
        tapGod(3);
        TestHost.idleUntil(() -> aartisOf(4));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals(3, new app.ui.PermanentPreferences(main).getSavedGod());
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
        ShadowSoundPool pool = shadowOf(mandir.soundPool);
        pool.notifyResourceLoaded(R.raw.temple_bell, true);
        main.findViewById(R.id.left_bell1).performClick();
        assertNotNull(MandirFragment.leftBellImage.getAnimation());
        assertTrue(pool.wasResourcePlayed(R.raw.temple_bell));
        pool.clearPlayed();
        main.findViewById(R.id.right_bell1).performClick();
        assertNotNull(MandirFragment.tertiaryBellImage.getAnimation());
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
    public void theChosenGodIsRememberedOnTheNextVisit() {
        tapGod(1);
        TestHost.idleUntil(() -> aartisOf(2));
        main.finish();
        main = restartAndOpenMandir();
        TestHost.idleUntil(() -> MandirFragment.godsList.size() == 5 && MandirFragment.soundsList.size() > 0);
        assertTrue(aartisOf(2));
    }

    @Test
    public void offlineTheCachedGodsShowAndAGodTapOffersARetryThatReloads() {
        main.finish();
        offline(true);
        main = restartAndOpenMandir();
        RecyclerView carousel = main.findViewById(R.id.mandir_gods_recycler);
        assertEquals(1, mandir.mandirDataState);
        assertEquals(View.VISIBLE, carousel.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_lock).getVisibility());
        assertTrue(MandirFragment.godsList.isEmpty());
        tapGod(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.noInternetText), ((TextView) dialog.findViewById(R.id.tvNoInternetText)).getText().toString());
        offline(false);
        dialog.findViewById(R.id.btn_retry).performClick();
        TestHost.idleUntil(() -> MandirFragment.godsList.size() == 5);
    }

    @Test
    public void nextAndPreviousSkipPaidGodsForAGuestAndWrapAround() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.btnPlayPrevAarti).performClick();
        assertEquals(2, mandir.currentIndex);
        TestHost.idleUntil(() -> aartisOf(3));
        main.findViewById(R.id.btnPlayNextAarti).performClick();
        assertEquals(0, mandir.currentIndex);
        assertEquals(0, new app.ui.PermanentPreferences(main).getSavedGod());
        TestHost.idleUntil(() -> aartisOf(1));
    }

    @Test
    public void draggingTheThaliMovesItAndLettingGoSendsItBack() {
        ImageView thali = main.findViewById(R.id.iv_pooja_thali);
        float x = thali.getX();
        thali.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x + 5, 400, 0));
        thali.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 45, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(x, thali.getX(), 1f);
        thali.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 45, 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0f, thali.getTranslationX(), 0.01f);
    }

    @Test
    public void playingShowsTheMediaNotificationAndTheMiniPlayerTogglesAndReopensTheMandir() {
        main.findViewById(R.id.exo_play_pause).performClick();
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.idleUntil(() -> shadowOf(nm).getNotification(1) != null);
        assertEquals(MandirFragment.soundsList.get(0).getPoojaName(), shadowOf(nm).getNotification(1).extras.getString("android.title"));
        // a finished aarti rewinds and pauses
        TestHost.idleUntil(() -> !MandirFragment.exoPlayer.getPlayWhenReady());
        assertEquals(0, MandirFragment.exoPlayer.getCurrentPosition());
        MainActivity.mainHelper.playPauseView.performClick();
        assertTrue(MandirFragment.exoPlayer.getPlayWhenReady());
        assertNotNull(MandirFragment.leftBellImage.getAnimation());
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("MandirFragment"));
        MainActivity.mainHelper.snackbar.getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("MandirFragment"));
        assertEquals(MandirFragment.soundsList.get(0).getPoojaName(), MandirFragment.aartiNameView.getText().toString());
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
    public void firstRunShowsTheTutorialStepByStepAndHoldsBackMeanwhile() {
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
        // a guest's back waits while the tutorial runs
        again.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("MandirFragment"));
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
