package app.player;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Story player: a tapped story plays in the queue of its type; next skips locked stories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.elnevo.hindicalender.java.activity.AppClass.class)
public class StoriesPlayerFragmentTest {

    @Test
    public void tappedStoryPlaysItsTypeAndNextSkipsLocked() {
        TestHost.backend();
        // the provider Picasso's AAR declares (its notification artwork loads through Picasso.get())
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        MyStoriesFragmentTest.Host host = Robolectric.buildActivity(MyStoriesFragmentTest.Host.class).setup().get();
        RecyclerView rows = host.findViewById(R.id.rvStories);
        TestHost.idleUntil(() -> MyStoriesFragmentTest.texts(rows, new ArrayList<>()).contains("सत्यवान सावित्री"));
        RecyclerView stories = rows.getChildAt(0).findViewById(R.id.nestedRecycler);
        stories.scrollToPosition(1);
        TestHost.idleUntil(() -> stories.findViewHolderForAdapterPosition(1) != null);
        stories.findViewHolderForAdapterPosition(1).itemView.performClick();

        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer != null && StoriesPlayerFragment.exoPlayer.getMediaItemCount() > 0);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.storiesPlayerContainer) instanceof StoriesPlayerFragment);
        assertEquals(1, StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex());
        assertEquals("ध्रुव की तपस्या", StoriesPlayerFragment.playlist.get(1).getName());
        TextView name = host.findViewById(R.id.tvCurrentPlayingSongName);
        TestHost.idleUntil(() -> "ध्रुव की तपस्या".equals(name.getText().toString()));

        // story 3 is premium: "next" goes on to story 4
        host.findViewById(R.id.exo_next_song).performClick();
        TestHost.idleUntil(() -> StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex() != 1);
        int index = StoriesPlayerFragment.exoPlayer.getCurrentWindowIndex();
        assertEquals("0", StoriesPlayerFragment.playlist.get(index).getSubscription());
        assertTrue(index != 2);
    }
}
