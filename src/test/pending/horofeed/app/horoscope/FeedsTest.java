package app.horoscope;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import constants.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed card: the paged feed list, a feed's detail (also from a notification) and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    static FeedFragment open() {
        TestHost.backend();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedFragment fragment = new FeedFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 800);
    }

    @Test
    public void feedListLoadsTheNextPageAtTheBottom() {
        FeedFragment fragment = open();
        TestHost.idleUntil(() -> fragment.feeds.size() == 5);
        assertEquals(12, fragment.totalFeeds);
        NestedScrollView scroll = fragment.binding.nestedScrollView;
        layout(fragment.binding.root);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        TestHost.idleUntil(() -> fragment.feeds.size() == 10);
    }

    @Test
    public void feedRowOpensItsDetailWhichSharesItsLink() {
        FeedFragment fragment = open();
        TestHost.idleUntil(() -> fragment.feeds.size() == 5);
        RecyclerView list = fragment.binding.feedsRecycler;
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedsDetailActivity.class.getName(), intent.getComponent().getClassName());
        int id = fragment.feeds.get(0).getId();
        assertEquals(id, intent.getIntExtra("feedId", 0));
        FeedsDetailActivity detail = Robolectric.buildActivity(FeedsDetailActivity.class, intent).setup().get();
        TestHost.idleUntil(() -> detail.binding.tvFeedsHeading.getText().length() > 0);
        assertEquals(fragment.feeds.get(0).getTitle(), detail.binding.tvFeedsHeading.getText().toString());

        detail.binding.tool.shareButton.performClick();
        TestHost.idleUntil(() -> !detail.dialog.isShowing());
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Feed: " + fragment.feeds.get(0).getTitle() + " at https://app-host.example/feed?id=" + id
                + "&utm_source=app&utm_medium=in", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void notificationOpensThatFeed() {
        TestHost.backend();
        AppConstants.launchSource = "notification";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedsDetailActivity.class).putExtra("notification", "3");
        FeedsDetailActivity detail = Robolectric.buildActivity(FeedsDetailActivity.class, intent).setup().get();
        AppConstants.launchSource = "";
        TestHost.idleUntil(() -> detail.binding.tvFeedsHeading.getText().length() > 0);
        assertEquals(3, detail.notificationId);
        assertTrue(detail.binding.tvFeedsDetails.getText().length() > 0);
    }
}
