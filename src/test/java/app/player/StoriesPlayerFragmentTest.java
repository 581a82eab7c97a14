package app.player;

import android.app.Activity;
import android.content.Intent;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity;

import com.google.android.exoplayer2.Player;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.almerex.GeetaTest;
import app.horoscope.MandirFragment;
import globals.AppGlobals;

import static app.almerex.GeetaTest.home;
import static app.almerex.GeetaTest.shown;
import static app.player.MyStoriesFragmentTest.card;
import static app.player.MyStoriesFragmentTest.stories;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Story player: a tapped story plays in the queue of its type; next skips locked stories; like; links. */
@RunWith(RobolectricTestRunner.class)
public class StoriesPlayerFragmentTest {

    @After
    public void endPlayers() {
        GeetaTest.endPlayers();
    }


    static StoriesPlayerFragment play(MainActivity main, int position) {
        card(main, stories(main), 0, position).performClick();
        StoriesPlayerFragment player = shown(main, StoriesPlayerFragment.class);
        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer != null && StoriesPlayerFragment.exoPlayer.getMediaItemCount() > 0);
        return player;
    }

    @Test
    public void tappedStoryPlaysInItsTypesQueueWithItsListensAndNextSkipsLocked() throws Exception {
        // after a visit to the mandir (tile 0), whose players the story stops
        MainActivity main = home(0);
        shown(main, MandirFragment.class);
        main.getSupportFragmentManager().popBackStack();
        GeetaTest.row(main, main.findViewById(R.id.homeRecycler), 5).performClick();
        StoriesPlayerFragment player = play(main, 1);
        assertEquals(1, StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex());
        assertEquals("ध्रुव की तपस्या", StoriesPlayerFragment.playlist.get(1).getName());
        assertEquals(View.GONE, player.getView().findViewById(R.id.btnNoInternet).getVisibility());
        // story 3 is premium: "next" wraps round to story 1
        player.getView().findViewById(R.id.exo_next_song).performClick();
        assertEquals(0, StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex());

        player.getBinding().playerControls.ivRepeat.performClick();
        assertEquals(Player.REPEAT_MODE_ONE, StoriesPlayerFragment.exoPlayer.getRepeatMode());
        player.getBinding().playerControls.ivRepeat.performClick();
        assertEquals(Player.REPEAT_MODE_ALL, StoriesPlayerFragment.exoPlayer.getRepeatMode());

        TestHost.idleUntil(() -> player.getBinding().tvCurrentPlayingSongName.getText().toString()
                .equals(StoriesPlayerFragment.playlist.get(StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex()).getName()));
        TestHost.idleUntil(() -> player.getBinding().tvPeopleListenCounts.getText().toString().endsWith("लोगों ने सुना"));
        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer.isPlaying());
        player.getView().findViewById(R.id.exo_play_pause).performClick();
        assertTrue(!StoriesPlayerFragment.exoPlayer.getPlayWhenReady());
    }

    /** Top of the view in the window, or its bottom, on a 720x1280 screen. */
    private static int y(View view, boolean bottom) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return bottom ? at[1] + view.getHeight() : at[1];
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void backLeavesTheMiniPlayerWhichPausesAndReopensThePlayer() throws Exception {
        MainActivity main = home(5);
        StoriesPlayerFragment player = play(main, 0);
        // the mini player shows under the open player, whose control row stays above it
        TestHost.idleUntil(() -> MainActivity.mainHelper.snackbar.isShown());
        assertTrue(y(player.getView().findViewById(R.id.exo_next_song), true) <= y(MainActivity.mainHelper.snackbar.getView(), false));
        player.getBinding().clBack.performClick();
        TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.storiesPlayerContainer) == null);
        TestHost.idleUntil(() -> MainActivity.snackbarLayout.getVisibility() == View.VISIBLE && StoriesPlayerFragment.exoPlayer.isPlaying());
        assertEquals(StoriesPlayerFragment.playlist.get(StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex()).getName(),
                MainActivity.mainHelper.titleView.getText().toString());

        MainActivity.mainHelper.playPauseView.performClick();
        assertTrue(!StoriesPlayerFragment.exoPlayer.getPlayWhenReady());
        MainActivity.mainHelper.snackbar.getView().performClick();
        shown(main, StoriesPlayerFragment.class);
    }

    @Test
    public void likeAsksAGuestToLogInAndIsStoredForAUser() throws Exception {
        MainActivity main = home(5);
        StoriesPlayerFragment player = play(main, 0);
        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer.isPlaying());
        player.getView().findViewById(R.id.exo_play_pause).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String story = StoriesPlayerFragment.playlist.get(StoriesPlayerFragment.Companion.getCurrentPosition()).getId();
        player.getBinding().llPlayerLike.performClick();
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("PlayerLikeLoginRequired", AppGlobals.testingConfigValue);

        GeetaTest.signIn();
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        ImageView like = player.getBinding().ivPlayerLike;
        TestHost.idleUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_player_like_red);
        assertEquals("1", GeetaTest.liked("StoriesAudio", story));
    }

    @Test
    public void viewAllOpensTheTypesListWhosePlayStartsAtItsFirstStory() throws Exception {
        MainActivity main = home(5);
        MyStoriesFragment stories = stories(main);
        GeetaTest.row(main, stories.getBinding().rvStories, 0).findViewById(R.id.tvViewAll).performClick();
        StoriesPlayerFragment player = shown(main, StoriesPlayerFragment.class);
        assertEquals(View.VISIBLE, player.getBinding().playerControls.playOverlay.getVisibility());
        assertEquals("सत्यवान सावित्री", player.getBinding().tvCurrentPlayingSongName.getText().toString());

        player.getBinding().playerControls.playOverlay.performClick();
        assertEquals(0, StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex());
        assertEquals(3, StoriesPlayerFragment.exoPlayer.getMediaItemCount());
    }

    @Test
    public void theNotificationsNextSkipsLockedAndShareSendsTheTypesLink() throws Exception {
        MainActivity main = home(5);
        StoriesPlayerFragment player = play(main, 0);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.idleUntil(() -> shadowOf(notifications).getNotification(1) != null);
        // story 2 plays after "next"; from story 2, "next" skips the premium story 3 back to story 1
        shadowOf(notifications).getNotification(1).actions[2].actionIntent.send();
        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex() != 0);
        assertEquals("0", StoriesPlayerFragment.playlist.get(StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex()).getSubscription());

        player.getBinding().llPlayerShare.performClick();
        assertEquals("Listen Stories at https://stories-portal.example/stories-sounds/Katha", GeetaTest.shared().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRecommendedStoryOfAnotherTypePlaysInThatTypesQueue() throws Exception {
        MainActivity main = home(5);
        MyStoriesFragment stories = stories(main);
        MyStoriesFragmentTest.scrollToEnd(stories);
        TestHost.idleUntil(() -> stories.getBinding().rvStories.getAdapter().getItemCount() == 2);
        StoriesPlayerFragment player = play(main, 0);
        // the section draws at random from each other type and skips a locked draw; three locked
        // draws in a row (1 in 27) leave it empty, so it is drawn again, as the next open would
        while (player.getBinding().rvMore.getAdapter().getItemCount() == 0) {
            player.loadRecommendedSounds();
        }
        TestHost.idleUntil(() -> player.getBinding().rvMore.getAdapter().getItemCount() == 1);
        GeetaTest.row(main, player.getBinding().rvMore, 0).performClick();
        TestHost.idleUntil(() -> !"Katha".equals(StoriesPlayerFragment.playlist.get(0).getType()));
        String type = StoriesPlayerFragment.playlist.get(0).getType();
        assertEquals(type, StoriesPlayerFragment.playlist.get(StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex()).getType());
        TestHost.idleUntil(() -> type.equals(player.getBinding().tvHeader.getText().toString()));
    }

    @Test
    public void storiesSoundsLinkQueuesTheTypeAndBackClosesIt() {
        TestHost.backend();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://stories-portal.example/stories-sounds/Bhajan"));
        MyPlayerActivity activity = Robolectric.buildActivity(MyPlayerActivity.class, link).setup().get();
        StoriesPlayerFragment player = shown(activity, StoriesPlayerFragment.class);
        assertEquals("Bhajan", player.getBinding().tvHeader.getText().toString());
        assertEquals(3, StoriesPlayerFragment.storiesList.size());

        player.getBinding().clBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
