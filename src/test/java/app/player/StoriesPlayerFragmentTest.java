package app.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.almerex.GeetaTest;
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

    static StoriesPlayerFragment play(MainActivity main, int position) {
        card(main, stories(main), 0, position).performClick();
        StoriesPlayerFragment player = shown(main, StoriesPlayerFragment.class);
        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer != null && StoriesPlayerFragment.exoPlayer.getMediaItemCount() > 0);
        return player;
    }

    @Test
    public void tappedStoryPlaysInItsTypesQueueWithItsListensAndNextSkipsLocked() throws Exception {
        MainActivity main = home(5);
        StoriesPlayerFragment player = play(main, 1);
        assertEquals(1, StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex());
        assertEquals("ध्रुव की तपस्या", StoriesPlayerFragment.playlist.get(1).getName());
        // story 3 is premium: "next" wraps round to story 1
        player.getView().findViewById(R.id.exo_next_song).performClick();
        assertEquals(0, StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex());

        TestHost.idleUntil(() -> player.getBinding().tvCurrentPlayingSongName.getText().toString()
                .equals(StoriesPlayerFragment.playlist.get(StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex()).getName()));
        TestHost.idleUntil(() -> player.getBinding().tvPeopleListenCounts.getText().toString().endsWith("लोगों ने सुना"));
        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer.isPlaying());
        player.getView().findViewById(R.id.exo_play_pause).performClick();
        assertTrue(!StoriesPlayerFragment.exoPlayer.getPlayWhenReady());

        player.getBinding().clBack.performClick();
        TestHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.storiesPlayerContainer) == null);
    }

    @Test
    public void likeAsksAGuestToLogInAndIsStoredForAUser() throws Exception {
        MainActivity main = home(5);
        StoriesPlayerFragment player = play(main, 0);
        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer.isPlaying());
        player.getView().findViewById(R.id.exo_play_pause).performClick();
        player.getBinding().llPlayerLike.performClick();
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("PlayerLikeLoginRequired", AppGlobals.loginSource);

        GeetaTest.signIn();
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        ImageView like = player.getBinding().ivPlayerLike;
        TestHost.idleUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.ic_player_like_red);
        assertEquals("1", GeetaTest.liked("StoriesAudio", StoriesPlayerFragment.playlist.get(StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex()).getId()));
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
