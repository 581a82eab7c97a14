package app.player;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stories home (home tile 5): one row per sound type with that type's stories, locks on premium ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.elnevo.hindicalender.java.activity.AppClass.class)
public class MyStoriesFragmentTest {

    /** Until MainActivity is in the build: the two containers it has, the fragment added as HomeFragment does. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            FrameLayout list = new FrameLayout(this);
            list.setId(R.id.storiesListContainer);
            FrameLayout player = new FrameLayout(this);
            player.setId(R.id.storiesPlayerContainer);
            root.addView(list);
            root.addView(player);
            setContentView(root);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.storiesListContainer, new MyStoriesFragment(), "StoriesFragment")
                    .addToBackStack(null).commit();
        }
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

    @Test
    public void homeShowsTheFirstTypeWithItsStoriesAndLocks() {
        TestHost.backend();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView rows = host.findViewById(R.id.rvStories);
        TestHost.idleUntil(() -> texts(rows, new ArrayList<>()).contains("सत्यवान सावित्री"));

        assertEquals("Katha", texts(rows, new ArrayList<>()).get(0));
        RecyclerView stories = rows.getChildAt(0).findViewById(R.id.nestedRecycler);
        assertEquals(View.GONE, stories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivStoriesLock).getVisibility());
        // story 3 is premium (subscription "1"): its card shows the lock to a non-subscriber
        stories.scrollToPosition(2);
        TestHost.idleUntil(() -> stories.findViewHolderForAdapterPosition(2) != null);
        View third = stories.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("प्रह्लाद और नरसिंह", ((TextView) third.findViewById(R.id.tvStories)).getText().toString());
        assertEquals(View.VISIBLE, third.findViewById(R.id.ivStoriesLock).getVisibility());
    }
}
