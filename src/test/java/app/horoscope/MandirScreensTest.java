package app.horoscope;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the mandir opens: select gods ("+", result 10) and the aarti playlist (show-aarti button). */
@RunWith(RobolectricTestRunner.class)
public class MandirScreensTest {
    private MainActivity main;

    @Before
    public void openMandir() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
        new SessionManager(RuntimeEnvironment.getApplication()).editor.putBoolean(SessionManager.KEY_FIRST_RUN, false).commit();
        MandirFragment.godsList.clear();
        MandirFragment.soundsList.clear();
        MandirFragment.exoPlayer = null;
        PlayListActivity.player = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = main.findViewById(R.id.homeRecycler);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHost.idleUntil(() -> MandirFragment.godsList.size() == 5 && MandirFragment.soundsList.size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void aChosenFreeGodGoesBackWithResult10AndTheMandirLoadsItsAartis() {
        main.findViewById(R.id.plusFrame).performClick();
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SelectGodsActivity select = open(SelectGodsActivity.class);
        RecyclerView list = select.findViewById(R.id.select_gods_recycler);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.select_gods_cardview).performClick();
        ShadowActivity shadow = shadowOf(select);
        assertEquals(10, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("selectedGodPosition", -1));
        shadowOf(main).receiveResult(request, 10, shadow.getResultIntent());
        TestHost.idleUntil(() -> !MandirFragment.soundsList.isEmpty() && MandirFragment.soundsList.get(0).getMandir_id() == 3);
    }

    @Test
    public void aPaidGodInSelectGodsNeedsALogin() {
        main.findViewById(R.id.plusFrame).performClick();
        SelectGodsActivity select = open(SelectGodsActivity.class);
        RecyclerView list = select.findViewById(R.id.select_gods_recycler);
        list.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.select_gods_cardview).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertEquals("PlaylistLoginRequired", AppGlobals.testingConfigValue);
        // logged in, the same god is chosen
        new SessionManager(select).setLoginState(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.select_gods_cardview).performClick();
        assertEquals(10, shadowOf(select).getResultCode());
        assertEquals(4, shadowOf(select).getResultIntent().getIntExtra("selectedGodPosition", -1));
    }

    @Test
    public void playlistPlaysTheClickedAartiWithItsNotificationAndStopClearsThePlayer() {
        main.findViewById(R.id.iv_show_aarti).performClick();
        PlayListActivity activity = open(PlayListActivity.class);
        RecyclerView list = activity.findViewById(R.id.gods_aarti_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playAartiIv).performClick();
        assertEquals(2, PlayListActivity.player.getMediaItemCount());
        assertEquals(1, PlayListActivity.player.getCurrentWindowIndex());
        assertTrue(PlayListActivity.player.getPlayWhenReady());
        String name = MandirFragment.soundsList.get(1).getPoojaName();
        assertEquals(name, new SessionManager(activity).sharedPreferences.getString("clicked_aarti_name", ""));
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(name, shadowOf(nm).getNotification(1).extras.getString("android.title"));
        TestHost.idleUntil(() -> PlayListActivity.player.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED);
        assertEquals(name, MainActivity.mainHelper.titleView.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stopAartiIv).performClick();
        assertEquals(0, PlayListActivity.player.getMediaItemCount());
    }
}
