package app.horoscope;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.FeedsDetailActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.SplashScreen;
import com.elnevo.hindicalender.java.fragments.HomeFragment;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.ExampleHostRouting;
import constants.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's feed card: the paged feed list, a feed's detail (also from a notification or a link) and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    static final String FEED_3_TITLE = "महाशिवरात्रि व्रत के नियम";

    @After
    public void notFromANotification() {
        AppConstants.launchSource = "";
    }

    static void layout(FragmentActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 600);
    }

    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen started on its own is not the feeds'
        }
    }

    /** The main screen's feed card, tapped: the feed list it shows. */
    static FeedFragment openFeedCard() throws Exception {
        TestHost.backend();
        TestHost.startProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        layout(main);
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.feedsLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(main);
        drainStarted();
        return (FeedFragment) main.getSupportFragmentManager().findFragmentByTag("FeedFragment");
    }

    static FeedFragment loaded() throws Exception {
        FeedFragment f = openFeedCard();
        TestHost.idleUntil(() -> f.feeds.size() == 5);
        layout(f.requireActivity());
        return f;
    }

    static void scrollToBottom(FeedFragment f) {
        layout(f.requireActivity());
        NestedScrollView scroll = f.binding.nestedScrollView;
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    static View row(FeedFragment f, int position) {
        layout(f.requireActivity());
        return f.binding.feedsRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent next(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static FeedsDetailActivity detail(Intent intent) {
        return Robolectric.buildActivity(FeedsDetailActivity.class, intent).setup().get();
    }

    static Intent link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return intent.setClassName(RuntimeEnvironment.getApplication(), target);
    }

    /** The share sheet's intent, once the image has been saved off the main thread. */
    static Intent shared() {
        Intent[] send = new Intent[1];
        TestHost.idleUntil(() -> (send[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_SEND, send[0].getAction());
        return send[0];
    }

    static void offline(boolean off) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(off ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // no network: the server can't be reached either
        if (off) System.clearProperty(ExampleHostRouting.ADDRESS_PROPERTY);
        else System.setProperty(ExampleHostRouting.ADDRESS_PROPERTY, TestHost.backend().address());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void feedListLoadsPageByPageToTheLast() throws Exception {
        FeedFragment f = loaded();
        assertEquals(12, f.totalFeeds);
        assertEquals(6, f.binding.feedsRecycler.getAdapter().getItemCount());
        assertEquals(f.feeds.get(0).getTitle(), text(row(f, 0), R.id.tv_feed_title));
        assertEquals(f.feeds.get(0).getSummary(), text(row(f, 0), R.id.tv_feed_desc));
        // the third row is a native ad row, which stays empty (ads don't fill)
        assertEquals(1, f.binding.feedsRecycler.getAdapter().getItemViewType(2));
        assertEquals(f.feeds.get(2).getTitle(), text(row(f, 3), R.id.tv_feed_title));

        scrollToBottom(f);
        TestHost.idleUntil(() -> f.feeds.size() == 10);
        assertEquals(12, f.binding.feedsRecycler.getAdapter().getItemCount());
        scrollToBottom(f);
        TestHost.idleUntil(() -> f.feeds.size() == 12);
        scrollToBottom(f);
        TestHost.idleUntil(() -> f.binding.progressbar.getVisibility() == View.GONE);
        assertEquals(12, f.feeds.size());
        assertEquals(1, f.feeds.get(11).getId());
    }

    @Test
    public void sixFeedsShowTheSixthAfterTheSecondAdRow() throws Exception {
        FeedFragment f = loaded();
        RecyclerView.Adapter<?> adapter = f.binding.feedsRecycler.getAdapter();
        ((adapters.FeedsAdapter) adapter).feeds.add(f.feeds.get(0));
        assertEquals(8, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(6));
        assertEquals(0, adapter.getItemViewType(7));
    }

    @Test
    public void feedRowOpensItsDetail() throws Exception {
        FeedFragment f = loaded();
        row(f, 1).performClick();
        Intent intent = next(FeedsDetailActivity.class);
        assertEquals(f.feeds.get(1).getId(), intent.getIntExtra("feedId", 0));
        assertEquals(f.feeds.get(1).getTitle(), intent.getStringExtra("feedTitle"));

        FeedsDetailActivity detail = detail(intent);
        TestHost.idleUntil(() -> detail.binding.tvFeedsHeading.length() > 0);
        assertEquals(f.feeds.get(1).getTitle(), detail.binding.tvFeedsHeading.getText().toString());
        String description = detail.binding.tvFeedsDetails.getText().toString();
        assertTrue(description.length() > 0 && !description.contains("<p>"));
        assertEquals(View.VISIBLE, detail.binding.lin.getVisibility());
        assertEquals(View.GONE, detail.binding.tools.noInternetView.getVisibility());
        TestHost.idleUntil(() -> detail.binding.adContainerView.getChildAt(0) instanceof AdView);
        detail.binding.tool.backButton.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void feedSharedFromTheListOpensThatFeedFromItsLink() throws Exception {
        FeedFragment f = loaded();
        row(f, 0).findViewById(R.id.ivShare).performClick();
        Intent send = shared();
        int id = f.feeds.get(0).getId();
        String text = "Feed: " + f.feeds.get(0).getTitle() + " at https://festivals.example/feed?id=" + id + "&utm_source=app&utm_medium=in on FestivalApp";
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));

        String url = text.substring(text.indexOf("https://"), text.indexOf(" on "));
        FeedsDetailActivity detail = detail(link(url));
        TestHost.idleUntil(() -> detail.binding.tvFeedsHeading.length() > 0);
        assertEquals(id, detail.feedId);
        assertEquals(f.feeds.get(0).getTitle(), detail.binding.tvFeedsHeading.getText().toString());

        // a link whose id is no number goes to the main screen, as one without an id does
        FeedsDetailActivity broken = detail(link("https://festivals.example/feed?id=abc"));
        next(MainActivity.class);
        assertTrue(broken.isFinishing());
    }

    @Test
    public void feedSharedFromItsDetailCarriesItsLink() throws Exception {
        FeedFragment f = loaded();
        row(f, 4).performClick();
        FeedsDetailActivity detail = detail(next(FeedsDetailActivity.class));
        TestHost.idleUntil(() -> detail.binding.tvFeedsHeading.length() > 0);
        detail.binding.tool.shareButton.performClick();
        assertTrue(detail.dialog.isShowing());
        Intent send = shared();
        assertEquals("Feed: " + f.feeds.get(3).getTitle() + " at https://app-host.example/feed?id=" + f.feeds.get(3).getId()
                + "&utm_source=app&utm_medium=in", send.getStringExtra(Intent.EXTRA_TEXT));
        TestHost.idleUntil(() -> !detail.dialog.isShowing());
    }

    @Test
    public void notificationOnAClosedAppOpensThatFeed() throws Exception {
        TestHost.backend();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("feedId", "3");
        Robolectric.buildActivity(SplashScreen.class, launch).setup();
        Intent[] started = new Intent[1];
        TestHost.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(FeedsDetailActivity.class.getName(), started[0].getComponent().getClassName());

        FeedsDetailActivity detail = detail(started[0]);
        TestHost.idleUntil(() -> detail.binding.tvFeedsHeading.length() > 0);
        assertEquals(3, detail.notificationId);
        assertEquals(FEED_3_TITLE, detail.binding.tvFeedsHeading.getText().toString());
        assertTrue(detail.binding.tvFeedsDetails.length() > 0);
        // its share link names the feed of the notification
        detail.binding.tool.shareButton.performClick();
        assertEquals("Feed: " + FEED_3_TITLE + " at https://app-host.example/feed?id=3&utm_source=app&utm_medium=in",
                shared().getStringExtra(Intent.EXTRA_TEXT));

        // a later notification, of another feed, opens that feed as from a closed app; turning the
        // phone recreates the screen and closes nothing
        Robolectric.buildActivity(SplashScreen.class, launch.putExtra("feedId", "4")).setup();
        TestHost.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(started[0].getBooleanExtra("isComingFromClosedApp", false));
        ActivityController<FeedsDetailActivity> screen = Robolectric.buildActivity(FeedsDetailActivity.class, started[0]).setup();
        FeedsDetailActivity turned = screen.get();
        screen.recreate();
        assertFalse(turned.isFinishing());
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void offlineListShowsRetryWhichLoadsTheFirstPage() throws Exception {
        FeedFragment f;
        try {
            offline(true);
            f = openFeedCard();
            TestHost.idleUntil(() -> f.binding.noInternet.tryAgainLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, f.binding.feedsRecycler.getVisibility());
            f.binding.noInternet.retryButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, f.feeds.size());
        } finally {
            offline(false);
        }
        FeedFragment shown = f;
        shown.binding.noInternet.retryButton.performClick();
        TestHost.idleUntil(() -> shown.feeds.size() == 5);
        assertEquals(View.VISIBLE, shown.binding.feedsRecycler.getVisibility());
        assertEquals(View.GONE, shown.binding.noInternet.tryAgainLayout.getVisibility());
    }

    @Test
    public void offlineDetailShowsRetryWhichLoadsTheFeed() throws Exception {
        FeedFragment f = loaded();
        row(f, 0).performClick();
        Intent intent = next(FeedsDetailActivity.class);
        FeedsDetailActivity detail;
        try {
            offline(true);
            detail = detail(intent);
            assertEquals(View.VISIBLE, detail.binding.tools.noInternetView.getVisibility());
            TestHost.idleUntil(() -> detail.binding.lin.getVisibility() == View.INVISIBLE);
            detail.binding.tools.retryButton.performClick();
            assertEquals(View.VISIBLE, detail.binding.tools.noInternetView.getVisibility());
        } finally {
            offline(false);
        }
        FeedsDetailActivity shown = detail;
        shown.binding.tools.retryButton.performClick();
        assertEquals(View.GONE, shown.binding.tools.noInternetView.getVisibility());
        TestHost.idleUntil(() -> shown.binding.tvFeedsHeading.length() > 0);
        assertEquals(f.feeds.get(0).getTitle(), shown.binding.tvFeedsHeading.getText().toString());
    }

    @Test
    public void wholeAppRefreshRedrawsTheListAndBackLeavesIt() throws Exception {
        FeedFragment f = loaded();
        boolean[] redrawn = {false};
        f.feedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        LocalBroadcastManager.getInstance(f.requireContext()).sendBroadcast(new Intent("notifyWholeApp"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(redrawn[0]);

        // no interstitial loaded (ads don't fill): back goes straight to the home screen
        FragmentActivity main = f.requireActivity();
        assertNull(FeedFragment.interstitialAd);
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("FeedFragment"));
    }
}
