package app.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.almerex.GeetaTest;
import app.screens.SubscriptionFragment;

import static app.almerex.GeetaTest.home;
import static app.almerex.GeetaTest.row;
import static app.almerex.GeetaTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stories home (home tile 5): one row per sound type with that type's stories, locks on premium ones. */
@RunWith(RobolectricTestRunner.class)
public class MyStoriesFragmentTest {

    @After
    public void endPlayers() {
        GeetaTest.endPlayers();
    }


    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The stories home from its tile, once the first type's row is shown. */
    static MyStoriesFragment stories(MainActivity main) {
        MyStoriesFragment stories = shown(main, MyStoriesFragment.class);
        TestHost.idleUntil(() -> texts(stories.getBinding().rvStories, new ArrayList<>()).contains("सत्यवान सावित्री"));
        return stories;
    }

    /** The story card at this position of the type row. */
    static View card(MainActivity main, MyStoriesFragment stories, int type, int position) {
        RecyclerView cards = row(main, stories.getBinding().rvStories, type).findViewById(R.id.nestedRecycler);
        cards.scrollToPosition(position);
        return row(main, cards, position);
    }

    /** The user scrolls the stories home to its end. */
    static void scrollToEnd(MyStoriesFragment stories) throws Exception {
        stories.getBinding().svHome.scrollTo(0, 10000);
        // the frame after a scroll tells the view tree's scroll listeners (ViewRootImpl); Robolectric draws no frame
        Method frame = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        frame.setAccessible(true);
        frame.invoke(stories.getBinding().svHome.getViewTreeObserver());
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void homeTileShowsTheFirstTypeWithItsStoriesAndLocksAndScrollingLoadsTheNext() throws Exception {
        MainActivity main = home(5);
        MyStoriesFragment stories = stories(main);
        assertEquals("Katha", texts(row(main, stories.getBinding().rvStories, 0), new ArrayList<>()).get(0));
        assertEquals(View.GONE, card(main, stories, 0, 0).findViewById(R.id.ivStoriesLock).getVisibility());
        // story 3 is premium (subscription "1"): its card shows the lock to a non-subscriber
        View third = card(main, stories, 0, 2);
        assertEquals("प्रह्लाद और नरसिंह", ((TextView) third.findViewById(R.id.tvStories)).getText().toString());
        assertEquals(View.VISIBLE, third.findViewById(R.id.ivStoriesLock).getVisibility());

        scrollToEnd(stories);
        TestHost.idleUntil(() -> stories.getBinding().rvStories.getAdapter().getItemCount() == 2);
        // the banner's own player has the banner stories
        assertEquals(3, MyStoriesFragment.bannerExoPlayer.getMediaItemCount());
    }

    @Test
    public void theBannersStoryShowsInTheMiniPlayerWhichOutlivesTheBannersRelease() throws Exception {
        MainActivity main = home(5);
        MyStoriesFragment stories = stories(main);
        scrollToEnd(stories);
        TestHost.idleUntil(() -> MyStoriesFragment.bannerExoPlayer != null && MyStoriesFragment.bannerExoPlayer.getMediaItemCount() == 3);
        // paused, as by the user, so that the host's audio can't end the short clip and move on
        MyStoriesFragment.bannerExoPlayer.pause();
        MyStoriesFragment.bannerExoPlayer.seekTo(1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(stories.poojaList.get(1).getName(), MainActivity.mainHelper.titleView.getText().toString());
        // the banner moves on and is released before its listeners hear of it, as when a story opens
        MyStoriesFragment.bannerExoPlayer.seekTo(2, 0);
        stories.releasePlayer();
        assertNull(MyStoriesFragment.bannerExoPlayer);
    }

    @Test
    public void aLockedStoryOpensThePlansWhoseUnlockPlaysIt() throws Exception {
        MainActivity main = home(5);
        MyStoriesFragment stories = stories(main);
        card(main, stories, 0, 2).performClick();
        SubscriptionFragment plans = shown(main, SubscriptionFragment.class);
        assertEquals("COMING_WITH_MY_STORIES_FRAGMENT", plans.getArguments().getString("isComingFromLockObject"));

        // the plans screen's answer when a rewarded ad has unlocked one story
        Bundle unlocked = new Bundle();
        unlocked.putInt("bundleKey", 111);
        // story 3 ends its row: held elsewhere, the audio focus keeps the host from ending it at once
        GeetaTest.audioFocus(false);
        main.getSupportFragmentManager().setFragmentResult("COMING_WITH_MY_STORIES_FRAGMENT", unlocked);
        shown(main, StoriesPlayerFragment.class);
        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer != null && StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex() == 2);
        assertEquals("प्रह्लाद और नरसिंह", StoriesPlayerFragment.playlist.get(2).getName());
    }

    @Test
    public void unlockingALockedStoryOfTheSecondTypePlaysThatStory() throws Exception {
        MainActivity main = home(5);
        MyStoriesFragment stories = stories(main);
        scrollToEnd(stories);
        TestHost.idleUntil(() -> stories.getBinding().rvStories.getAdapter().getItemCount() == 2);
        card(main, stories, 1, 2).performClick();
        shown(main, SubscriptionFragment.class);
        Bundle unlocked = new Bundle();
        unlocked.putInt("bundleKey", 111);
        // another app holds the audio focus: the host's audio output would take the last story at once and wrap round to the first
        GeetaTest.audioFocus(false);
        main.getSupportFragmentManager().setFragmentResult("COMING_WITH_MY_STORIES_FRAGMENT", unlocked);
        StoriesPlayerFragment player = shown(main, StoriesPlayerFragment.class);
        TestHost.idleUntil(() -> "मेरे तो गिरधर गोपाल".equals(player.getBinding().tvCurrentPlayingSongName.getText().toString()));
        assertEquals(2, StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex());
        assertEquals(3, StoriesPlayerFragment.exoPlayer.getMediaItemCount());
    }

    @Test
    public void offlineStoriesOfferRetryWhichLoadsThem() throws Exception {
        online(false);
        MainActivity main = home(5);
        MyStoriesFragment stories = shown(main, MyStoriesFragment.class);
        assertEquals(View.VISIBLE, stories.getBinding().noInternetLayout.container.getVisibility());

        online(true);
        stories.getBinding().noInternetLayout.retryButton.performClick();
        TestHost.idleUntil(() -> texts(stories.getBinding().rvStories, new ArrayList<>()).contains("सत्यवान सावित्री"));
        assertEquals(View.GONE, stories.getBinding().noInternetLayout.container.getVisibility());
    }
}
