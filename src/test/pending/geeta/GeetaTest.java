package app.almerex;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Geeta (home tile 2): chapter list, read list, shlok detail and the player, reached through their links and the list. */
@RunWith(RobolectricTestRunner.class)
public class GeetaTest {

    static MyPlayerActivity open(String link) {
        TestHost.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPlayerActivity.class);
        if (link != null) intent.setData(Uri.parse(link));
        return Robolectric.buildActivity(MyPlayerActivity.class, intent).setup().get();
    }

    /** The fragment of this type the activity shows (links replace the container, lists add on top). */
    static <T extends Fragment> T shown(MyPlayerActivity activity, Class<T> type) {
        TestHost.idleUntil(() -> find(activity, type) != null);
        return find(activity, type);
    }

    static <T extends Fragment> T find(MyPlayerActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void chapterListShowsOneRowPerChapterAndReadOpensItsShloks() {
        MyPlayerActivity activity = open(null);
        GeetaFragment geeta = new GeetaFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.storiesPlayerContainer, geeta).commitNow();
        TestHost.idleUntil(() -> rows(geeta.getBinding().rvShlok) == 3);

        geeta.onItemClicked(GeetaFragment.almerexList.get(0), "read", null);
        ReadAlmerexGeetaFragment read = shown(activity, ReadAlmerexGeetaFragment.class);
        TestHost.idleUntil(() -> rows(read.getBinding().rvRead) == 3);
    }

    @Test
    public void geetaDetailsLinkShowsTheShloksAndAShlokOpensItsVerseWithNext() {
        MyPlayerActivity activity = open("https://service.example/geeta-details/2");
        ReadAlmerexGeetaFragment read = shown(activity, ReadAlmerexGeetaFragment.class);
        TestHost.idleUntil(() -> rows(read.getBinding().rvRead) == 3);
        RecyclerView list = read.getBinding().rvRead;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clReadMore).performClick();

        AlmerexDetailFragment detail = shown(activity, AlmerexDetailFragment.class);
        String first = detail.getBinding().tvShlokValue.getText().toString();
        detail.getBinding().btnNext.performClick();
        String second = detail.getBinding().tvShlokValue.getText().toString();
        assertTrue(first.length() > 0);
        assertTrue(!first.equals(second));
    }

    @Test
    public void geetaSoundsLinkQueuesTheChaptersParts() {
        MyPlayerActivity activity = open("https://service.example/geeta-sounds/1");
        AlmerexPlayerFragment player = shown(activity, AlmerexPlayerFragment.class);
        TestHost.idleUntil(() -> AlmerexPlayerFragment.exoPlayer != null && AlmerexPlayerFragment.exoPlayer.getMediaItemCount() == 2);
        assertEquals(((TextView) player.getView().findViewById(R.id.tvHeader)).getText().toString(),
                activity.getString(R.string.almerex_geeta));
    }
}
