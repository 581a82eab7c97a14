package app.almerex;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.TestHost;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.notification.NotificationBroadcast;
import com.elnevo.hindicalender.kotlin.modules.almerex.activity.MyPlayerActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.player.MyStoriesFragment;
import app.player.StoriesPlayerFragment;
import app.screens.SubscriptionFragment;
import backend.ExampleHostRouting;
import globals.AppGlobals;
import session.SessionManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Geeta (home tile 2): chapter list, read list, shlok detail and the player; the links that open them. */
@RunWith(RobolectricTestRunner.class)
public class GeetaTest {

    @After
    public void backendUp() {
        System.setProperty(ExampleHostRouting.ADDRESS_PROPERTY, TestHost.backend().address());
        endPlayers();
    }

    /** The players live in static fields; a new test is a new start of the app, with none playing. */
    public static void endPlayers() {
        for (SimpleExoPlayer p : new SimpleExoPlayer[]{AlmerexPlayerFragment.exoPlayer, StoriesPlayerFragment.exoPlayer, MyStoriesFragment.bannerExoPlayer}) {
            if (p != null) p.release();
        }
        AlmerexPlayerFragment.exoPlayer = null;
        StoriesPlayerFragment.exoPlayer = null;
        MyStoriesFragment.bannerExoPlayer = null;
    }

    /** The main screen with the home tile at this position tapped. */
    public static MainActivity home(int tile) throws Exception {
        TestHost.backend();
        TestHost.startProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(main, main.findViewById(R.id.homeRecycler), tile).performClick();
        return main;
    }

    /** The view of a list's row, after laying the screen out. */
    public static View row(Activity activity, RecyclerView list, int position) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment of this type the activity shows, once it has a view. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        TestHost.idleUntil(() -> find(activity, type) != null);
        return find(activity, type);
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Signs a user in on the backend and stores its token as the login screen does. */
    public static void signIn() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.editor.putString("token", TestHost.backend().issueToken("9876543210")).apply();
        session.setLoginState(1);
    }

    /** The like status the backend stored for the signed-in user, or null. */
    public static String liked(String module, Object id) {
        try {
            JSONArray likes = TestHost.post(TestHost.backend().address() + "/api/get-like", new SessionManager(RuntimeEnvironment.getApplication()).getToken(),
                    "module=" + module + "&module_id=" + id).getJSONObject("data").getJSONArray("like");
            return likes.length() == 0 ? null : likes.getJSONObject(0).getString("status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The share the app started (its tasks start it from their own thread). */
    public static Intent shared() {
        TestHost.idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && !Intent.ACTION_SEND.equals(next.getAction())) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && Intent.ACTION_SEND.equals(next.getAction());
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static GeetaFragment chapters(MainActivity main) {
        GeetaFragment geeta = shown(main, GeetaFragment.class);
        TestHost.idleUntil(() -> rows(geeta.getBinding().rvShlok) == 3);
        return geeta;
    }

    /** Whether the player gets the audio focus; the host's audio output takes a clip at once, so a test that steps through a chapter has another app hold it. */
    public static void audioFocus(boolean granted) {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        shadowOf(audio).setNextFocusRequestResponse(granted ? AudioManager.AUDIOFOCUS_REQUEST_GRANTED : AudioManager.AUDIOFOCUS_REQUEST_FAILED);
    }

    static AlmerexPlayerFragment listen(MainActivity main, int chapter) {
        audioFocus(false);
        GeetaFragment geeta = chapters(main);
        row(main, geeta.getBinding().rvShlok, chapter).findViewById(R.id.btnListen).performClick();
        AlmerexPlayerFragment player = shown(main, AlmerexPlayerFragment.class);
        TestHost.idleUntil(() -> AlmerexPlayerFragment.exoPlayer != null && AlmerexPlayerFragment.exoPlayer.getMediaItemCount() > 0);
        return player;
    }

    @Test
    public void homeTileListsTheChaptersAndReadOpensAShlokWithPreviousAndNext() throws Exception {
        MainActivity main = home(2);
        GeetaFragment geeta = chapters(main);
        View second = row(main, geeta.getBinding().rvShlok, 1);
        assertEquals("सांख्य योग – भाग 1", text(second, R.id.tvAdhyayValue));

        second.findViewById(R.id.btnRead).performClick();
        ReadAlmerexGeetaFragment read = shown(main, ReadAlmerexGeetaFragment.class);
        TestHost.idleUntil(() -> rows(read.getBinding().rvRead) == 3);
        row(main, read.getBinding().rvRead, 2).findViewById(R.id.clReadMore).performClick();

        AlmerexDetailFragment detail = shown(main, AlmerexDetailFragment.class);
        assertTrue(detail.getBinding().tvShlokValue.getText().toString().startsWith("कर्मण्येवाधिकारस्ते"));
        detail.getBinding().btnPrevious.performClick();
        assertTrue(detail.getBinding().tvShlokValue.getText().toString().startsWith("न जायते"));
        detail.getBinding().btnNext.performClick();
        assertTrue(detail.getBinding().tvShlokValue.getText().toString().startsWith("कर्मण्येवाधिकारस्ते"));
    }

    @Test
    public void listenQueuesTheChapterWhosePlayerGoesNextPreviousAndPauses() throws Exception {
        MainActivity main = home(2);
        AlmerexPlayerFragment player = listen(main, 0);
        assertEquals(2, AlmerexPlayerFragment.exoPlayer.getMediaItemCount());
        assertEquals(0, AlmerexPlayerFragment.exoPlayer.getCurrentWindowIndex());
        assertEquals(main.getString(R.string.almerex_geeta), text(player.getView(), R.id.tvHeader));
        AlmerexPlayerFragment.nextButton.performClick();
        assertEquals(1, AlmerexPlayerFragment.exoPlayer.getCurrentWindowIndex());
        AlmerexPlayerFragment.previousButton.performClick();
        assertEquals(0, AlmerexPlayerFragment.exoPlayer.getCurrentWindowIndex());

        // with the audio focus, play plays the part (the stand-in's clip) with its media notification; play/pause pauses it
        audioFocus(true);
        AlmerexPlayerFragment.playPauseButton.performClick();
        TestHost.idleUntil(() -> AlmerexPlayerFragment.exoPlayer.isPlaying());
        AlmerexPlayerFragment.playPauseButton.performClick();
        assertTrue(!AlmerexPlayerFragment.exoPlayer.getPlayWhenReady());
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        String part = AlmerexPlayerFragment.almerexPlayerList.get(AlmerexPlayerFragment.exoPlayer.getCurrentWindowIndex()).getName();
        assertEquals(part, shadowOf(nm).getNotification(1).extras.getString("android.title"));
    }

    @Test
    public void playedPartsAreMarkedListenedAndTheChaptersEndMovesOnToTheNextChapter() throws Exception {
        MainActivity main = home(2);
        listen(main, 0);
        audioFocus(true);
        AlmerexPlayerFragment.playPauseButton.performClick();
        TestHost.idleUntil(() -> "2".equals(AlmerexPlayerFragment.almerexPlayerList.get(0).getChapter()) && AlmerexPlayerFragment.exoPlayer.isPlaying());
        SessionManager session = new SessionManager(main);
        assertTrue(session.getListenedIds().containsAll(java.util.Arrays.asList("1", "2")));
        assertTrue(session.getModules().contains("1"));
        TestHost.idleUntil(() -> "सांख्य योग – भाग 1".equals(MainActivity.mainHelper.titleView.getText().toString()));
    }

    @Test
    public void nextSkipsALockedPartForAFreeUser() throws Exception {
        MainActivity main = home(2);
        AlmerexPlayerFragment player = listen(main, 1);
        assertEquals(2, AlmerexPlayerFragment.exoPlayer.getMediaItemCount());
        // part 2.2 is paid: next wraps round to 2.1
        AlmerexPlayerFragment.nextButton.performClick();
        assertEquals(0, AlmerexPlayerFragment.exoPlayer.getCurrentWindowIndex());
    }

    @Test
    public void aLockedChapterAsksAGuestToLogInAndThenOffersThePlans() throws Exception {
        MainActivity main = home(2);
        GeetaFragment geeta = chapters(main);
        row(main, geeta.getBinding().rvShlok, 2).findViewById(R.id.btnListen).performClick();
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("AlmerexGeetaLoginRequired", AppGlobals.testingConfigValue);

        signIn();
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        shown(main, SubscriptionFragment.class);
    }

    @Test
    public void likeAsksAGuestToLogInAndIsStoredForAUser() throws Exception {
        MainActivity main = home(2);
        AlmerexPlayerFragment player = listen(main, 0);
        int part = AlmerexPlayerFragment.almerexPlayerList.get(AlmerexPlayerFragment.exoPlayer.getCurrentWindowIndex()).getId();
        player.getView().findViewById(R.id.llPlayerLike).performClick();
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("PlayerLikeLoginRequired", AppGlobals.testingConfigValue);

        signIn();
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        ImageView like = player.getView().findViewById(R.id.ivPlayerLike);
        TestHost.idleUntil(() -> icon(like) == R.drawable.ic_track_like);
        assertEquals("1", liked("AlmerexAudio", part));
    }

    @Test
    public void readScreenLikeAsksAGuestToLogInThenIsStoredAndShareSendsItsLink() throws Exception {
        MainActivity main = home(2);
        GeetaFragment geeta = chapters(main);
        row(main, geeta.getBinding().rvShlok, 1).findViewById(R.id.btnRead).performClick();
        ReadAlmerexGeetaFragment read = shown(main, ReadAlmerexGeetaFragment.class);
        TestHost.idleUntil(() -> rows(read.getBinding().rvRead) == 3);
        read.getBinding().likeLayout.performClick();
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("ListOfReadAlmerexGeetaFragmentLoginRequired", AppGlobals.testingConfigValue);

        signIn();
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        TestHost.idleUntil(() -> "1".equals(liked("AlmerexShlok", 2)));
        read.getBinding().shareButton.performClick();
        assertEquals("Read Almerex at https://service.example/geeta-details/2", shared().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void playerFollowsTheNotificationsActionsSharesTheChapterAndBackLeavesTheMiniPlayer() throws Exception {
        MainActivity main = home(2);
        AlmerexPlayerFragment player = listen(main, 0);
        // the media notification's buttons: broadcasts to NotificationBroadcast
        main.sendBroadcast(new Intent(main, NotificationBroadcast.class).setAction("action_next"));
        TestHost.idleUntil(() -> AlmerexPlayerFragment.exoPlayer.getCurrentWindowIndex() == 1);
        main.sendBroadcast(new Intent(main, NotificationBroadcast.class).setAction("action_previous"));
        TestHost.idleUntil(() -> AlmerexPlayerFragment.exoPlayer.getCurrentWindowIndex() == 0);

        player.getBinding().llPlayerShare.performClick();
        assertEquals("Listen Almerex at https://service.example/geeta-sounds/1", shared().getStringExtra(Intent.EXTRA_TEXT));
        player.getBinding().clBack.performClick();
        TestHost.idleUntil(() -> find(main, AlmerexPlayerFragment.class) == null);
        assertTrue(find(main, GeetaFragment.class) != null);
        // the mini player shows the part and reopens the player
        TestHost.idleUntil(() -> MainActivity.snackbarLayout.getVisibility() == View.VISIBLE);
        assertEquals("अर्जुन विषाद योग – भाग 1", MainActivity.mainHelper.titleView.getText().toString());
        MainActivity.mainHelper.snackbar.getView().performClick();
        shown(main, AlmerexPlayerFragment.class);
    }

    @Test
    public void aSubscriberGetsTheListThroughTheirPreferencesAndListensToALockedChapter() throws Exception {
        GeetaFragment.almerexList.clear();
        signIn();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        TestHost.backend().setSubscriptionActive(session.getToken(), true);
        // as a subscriber's earlier run of the app left it
        session.setSubscribed(true);
        MainActivity main = home(2);
        listen(main, 2);
        assertTrue(new SessionManager(main).isSubscribed());
        assertEquals(1, AlmerexPlayerFragment.exoPlayer.getMediaItemCount());
        assertEquals(0, AlmerexPlayerFragment.exoPlayer.getCurrentWindowIndex());
    }

    @Test
    public void aLoginWithAnActiveSubscriptionReloadsTheListWhoseLockedChapterThenPlays() throws Exception {
        MainActivity main = home(2);
        GeetaFragment geeta = chapters(main);
        signIn();
        SessionManager session = new SessionManager(main);
        TestHost.backend().setSubscriptionActive(session.getToken(), true);
        session.setSubscribed(true);
        int[] redrawn = {0};
        geeta.getShlokAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0]++;
            }
        });
        // what the login screen sends when the account's subscription is active
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("notifyWholeApp"));
        // redrawn once as a subscriber's list, then with the chapters fetched again
        TestHost.idleUntil(() -> redrawn[0] == 2);
        assertEquals(3, rows(geeta.getBinding().rvShlok));
        listen(main, 2);
        assertEquals(1, AlmerexPlayerFragment.exoPlayer.getMediaItemCount());
    }

    @Test
    public void chapterListWithTheServerDownOffersRetry() throws Exception {
        GeetaFragment.almerexList.clear();
        TestHost.backend();
        System.clearProperty(ExampleHostRouting.ADDRESS_PROPERTY);
        MainActivity main = home(2);
        GeetaFragment geeta = shown(main, GeetaFragment.class);
        TestHost.idleUntil(() -> geeta.getBinding().noInternet.tryAgainLayout.getVisibility() == View.VISIBLE);

        backendUp();
        geeta.getBinding().noInternet.retryButton.performClick();
        TestHost.idleUntil(() -> rows(geeta.getBinding().rvShlok) == 3);
        assertEquals(View.VISIBLE, geeta.getBinding().rvShlok.getVisibility());
    }

    @Test
    public void geetaDetailsLinkShowsTheChaptersShloks() {
        TestHost.backend();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/geeta-details/2"));
        MyPlayerActivity activity = Robolectric.buildActivity(MyPlayerActivity.class, link).setup().get();
        ReadAlmerexGeetaFragment read = shown(activity, ReadAlmerexGeetaFragment.class);
        TestHost.idleUntil(() -> rows(read.getBinding().rvRead) == 3);
        assertEquals("श्लोक 2.14", text(row(activity, read.getBinding().rvRead, 0), R.id.tvShlok));
    }

    @Test
    public void geetaSoundsLinkQueuesTheChaptersParts() {
        TestHost.backend();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/geeta-sounds/1"));
        MyPlayerActivity activity = Robolectric.buildActivity(MyPlayerActivity.class, link).setup().get();
        shown(activity, AlmerexPlayerFragment.class);
        TestHost.idleUntil(() -> AlmerexPlayerFragment.exoPlayer != null && AlmerexPlayerFragment.exoPlayer.getMediaItemCount() == 2);
    }
}
