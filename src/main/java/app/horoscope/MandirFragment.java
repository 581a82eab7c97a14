package app.horoscope;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import static constants.AppConstants.logEvent;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.customClasses.ScrollingTextView;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import constants.AppConstants;
import adapters.MandirSoundsAdapter;
import adapters.PlaylistAdapter;
import app.almerex.AlmerexPlayerFragment;
import app.calendar.handlers.DraggableTouchListener;
import app.calendar.handlers.MandirSoundsCache;
import app.calendar.handlers.OrbitAnimation;
import app.callback.ResultCallbacks;
import callbacks.DefaultErrorListener;
import app.transport.SharedCallbacks;
import app.player.MyStoriesFragment;
import app.player.StoriesPlayerFragment;
import app.ui.PermanentPreferences;
import app.ui.PlaybackActionReceiver;
import app.ui.actions.NavigationClickListener;
import binding.FragmentMandirBinding;
import session.SessionManager;
import calendar.db.CalendarDatabase;
import calendar.db.MandirSoundListType;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import globals.AppGlobals;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;
import uk.co.deanwild.materialshowcaseview.target.ViewTarget;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Implements MandirSoundsAdapter.MandirActionListener; onCreateView sets the adapter's listener
 * field to this fragment, so adapter actions call back into the instance that built the current
 * view.
 */
public class MandirFragment extends Fragment implements MandirSoundsAdapter.MandirActionListener {
    /**
     * Views are kept in static fields so the static helpers and static nested classes below can
     * reach them without a fragment reference. Each onCreateView overwrites them with the newest
     * view hierarchy, and playPauseButton is set in onViewCreated; before the first view creation
     * they are null.
     */
    public static TextView pleaseWaitText;
    public static TextView startAartiText;
    public static AppCompatButton playPrevButton;
    public static ImageView diyaImage;
    /**
     * Assigned in onCreateView to the fragment that built the latest view; this file never sets it
     * back to null.
     */
    public static MandirFragment instance;
    /**
     * Holds the retryCardBottom view. The Glide listeners show it when a god image fails to load
     * and hide it when one loads, sound responses hide it, and tapping it runs RetryClickListener.
     */
    public static CardView adCard;
    public static ProgressBar mainProgressBar;
    public static ProgressBar randomProgressBar;

    public static TextView aartiNameView;
    public static ImageButton playPauseButton;

    public static ScrollingTextView aartiLyricsView;
    public static AppCompatButton playNextButton;
    public static ProgressBar clickProgressBar;
    public static ProgressBar mPlayerProgressBar;
    public static ImageView thaliImage;
    public static StyledPlayerView playerView;
    public static RecyclerView godsRecycler;
    public static CircleImageView showAartiImage;
    /**
     * Gods addressed by position: currentIndex, the saved god from playlistManager and the
     * selectedGodPosition result all index this list, so a change to its order also changes which
     * god each of those positions means.
     */
    public static ArrayList<MandirSoundsModel> godsList = new ArrayList<>();
    /**
     * Current god's sounds. SoundsResponseListener clears and refills this same list object rather
     * than assigning a new one, and MandirSoundsCache.mandirSounds is pointed at it, so both see
     * every refill.
     */
    static public ArrayList<MandirSoundsModel> soundsList = new ArrayList<>();
    /**
     * Position in soundsList of the sound whose name is shown; updateSoundText ignores -1 and any
     * value at or past the list size, and onPause puts it back to 0.
     */
    public static int soundIndex = 0;

    /**
     * Adapter for the god list, replaced on each attached onCreateView and fed either
     * cachedMandirs or godsList through setData.
     */
    static public MandirSoundsAdapter godsAdapter;
    public static boolean isFirstLoad = true;
    public static ImageView leftBellImage;
    public static ImageView secondaryBellImage;
    public static ImageView rightBellImage;
    public static ImageView tertiaryBellImage;
    public static Animation bellAnimation;
    public static OrbitAnimation spinAnimation;
    /**
     * One player shared by all instances of this fragment: onCreateView builds it only while it is
     * null and otherwise reattaches the existing one, so its queue survives view recreation. The
     * size of that queue is what onCreateView uses to choose between fetching the god list and
     * reusing what is already loaded.
     */
    static public SimpleExoPlayer exoPlayer;
    /**
     * Read by the back-press handler: for a signed-out user, back is acted on only when isPlaying
     * is false, or when isPlaying and isPaused are both true.
     */
    static public boolean isPlaying;
    static public boolean isPaused;
    /**
     * Created on demand by fetchMandirs or fetchSounds the first time either runs with an attached
     * activity, then reused for every later request from this instance.
     */
    public RequestQueue requestQueue;
    /**
     * Index into godsList of the selected god. playGod sets it directly; nextSubscribedIndex and
     * previousSubscribedIndex move it past gods whose subscription is "1" and persist the result
     * through playlistManager.
     */
    public int currentIndex;
    /**
     * Set by loadMandirsFromDb: 1 when the cached table produced at least one god, 0 when it
     * produced none or failed.
     */
    public int mandirDataState;
    public SessionManager sessionManager;
    public CalendarDatabase dbHelper;

    /**
     * Persists the selected god position with saveGod; loadGodImage reads it back with getSavedGod
     * and treats -1 as no saved position, falling back to the first god.
     */
    public PermanentPreferences playlistManager;
    public FirebaseAnalytics analytics;
    public ActivityResultLauncher<Intent> loginLauncher;
    /**
     * Registered in a field initializer, so it exists before the fragment reaches the created
     * state, which the Activity Result API requires. The callback plays the returned position only
     * when the result code is 10, an Intent came back and the device is online; every other result
     * is dropped without feedback.
     */
    public ActivityResultLauncher<Intent> godSelectLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == 10) {
                    if (result.getData() != null) {
                        if (isNetworkConnected()) {
                            // A missing selectedGodPosition extra yields 0, the first god. The
                            // position must be a valid index into godsList, because get throws
                            // IndexOutOfBoundsException otherwise.
                            int savedPos = result.getData().getIntExtra("selectedGodPosition", 0);
                            MandirSoundsModel model = godsList.get(savedPos);
                            playGod(savedPos, model);
                            // The adapter is given godsList after playGod has run, so it shows
                            // that list even if it was last fed cachedMandirs.
                            godsAdapter.setData(AppClass.appContext, godsList);
                        }
                    }
                }
            }
    );
    /**
     * Bell sound pool, rebuilt on each onCreateView and released in onDestroy. soundId is the
     * sample id returned by load, and isReady turns true when the load callback arrives.
     */
    public SoundPool soundPool;
    /**
     * Interstitial from loadAd: set when a load succeeds, cleared when one fails, and cleared
     * again after the shown ad is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;
    public int soundId;
    /**
     * Bell MediaPlayer created from the temple_bell raw resource on each onCreateView after the
     * previous instance is released.
     */
    public MediaPlayer bellPlayer;
    public boolean isReady;
    /**
     * View binding built by hand in onCreateView from views looked up one at a time; the static
     * view fields are copied out of it.
     */
    public FragmentMandirBinding binding;

    /**
     * Registered for CONNECTIVITY_ACTION on the application context in onCreateView and
     * unregistered in onDestroy.
     */
    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Receiver for the four exoplayer next, prev, pause and stop actions. onCreateView unregisters
     * any earlier one before registering a new instance, so repeated view creation on this
     * fragment leaves a single registration, and onDestroy unregisters it and sets it to null.
     */
    private PlaybackActionReceiver playbackReceiver;
    /**
     * God list read from the local SQLite cache by loadMandirsFromDb; that method leaves it
     * non-null whether the read succeeds or fails.
     */
    public ArrayList<MandirSoundsModel> cachedMandirs;

    /**
     * Builds the view in two stages. First it looks up each required view by id in a fixed nest of
     * null checks, keeping the id being looked up in i; the first null skips the rest and ends at
     * the throw after the nest. With every view present it builds the binding and, only while
     * attached to an activity, wires globals, services, the tutorial, the ad, the shared player,
     * data loading, the bell sound pool, listeners and receivers before returning the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_mandir, container, false);
        // i is reassigned before every lookup, so when a lookup fails it still holds that view's
        // id for the exception message.
        int i = R.id.btnPlayNextAarti;
        AppCompatButton btnPlayNextAarti = ViewBindings.findChildViewById(root, i);
        if (btnPlayNextAarti != null) {
            i = R.id.btnPlayPrevAarti;
            AppCompatButton btnPlayPrevAarti = ViewBindings.findChildViewById(root, i);
            if (btnPlayPrevAarti != null) {
                i = R.id.diya;
                ImageView diya = ViewBindings.findChildViewById(root, i);
                if (diya != null) {
                    i = R.id.invisible_bell;
                    ImageView invisibleBell = ViewBindings.findChildViewById(root, i);
                    if (invisibleBell != null) {
                        i = R.id.ivDiya;
                        CircleImageView ivDiya = ViewBindings.findChildViewById(root, i);
                        if (ivDiya != null) {
                            i = R.id.iv_flower_falling;
                            ImageView ivFlowerFalling = ViewBindings.findChildViewById(root, i);
                            if (ivFlowerFalling != null) {
                                i = R.id.iv_flower_falling2;
                                ImageView ivFlowerFalling2 = ViewBindings.findChildViewById(root, i);
                                if (ivFlowerFalling2 != null) {
                                    i = R.id.iv_full_screen;
                                    ImageView ivFullScreen = ViewBindings.findChildViewById(root, i);
                                    if (ivFullScreen != null) {
                                        i = R.id.ivLadoo;
                                        CircleImageView ivLadoo = ViewBindings.findChildViewById(root, i);
                                        if (ivLadoo != null) {
                                            i = R.id.iv_lock2;
                                            ImageView ivLock2 = ViewBindings.findChildViewById(root, i);
                                            if (ivLock2 != null) {
                                                i = R.id.ivMala;
                                                CircleImageView ivMala = ViewBindings.findChildViewById(root, i);
                                                if (ivMala != null) {
                                                    i = R.id.iv_more_gods;
                                                    CircleImageView ivMoreGods = ViewBindings.findChildViewById(root, i);
                                                    if (ivMoreGods != null) {
                                                        i = R.id.iv_more_gods_plus;
                                                        ImageView ivMoreGodsPlus = ViewBindings.findChildViewById(root, i);
                                                        if (ivMoreGodsPlus != null) {
                                                            i = R.id.ivMusicNotes;
                                                            ImageView ivMusicNotes = ViewBindings.findChildViewById(root, i);
                                                            if (ivMusicNotes != null) {
                                                                i = R.id.iv_pooja_thali;
                                                                ImageView ivPoojaThali = ViewBindings.findChildViewById(root, i);
                                                                if (ivPoojaThali != null) {
                                                                    i = R.id.iv_show_aarti;
                                                                    CircleImageView ivShowAarti = ViewBindings.findChildViewById(root, i);
                                                                    if (ivShowAarti != null) {
                                                                        i = R.id.ivThumb;
                                                                        ImageView ivThumb = ViewBindings.findChildViewById(root, i);
                                                                        if (ivThumb != null) {
                                                                            i = R.id.ivWater;
                                                                            CircleImageView ivWater = ViewBindings.findChildViewById(root, i);
                                                                            if (ivWater != null) {
                                                                                i = R.id.ladoo;
                                                                                ImageView ladoo = ViewBindings.findChildViewById(root, i);
                                                                                if (ladoo != null) {
                                                                                    i = R.id.left_bell1;
                                                                                    ImageView leftBell1 = ViewBindings.findChildViewById(root, i);
                                                                                    if (leftBell1 != null) {
                                                                                        i = R.id.left_bell2;
                                                                                        ImageView leftBell2 = ViewBindings.findChildViewById(root, i);
                                                                                        if (leftBell2 != null) {
                                                                                            i = R.id.linAartiName;
                                                                                            LinearLayout linAartiName = ViewBindings.findChildViewById(root, i);
                                                                                            if (linAartiName != null) {
                                                                                                i = R.id.mainProgressBar;
                                                                                                ProgressBar mainProgressBarView = ViewBindings.findChildViewById(root, i);
                                                                                                if (mainProgressBarView != null) {
                                                                                                    i = R.id.mandirBackBtn;
                                                                                                    ImageView mandirBackBtn = ViewBindings.findChildViewById(root, i);
                                                                                                    if (mandirBackBtn != null) {
                                                                                                        i = R.id.mandir_gods_recycler;
                                                                                                        RecyclerView mandirGodsRecycler = ViewBindings.findChildViewById(root, i);
                                                                                                        if (mandirGodsRecycler != null) {
                                                                                                            i = R.id.mandirLeftRightProgressbar;
                                                                                                            ProgressBar mandirLeftRightProgressbar = ViewBindings.findChildViewById(root, i);
                                                                                                            if (mandirLeftRightProgressbar != null) {
                                                                                                                i = R.id.mandirMainImg;
                                                                                                                ImageView mandirMainImg = ViewBindings.findChildViewById(root, i);
                                                                                                                if (mandirMainImg != null) {
                                                                                                                    i = R.id.pBAfterNetCome;
                                                                                                                    ProgressBar pbAfterNetCome = ViewBindings.findChildViewById(root, i);
                                                                                                                    if (pbAfterNetCome != null) {
                                                                                                                        i = R.id.pbOnClickOfCircularIcon;
                                                                                                                        ProgressBar pbOnClickOfCircularIcon = ViewBindings.findChildViewById(root, i);
                                                                                                                        if (pbOnClickOfCircularIcon != null) {
                                                                                                                            i = R.id.playPauseBtnMandir;
                                                                                                                            StyledPlayerView playPauseBtnMandir = ViewBindings.findChildViewById(root, i);
                                                                                                                            if (playPauseBtnMandir != null) {
                                                                                                                                i = R.id.playlistBackBtn;
                                                                                                                                ImageView playlistBackBtn = ViewBindings.findChildViewById(root, i);
                                                                                                                                if (playlistBackBtn != null) {
                                                                                                                                    i = R.id.plusFrame;
                                                                                                                                    FrameLayout plusFrame = ViewBindings.findChildViewById(root, i);
                                                                                                                                    if (plusFrame != null) {
                                                                                                                                        i = R.id.progressBarOfMPlayer;
                                                                                                                                        ProgressBar pbMPlayer = ViewBindings.findChildViewById(root, i);
                                                                                                                                        if (pbMPlayer != null) {
                                                                                                                                            i = R.id.random_progressbar;
                                                                                                                                            ProgressBar randomProgressbar = ViewBindings.findChildViewById(root, i);
                                                                                                                                            if (randomProgressbar != null) {
                                                                                                                                                i = R.id.rel;
                                                                                                                                                FrameLayout rel = ViewBindings.findChildViewById(root, i);
                                                                                                                                                if (rel != null) {
                                                                                                                                                    // The root view is cast to RelativeLayout and
                                                                                                                                                    // becomes the binding's root; a layout whose root is
                                                                                                                                                    // another type fails this cast with
                                                                                                                                                    // ClassCastException.
                                                                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) root;
                                                                                                                                                    i = R.id.retryCardBottom;
                                                                                                                                                    CardView retryCardBottom = ViewBindings.findChildViewById(root, i);
                                                                                                                                                    if (retryCardBottom != null) {
                                                                                                                                                        i = R.id.retryCardCenter;
                                                                                                                                                        CardView retryCardCenter = ViewBindings.findChildViewById(root, i);
                                                                                                                                                        if (retryCardCenter != null) {
                                                                                                                                                            i = R.id.right_bell1;
                                                                                                                                                            ImageView rightBell1 = ViewBindings.findChildViewById(root, i);
                                                                                                                                                            if (rightBell1 != null) {
                                                                                                                                                                i = R.id.right_bell2;
                                                                                                                                                                ImageView rightBell2 = ViewBindings.findChildViewById(root, i);
                                                                                                                                                                if (rightBell2 != null) {
                                                                                                                                                                    i = R.id.tabLayout3;
                                                                                                                                                                    TabLayout tabLayout = ViewBindings.findChildViewById(root, i);
                                                                                                                                                                    if (tabLayout != null) {
                                                                                                                                                                        i = R.id.tv_aarti_lyrics;
                                                                                                                                                                        ScrollingTextView tvAartiLyrics = ViewBindings.findChildViewById(root, i);
                                                                                                                                                                        if (tvAartiLyrics != null) {
                                                                                                                                                                            i = R.id.tv_aarti_name;
                                                                                                                                                                            TextView tvAartiName = ViewBindings.findChildViewById(root, i);
                                                                                                                                                                            if (tvAartiName != null) {
                                                                                                                                                                                i = R.id.tv_noInternet;
                                                                                                                                                                                TextView tvNoInternet = ViewBindings.findChildViewById(root, i);
                                                                                                                                                                                if (tvNoInternet != null) {
                                                                                                                                                                                    i = R.id.tvNoInternet;
                                                                                                                                                                                    TextView tvNoInternetAlt = ViewBindings.findChildViewById(root, i);
                                                                                                                                                                                    if (tvNoInternetAlt != null) {
                                                                                                                                                                                        i = R.id.tvPleaseWait;
                                                                                                                                                                                        TextView tvPleaseWait = ViewBindings.findChildViewById(root, i);
                                                                                                                                                                                        if (tvPleaseWait != null) {
                                                                                                                                                                                            i = R.id.tvStartAartiString;
                                                                                                                                                                                            TextView tvStartAartiString = ViewBindings.findChildViewById(root, i);
                                                                                                                                                                                            if (tvStartAartiString != null) {
                                                                                                                                                                                                // Only some of the looked-up views are passed to the
                                                                                                                                                                                                // binding; the others, such as diya, ladoo or the
                                                                                                                                                                                                // falling-flower images, are checked for presence
                                                                                                                                                                                                // only, so deleting one of them from the layout
                                                                                                                                                                                                // still ends in the missing-view exception.
                                                                                                                                                                                                binding = new FragmentMandirBinding(relativeLayout, btnPlayNextAarti, btnPlayPrevAarti, ivMusicNotes, ivPoojaThali, ivShowAarti, ivThumb, leftBell1, leftBell2, mainProgressBarView, mandirBackBtn, mandirGodsRecycler, mandirLeftRightProgressbar, mandirMainImg, pbAfterNetCome, pbOnClickOfCircularIcon, playPauseBtnMandir, plusFrame, pbMPlayer, randomProgressbar, rel, retryCardBottom, retryCardCenter, rightBell1, rightBell2, tvAartiLyrics, tvAartiName, tvPleaseWait, tvStartAartiString);
                                                                                                                                                                                                // Published before the attached-only setup below, so
                                                                                                                                                                                                // instance is set even when getActivity is null.
                                                                                                                                                                                                instance = this;
                                                                                                                                                                                                // Everything that follows depends on an attached
                                                                                                                                                                                                // activity; without one the bare root is returned
                                                                                                                                                                                                // with no player, listeners, receivers or data
                                                                                                                                                                                                // loading, and the static views keep their earlier
                                                                                                                                                                                                // values.
                                                                                                                                                                                                if (getActivity() != null) {
                                                                                                                                                                                                    // AppGlobals gets the host activity before
                                                                                                                                                                                                    // initialize runs; testingConfigValue is set to
                                                                                                                                                                                                    // "mandir" here and changed to "mandirLogin" by
                                                                                                                                                                                                    // playGod before it opens the login screen.
                                                                                                                                                                                                    AppGlobals.currentActivity = getActivity();
                                                                                                                                                                                                    AppGlobals.initialize();
                                                                                                                                                                                                    AppGlobals.testingConfigValue = "mandir";
                                                                                                                                                                                                    // Shows the player's controller at once instead of
                                                                                                                                                                                                    // waiting for a touch.
                                                                                                                                                                                                    binding.playPauseBtnMandir.showController();
                                                                                                                                                                                                    adCard = binding.retryCardBottom;
                                                                                                                                                                                                    diyaImage = binding.ivMusicNotes;
                                                                                                                                                                                                    playerView = binding.playPauseBtnMandir;
                                                                                                                                                                                                    mainProgressBar = binding.mainProgressBar;
                                                                                                                                                                                                    godsRecycler = binding.mandirGodsRecycler;
                                                                                                                                                                                                    aartiLyricsView = binding.tvAartiLyrics;
                                                                                                                                                                                                    aartiNameView = binding.tvAartiName;
                                                                                                                                                                                                    thaliImage = binding.ivPoojaThali;
                                                                                                                                                                                                    // Bell fields do not follow the binding names
                                                                                                                                                                                                    // one-to-one: rightBellImage is leftBell2 and
                                                                                                                                                                                                    // secondaryBellImage is rightBell1. The bell
                                                                                                                                                                                                    // tutorial step targets rightBellImage, while the
                                                                                                                                                                                                    // click listeners go on leftBellImage and
                                                                                                                                                                                                    // secondaryBellImage.
                                                                                                                                                                                                    leftBellImage = binding.leftBell1;
                                                                                                                                                                                                    rightBellImage = binding.leftBell2;
                                                                                                                                                                                                    secondaryBellImage = binding.rightBell1;
                                                                                                                                                                                                    tertiaryBellImage = binding.rightBell2;
                                                                                                                                                                                                    randomProgressBar = binding.randomProgressbar;
                                                                                                                                                                                                    pleaseWaitText = binding.tvPleaseWait;
                                                                                                                                                                                                    showAartiImage = binding.ivShowAarti;
                                                                                                                                                                                                    // Navigation fields are crossed relative to the
                                                                                                                                                                                                    // binding: playNextButton is btnPlayPrevAarti and
                                                                                                                                                                                                    // playPrevButton is btnPlayNextAarti. Likewise
                                                                                                                                                                                                    // clickProgressBar is progressBarOfMPlayer and
                                                                                                                                                                                                    // mPlayerProgressBar is pbOnClickOfCircularIcon.
                                                                                                                                                                                                    // Trace listeners and visibility changes by these
                                                                                                                                                                                                    // fields, not by the layout ids.
                                                                                                                                                                                                    playNextButton = binding.btnPlayPrevAarti;
                                                                                                                                                                                                    playPrevButton = binding.btnPlayNextAarti;
                                                                                                                                                                                                    startAartiText = binding.tvStartAartiString;
                                                                                                                                                                                                    clickProgressBar = binding.progressBarOfMPlayer;
                                                                                                                                                                                                    mPlayerProgressBar = binding.pbOnClickOfCircularIcon;
                                                                                                                                                                                                    // Release the bell player left by an earlier
                                                                                                                                                                                                    // onCreateView on this instance before creating a
                                                                                                                                                                                                    // new one, so each instance holds one native player
                                                                                                                                                                                                    // at a time.
                                                                                                                                                                                                    if (bellPlayer != null) {
                                                                                                                                                                                                        bellPlayer.release();
                                                                                                                                                                                                    }
                                                                                                                                                                                                    bellPlayer = MediaPlayer.create(AppClass.appContext, R.raw.temple_bell);
                                                                                                                                                                                                    // These objects need an Activity context.
                                                                                                                                                                                                    // sessionManager is dereferenced right after this
                                                                                                                                                                                                    // block and by most methods, so those methods depend
                                                                                                                                                                                                    // on this step having run.
                                                                                                                                                                                                    if (getActivity() != null) {
                                                                                                                                                                                                        analytics = FirebaseAnalytics.getInstance(getActivity());
                                                                                                                                                                                                        dbHelper = new CalendarDatabase(getActivity());
                                                                                                                                                                                                        sessionManager = new SessionManager(getActivity());
                                                                                                                                                                                                        playlistManager = new PermanentPreferences(getActivity());
                                                                                                                                                                                                        godsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                                                                                                                                                                                        // A fresh adapter is created each time and given
                                                                                                                                                                                                        // this fragment as its listener, so adapter
                                                                                                                                                                                                        // callbacks reach the instance that owns the current
                                                                                                                                                                                                        // views.
                                                                                                                                                                                                        godsAdapter = new MandirSoundsAdapter(getActivity());
                                                                                                                                                                                                        godsAdapter.listener = this;
                                                                                                                                                                                                        godsRecycler.setAdapter(godsAdapter);
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // First-run check: the flag defaults to true and is
                                                                                                                                                                                                    // written false with commit, a synchronous write,
                                                                                                                                                                                                    // before the tutorial is built, so the tutorial is
                                                                                                                                                                                                    // attempted once even if building it throws.
                                                                                                                                                                                                    if (sessionManager.preferences.getBoolean(SessionManager.KEY_FIRST_RUN, true)) {
                                                                                                                                                                                                        sessionManager.editor.putBoolean(SessionManager.KEY_FIRST_RUN, false);
                                                                                                                                                                                                        sessionManager.editor.commit();
                                                                                                                                                                                                        logEvent("Intriiiio", "Block 1", "");
                                                                                                                                                                                                        // Any exception while building or starting the
                                                                                                                                                                                                        // tutorial is logged and swallowed so the rest of
                                                                                                                                                                                                        // setup still runs.
                                                                                                                                                                                                        try {
                                                                                                                                                                                                            if (getActivity() != null) {
                                                                                                                                                                                                                // Tutorial sequence with a 500 ms delay between
                                                                                                                                                                                                                // steps, shown in the order added: a bell, the plus
                                                                                                                                                                                                                // frame that opens god selection, the aarti image,
                                                                                                                                                                                                                // the thali, then the player view. Each step
                                                                                                                                                                                                                // dismisses on touch.
                                                                                                                                                                                                                ShowcaseConfig config = new ShowcaseConfig();
                                                                                                                                                                                                                config.setDelay(500L);

                                                                                                                                                                                                                MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(getActivity());
                                                                                                                                                                                                                sequence.setConfig(config);

                                                                                                                                                                                                                MaterialShowcaseView bellShowcase = new MaterialShowcaseView(getActivity());
                                                                                                                                                                                                                bellShowcase.setTarget(new ViewTarget(rightBellImage));
                                                                                                                                                                                                                // Only the first and the last step get showcase
                                                                                                                                                                                                                // listeners: UnlockFlagCallback here and
                                                                                                                                                                                                                // DelayedFlagCallback on the player step.
                                                                                                                                                                                                                bellShowcase.addShowcaseListener(new UnlockFlagCallback());
                                                                                                                                                                                                                bellShowcase.setMaskColour(getResources().getColor(R.color.lightBlack));
                                                                                                                                                                                                                bellShowcase.setDismissOnTouch(true);
                                                                                                                                                                                                                bellShowcase.setDismissText(getString(R.string.string_tutorial_next));
                                                                                                                                                                                                                bellShowcase.setContentText(getString(R.string.string_tutorial_ring_bell));
                                                                                                                                                                                                                sequence.addSequenceItem(bellShowcase);

                                                                                                                                                                                                                MaterialShowcaseView godListShowcase = new MaterialShowcaseView(getActivity());
                                                                                                                                                                                                                godListShowcase.setTarget(new ViewTarget(binding.plusFrame));
                                                                                                                                                                                                                godListShowcase.setMaskColour(getResources().getColor(R.color.lightBlack));
                                                                                                                                                                                                                godListShowcase.setDismissOnTouch(true);
                                                                                                                                                                                                                godListShowcase.setDismissText(getString(R.string.string_tutorial_next));
                                                                                                                                                                                                                godListShowcase.setContentText(getString(R.string.string_tutorial_god_list));
                                                                                                                                                                                                                sequence.addSequenceItem(godListShowcase);

                                                                                                                                                                                                                MaterialShowcaseView aartiShowcase = new MaterialShowcaseView(getActivity());
                                                                                                                                                                                                                aartiShowcase.setTarget(new ViewTarget(showAartiImage));
                                                                                                                                                                                                                aartiShowcase.setMaskColour(getResources().getColor(R.color.lightBlack));
                                                                                                                                                                                                                aartiShowcase.setDismissOnTouch(true);
                                                                                                                                                                                                                aartiShowcase.setDismissText(getString(R.string.string_tutorial_next));
                                                                                                                                                                                                                aartiShowcase.setContentText(getString(R.string.string_tutorial_gods_aarti));
                                                                                                                                                                                                                sequence.addSequenceItem(aartiShowcase);

                                                                                                                                                                                                                MaterialShowcaseView thaliShowcase = new MaterialShowcaseView(getActivity());
                                                                                                                                                                                                                thaliShowcase.setTarget(new ViewTarget(thaliImage));
                                                                                                                                                                                                                thaliShowcase.setMaskColour(getResources().getColor(R.color.lightBlack));
                                                                                                                                                                                                                thaliShowcase.setDismissOnTouch(true);
                                                                                                                                                                                                                thaliShowcase.setDismissText(getString(R.string.string_tutorial_next));
                                                                                                                                                                                                                thaliShowcase.setContentText(getString(R.string.string_tutorial_move_thali));
                                                                                                                                                                                                                sequence.addSequenceItem(thaliShowcase);

                                                                                                                                                                                                                MaterialShowcaseView playerShowcase = new MaterialShowcaseView(getActivity());
                                                                                                                                                                                                                playerShowcase.setTarget(new ViewTarget(playerView));
                                                                                                                                                                                                                playerShowcase.setMaskColour(getResources().getColor(R.color.lightBlack));
                                                                                                                                                                                                                playerShowcase.setDismissOnTouch(true);
                                                                                                                                                                                                                playerShowcase.setDismissText(getString(R.string.string_tutorial_next));
                                                                                                                                                                                                                playerShowcase.setContentText(getString(R.string.string_tutorial_play_song));
                                                                                                                                                                                                                playerShowcase.addShowcaseListener(new DelayedFlagCallback());
                                                                                                                                                                                                                sequence.addSequenceItem(playerShowcase);

                                                                                                                                                                                                                sequence.start();
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } catch (Exception e) {
                                                                                                                                                                                                            logEvent("Intriiiio", "Block 3", e.toString());
                                                                                                                                                                                                            e.printStackTrace();
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        logEvent("Intriiiio", "Block 4", "");
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // A new interstitial is requested on every view
                                                                                                                                                                                                    // creation; when it loads it replaces whatever
                                                                                                                                                                                                    // interstitialAd held.
                                                                                                                                                                                                    loadAd();
                                                                                                                                                                                                    if (getActivity() != null) {
                                                                                                                                                                                                        // Build the shared player once and attach
                                                                                                                                                                                                        // MandirPlayerListener with this fragment; later
                                                                                                                                                                                                        // view creations skip this and only reattach the
                                                                                                                                                                                                        // player to the new playerView.
                                                                                                                                                                                                        if (exoPlayer == null) {
                                                                                                                                                                                                            exoPlayer = new SimpleExoPlayer.Builder(getActivity()).build();
                                                                                                                                                                                                            exoPlayer.addListener(new MandirPlayerListener(this));
                                                                                                                                                                                                            playerView.setVisibility(VISIBLE);
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Audio attributes are reapplied on each view
                                                                                                                                                                                                        // creation; the false second argument tells
                                                                                                                                                                                                        // ExoPlayer not to manage audio focus for this
                                                                                                                                                                                                        // player.
                                                                                                                                                                                                        exoPlayer.setAudioAttributes(new com.google.android.exoplayer2.audio.AudioAttributes.Builder().setContentType(2).setFlags(0).setUsage(1).setAllowedCapturePolicy(1).build(), false);
                                                                                                                                                                                                        playerView.setPlayer(exoPlayer);
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // A recreated view has no running animations, so if
                                                                                                                                                                                                    // the shared player is still playing, the bells and
                                                                                                                                                                                                    // thali are restarted, the start prompt is hidden
                                                                                                                                                                                                    // and the sound name is refreshed.
                                                                                                                                                                                                    if (exoPlayer != null && exoPlayer.isPlaying()) {
                                                                                                                                                                                                        startBellAnimations();
                                                                                                                                                                                                        hideStartText();
                                                                                                                                                                                                        updateSoundText();
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // A non-empty queue means sounds were loaded
                                                                                                                                                                                                    // earlier, so the name label is refreshed; with an
                                                                                                                                                                                                    // empty queue the label is hidden.
                                                                                                                                                                                                    if (exoPlayer.getMediaItemCount() > 0) {
                                                                                                                                                                                                        updateSoundText();
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        aartiNameView.setVisibility(GONE);
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Data loading: online with an empty queue fetches
                                                                                                                                                                                                    // the god list from the server and shows
                                                                                                                                                                                                    // please-wait; online with a queue reloads the saved
                                                                                                                                                                                                    // god's image without refetching sounds and shows
                                                                                                                                                                                                    // the cached list; offline shows only the cached
                                                                                                                                                                                                    // list. The progress bar shown here is hidden by
                                                                                                                                                                                                    // loadMandirsFromDb only when the cache has rows.
                                                                                                                                                                                                    mainProgressBar.setVisibility(VISIBLE);
                                                                                                                                                                                                    if (isNetworkConnected()) {
                                                                                                                                                                                                        if (exoPlayer.getMediaItemCount() == 0) {
                                                                                                                                                                                                            logEvent("CheckMeddddiaCount", "IF", exoPlayer.getMediaItemCount());
                                                                                                                                                                                                            showPleaseWait();
                                                                                                                                                                                                            fetchMandirs();
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            // false keeps the current queue: with true,
                                                                                                                                                                                                            // loadGodImage would call fetchSounds and replace
                                                                                                                                                                                                            // the sounds being played.
                                                                                                                                                                                                            loadGodImage(false);
                                                                                                                                                                                                            loadMandirsFromDb();
                                                                                                                                                                                                            logEvent("CheckMeddddiaCount", "ELSE", exoPlayer.getMediaItemCount());
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        loadMandirsFromDb();
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Bell sound pool setup. From API 26 (O) the builder
                                                                                                                                                                                                    // is used with game usage, sonification content and
                                                                                                                                                                                                    // up to three streams; below that, the older
                                                                                                                                                                                                    // constructor with two music streams. Any exception
                                                                                                                                                                                                    // here is discarded and the rest of onCreateView
                                                                                                                                                                                                    // continues.
                                                                                                                                                                                                    try {
                                                                                                                                                                                                        if (soundPool != null) {
                                                                                                                                                                                                            soundPool.release();
                                                                                                                                                                                                        }
                                                                                                                                                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                                                                                                                                            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                                                                                                                                                                                                            soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(audioAttributes).build();
                                                                                                                                                                                                            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                                                                                                                                                                                                                    // The status argument is not inspected, so isReady
                                                                                                                                                                                                                    // becomes true whenever a load callback arrives.
                                                                                                                                                                                                                    isReady = true;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            });
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
                                                                                                                                                                                                            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                                                                                                                                                                                                                    isReady = true;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            });
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // load returns the sample id at once; the sample
                                                                                                                                                                                                        // itself is ready only after the load-complete
                                                                                                                                                                                                        // callback has set isReady.
                                                                                                                                                                                                        soundId = soundPool.load(AppClass.appContext, R.raw.temple_bell, 1);
                                                                                                                                                                                                    } catch (Exception e) {
                                                                                                                                                                                                        e.getLocalizedMessage();
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Click and touch wiring. Each listener object
                                                                                                                                                                                                    // receives this fragment, and most also a numeric
                                                                                                                                                                                                    // code; the thali gets a DraggableTouchListener so
                                                                                                                                                                                                    // it can be moved by dragging.
                                                                                                                                                                                                    leftBellImage.setOnClickListener(new ClickDispatcher(this, 0));
                                                                                                                                                                                                    secondaryBellImage.setOnClickListener(new MultiActionClickListener(this, 0));
                                                                                                                                                                                                    thaliImage.setOnTouchListener(new DraggableTouchListener(thaliImage));
                                                                                                                                                                                                    playNextButton.setOnClickListener(new NavigationClickListener(this, 1));
                                                                                                                                                                                                    // Two different classes named ActionClickListener
                                                                                                                                                                                                    // are used: the fully qualified one from
                                                                                                                                                                                                    // app.ui.actions for playPrevButton, and the one the
                                                                                                                                                                                                    // bare name resolves to in this class's scope for
                                                                                                                                                                                                    // showAartiImage.
                                                                                                                                                                                                    playPrevButton.setOnClickListener(new app.ui.actions.ActionClickListener(this, 1));
                                                                                                                                                                                                    binding.plusFrame.setOnClickListener(new SelectGodsClickListener(this));
                                                                                                                                                                                                    showAartiImage.setOnClickListener(new ActionClickListener(this, 0));
                                                                                                                                                                                                    // Register broadcast receiver
                                                                                                                                                                                                    IntentFilter connFilter = new IntentFilter();
                                                                                                                                                                                                    // CONNECTIVITY_ACTION broadcasts go to
                                                                                                                                                                                                    // ConnectivityReceiver, which re-enables the player
                                                                                                                                                                                                    // view. Both receivers are registered on the
                                                                                                                                                                                                    // application context, so they stay registered after
                                                                                                                                                                                                    // the view goes away until onDestroy unregisters
                                                                                                                                                                                                    // them.
                                                                                                                                                                                                    connFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                                                                                                                                                                                                    AppClass.appContext.registerReceiver(connectivityReceiver, connFilter);
                                                                                                                                                                                                    IntentFilter filter = new IntentFilter();
                                                                                                                                                                                                    filter.addAction("com.google.android.exoplayer.next");
                                                                                                                                                                                                    filter.addAction("com.google.android.exoplayer.prev");
                                                                                                                                                                                                    filter.addAction("com.google.android.exoplayer.pause");
                                                                                                                                                                                                    filter.addAction("com.google.android.exoplayer.stop");
                                                                                                                                                                                                    // An earlier receiver from this instance is
                                                                                                                                                                                                    // unregistered before the new one is registered, so
                                                                                                                                                                                                    // the playback actions are not delivered twice.
                                                                                                                                                                                                    if (playbackReceiver != null) {
                                                                                                                                                                                                        AppClass.appContext.unregisterReceiver(playbackReceiver);
                                                                                                                                                                                                    }
                                                                                                                                                                                                    playbackReceiver = new PlaybackActionReceiver();
                                                                                                                                                                                                    AppClass.appContext.registerReceiver(playbackReceiver, filter);
                                                                                                                                                                                                    // Tapping the retry card or the back image runs
                                                                                                                                                                                                    // listener objects built with this fragment.
                                                                                                                                                                                                    adCard.setOnClickListener(new RetryClickListener(this));
                                                                                                                                                                                                    binding.mandirBackBtn.setOnClickListener(new PlayerToggleClickListener(this));
                                                                                                                                                                                                    // Its result is ignored; after a login, onResume
                                                                                                                                                                                                    // sees LoginActivity.loginInProgress and fetches the
                                                                                                                                                                                                    // god list again.
                                                                                                                                                                                                    loginLauncher = registerForActivityResult(
                                                                                                                                                                                                            new ActivityResultContracts.StartActivityForResult(),
                                                                                                                                                                                                            new ResultIgnoringCallback()
                                                                                                                                                                                                    );
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reached whether or not an activity was attached;
                                                                                                                                                                                                // only the wiring above depends on that.
                                                                                                                                                                                                return binding.rootView;
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // of the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Stops other audio before a god's sounds start: the stories and Almerex player fragments
     * through their static instances, banner playback on MyStoriesFragment, the shared and
     * playlist players, and any mandir notifications. Each target is null-checked, so screens that
     * were never opened are skipped.
     */
    public final void releasePlayers() {
        // 1. StoriesPlayerFragment
        if (StoriesPlayerFragment.instance != null) {
            StoriesPlayerFragment.instance.releasePlayer();
        }

        // 2. AlmerexPlayerFragment
        if (AlmerexPlayerFragment.instance != null) {
            AlmerexPlayerFragment.instance.releasePlayer();
        }

        if (MyStoriesFragment.instance != null) {
            MyStoriesFragment.instance.stopBannerPlayback();
        }

        // This also stops and empties the shared exoPlayer, so after releasePlayers the current
        // sound queue is gone.
        stopPlaylistPlayers();
        if (MandirSoundsAdapter.notificationManager != null) {
            MandirSoundsAdapter.notificationManager.cancelAll();
        }
    }

    /**
     * Fills cachedMandirs from the mandir_image_table cache. Each row's second column (index 1)
     * holds a JSON list of gods parsed with Gson, and the list from the last row read is kept. An
     * empty table, null JSON, a missing table or malformed JSON all end with an empty list. A
     * non-empty list goes to the adapter, the progress bar is hidden and mandirDataState becomes
     * 1; otherwise mandirDataState becomes 0.
     */
    public final void loadMandirsFromDb() {
        Log.d("a", "whereCodeIs inside: ");
        SQLiteOpenHelper helper = dbHelper;
        // dbHelper exists only after the attached part of onCreateView; otherwise this throws
        // NullPointerException before the try is entered.
        Objects.requireNonNull(helper);
        ArrayList<MandirSoundsModel> list = null;
        Cursor cursor = null;
        try {
            Gson gson = new Gson();
            // All rows and columns are read; the empty argument array supplies no selection
            // values.
            cursor = helper.getWritableDatabase().rawQuery("SELECT * FROM mandir_image_table", new String[0]);
            if (cursor != null) {
                // Each row overwrites list, so with several rows only the last row's JSON
                // survives.
                while (cursor.moveToNext()) {
                    String json = cursor.getString(1);
                    logEvent("CheckMandirImgExist", "ReadJson", json);
                    // MandirSoundListType supplies the generic list type Gson needs to build a
                    // list of MandirSoundsModel rather than a list of maps.
                    list = gson.fromJson(json, new MandirSoundListType().type);
                }
            }
            // Gson gives null for null or empty JSON text, and the loop may not run at all, so
            // both cases end here with an empty list.
            if (list == null) {
                list = new ArrayList<>();
            }
        } catch (Exception e) {
            // Any failure, such as a missing table or bad JSON, gives an empty list so the code
            // below still has a usable value.
            Log.e("a", "getMandirImageFromDb Exp: " + e.getMessage());
            list = new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        cachedMandirs = list;
        // With data the adapter shows the cache at once; with none the progress bar keeps whatever
        // visibility it had.
        if (!cachedMandirs.isEmpty()) {
            mandirDataState = 1;
            godsAdapter.setData(AppClass.appContext, cachedMandirs);
            mainProgressBar.setVisibility(GONE);
            logEvent("CheckMandirImgExist", "HaveData", cachedMandirs.size());
        } else {
            logEvent("CheckMandirImgExist", "NoData", "");
            mandirDataState = 0;
            Log.d("a", "whereCodeIs inside Else: ");
        }
    }

    /**
     * Loads one interstitial asynchronously with the unit id from AppConstants. Success stores the
     * ad and failure clears it; with no activity nothing is requested and only a log event is
     * written.
     */
    public final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (getActivity() != null) {
            InterstitialAd.load(getActivity(), AppConstants.adUnitId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            logEvent("AdCheckerIsHere", "Calendar AD", "LOADED");
                            interstitialAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            logEvent("AdCheckerIsHere", "Calendar AD", "NOT LOADED");
                            interstitialAd = null;
                        }
                    });
        } else {
            logEvent("AdCheckerIsHere", "GetActivity", "NULL");
        }
    }

    /**
     * Handles a god selection at savedPos. It records the index, logs analytics, decides whether
     * the god may play, clears notifications, and then, only when online and allowed, saves the
     * position, loads the god's image and requests its sounds. Offline it shows the no-internet
     * dialog instead.
     */
    public final void playGod(int savedPos, MandirSoundsModel model) {
        currentIndex = savedPos;
        showPlayPauseButton();
        // Analytics: login type 1 sends the god's name; any other login type sends the fixed value
        // Locked, whether or not this god is locked.
        if (sessionManager.getLoginType() == 1) {
            logEvent("CheckLogDog", "IF", model.getGod_name());
            Bundle bundle = new Bundle();
            bundle.putString("MandirIconClicked_WithLogin", model.getGod_name());
            analytics.logEvent("MandirModule", bundle);
        } else {
            logEvent("CheckLogDog", "ELSE", "");
            Bundle mandirBundle = new Bundle();
            mandirBundle.putString("MandirIconClicked_WithoutLogin", "Locked");
            analytics.logEvent("MandirModule", mandirBundle);
        }
        // A god whose subscription is not "1" plays for everyone, a "1" god only for login type 1.
        // Allowed: the main helper is hidden, other players are released and the start prompt
        // shown. Not allowed: the login screen opens, and because the online branch below repeats
        // this check, nothing is loaded. Example: subscription "1" with login type 0 launches
        // LoginActivity and leaves the image and sounds unchanged.
        if (!model.getSubscription().equalsIgnoreCase("1") || sessionManager.getLoginType() == 1) {
            MainActivity.mainHelper.hide();
            releasePlayers();
            showStartAartiText();
        } else {
            AppGlobals.testingConfigValue = "mandirLogin";
            loginLauncher.launch(new Intent(getActivity(), LoginActivity.class));
        }

        // Notifications from both adapters are cleared on every selection, even when the login
        // screen opens.
        if (MandirSoundsAdapter.notificationManager != null) {
            logEvent("CancelllCheck", "man", "");
            MandirSoundsAdapter.notificationManager.cancelAll();
        }

        if (PlaylistAdapter.notificationManager != null) {
            logEvent("CancelllCheck", "man 2", "");
            PlaylistAdapter.notificationManager.cancelAll();
        }

        // With login type 1 every god loads; with any other type only gods whose subscription is
        // not "1". The loading path saves the position first, so a recreated view shows this god.
        if (isNetworkConnected()) {
            if (sessionManager.getLoginType() == 1) {
                if (getActivity() != null) {
                    logEvent("PossCheckkk", "MandirIconnn: ", savedPos + " -> " + AppConstants.imageBaseUrl + model.getImage_app());
                    playlistManager.saveGod(savedPos);
                    // Glide is started with the application context, so the image request is not
                    // tied to this fragment's lifecycle.
                    Glide.with(AppClass.appContext).load(AppConstants.imageBaseUrl + model.getImage_app()).into(binding.mandirMainImg);
                    logEvent("CheckWhereeeImg", "MandirIcon Block 1", AppConstants.imageBaseUrl + model.getImage_app());
                    // showPlayerUi touches neither the please-wait nor the start text that
                    // fetchSounds changes, so the two branches' different ordering of these calls
                    // ends in the same label state.
                    showPlayerUi();
                    fetchSounds(model.getId());
                }
            } else {
                if (getActivity() != null && (!model.getSubscription().equalsIgnoreCase("1"))) {
                    playlistManager.saveGod(savedPos);
                    Glide.with(AppClass.appContext).load(AppConstants.imageBaseUrl + model.getImage_app()).into(binding.mandirMainImg);
                    logEvent("CheckWhereeeImg", "MandirIcon Block 2", AppConstants.imageBaseUrl + model.getImage_app());
                    fetchSounds(model.getId());
                    showPlayerUi();
                }
            }
        } else {
            // Offline the dialog appears and the position is not saved, but currentIndex was
            // already changed above.
            showNoInternetDialog(getResources().getString(R.string.noInternetText));
        }
    }

    /**
     * Releases the bell sound pool and unregisters both receivers from the application context.
     * Unregistering a receiver that is not registered throws IllegalArgumentException; the catch
     * only logs it, so super.onDestroy still runs.
     */
    @Override
    public final void onDestroy() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        try {
            // Receivers are unregistered only while an activity is attached.
            if (getActivity() != null) {
                // Unregister broadcast receiver
                if (playbackReceiver != null) {
                    AppClass.appContext.unregisterReceiver(playbackReceiver);
                    playbackReceiver = null;
                }
                AppClass.appContext.unregisterReceiver(connectivityReceiver);
            }
        } catch (Exception e) {
            Log.d("TAG", "onDestroy: " + e.getMessage());
        }
        super.onDestroy();
    }

    /**
     * Resetting soundIndex to 0 means updateSoundText shows the first sound's name after the
     * screen returns.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            soundIndex = 0;
        } catch (Exception ignored) {
        }
    }

    /**
     * Hooks up the player controller and back handling once the view exists.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // exo_play_pause and exo_buffering are ExoPlayer's standard controller ids inside the
        // StyledPlayerView; if the controller layout lacks either, findViewById returns null and
        // the next call throws NullPointerException.
        playPauseButton = view.findViewById(R.id.exo_play_pause);
        ProgressBar spinner = view.findViewById(R.id.exo_buffering);
        // The buffering spinner is tinted white.
        spinner.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
        playPauseButton.setOnClickListener(new PlaySoundClickListener(this));
        if (getActivity() != null) {
            // The callback is tied to the view lifecycle owner, so it is removed when the view is
            // destroyed. Signed-in users pop the back stack directly. Signed-out users go through
            // showInterstitialThenBack when nothing is playing or playback is paused; while
            // isPlaying is true and isPaused false, back is consumed and nothing happens.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (getActivity() != null) {
                        if (!sessionManager.isLoggedIn()) {
                            if (isPlaying) {
                                logEvent("CheckBackkkPress", "Block 1", "");
                                if (isPaused) {
                                    logEvent("CheckBackkkPress", "Block 2", "");
                                    showInterstitialThenBack();
                                }
                            } else {
                                logEvent("CheckBackkkPress", "Block 3", "");
                                showInterstitialThenBack();
                            }
                            Log.d("TAG", ": backPressCheckBYDev = HomeFragment backpress");
                        } else {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    }
                }
            });
        }

    }

    /**
     * Shows the god at currentIndex after a step: shows the progress bar, blinks the
     * playPrevButton view, posts ResetButtonsRunnable after 500 ms, then loads the image and
     * requests sounds. When currentIndex is at or past the end of godsList only the progress bar,
     * blink and posted runnable happen.
     */
    public final void showCurrentGod() {
        mainProgressBar.setVisibility(VISIBLE);
        Animation blink = AnimationUtils.loadAnimation(AppClass.appContext, R.anim.blink_anim);
        playPrevButton.setAnimation(blink);
        // new Handler() binds to the calling thread's looper and throws if that thread has none;
        // called from the main thread, the runnable runs there after 500 ms.
        new Handler().postDelayed(ResetButtonsRunnable.INSTANCE, 500);
        if (godsList.size() > currentIndex) {
            logEvent("CheckLeftRightera", "Block 2", "");
            Glide.with(AppClass.appContext).load(AppConstants.imageBaseUrl + godsList.get(currentIndex).getImage_app()).into(binding.mandirMainImg);
            fetchSounds(godsList.get(currentIndex).getId());
        } else {
            logEvent("CheckLeftRightera", "Block 3", "");
        }
    }

    /**
     * Stops and empties the shared player, then the playlist screen's player when both its player
     * and view exist. seekTo(0) after clearing leaves the position at the start for the next
     * queue. The name label becomes INVISIBLE, keeping its space, only when the shared player
     * exists.
     */
    public final void stopPlaylistPlayers() {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
            exoPlayer.seekTo(0L);
            aartiNameView.setVisibility(INVISIBLE);
        }
        String logData;
        if (PlayListActivity.player != null && PlayListActivity.playerView != null) {
            PlayListActivity.player.stop();
            PlayListActivity.player.clearMediaItems();
            PlayListActivity.player.seekTo(0L);
            logData = "IF";
        } else {
            logData = "ELSE";
        }
        logEvent("CheckPlaylisttt", logData, "");
    }

    /**
     * Finds the first playable god (subscription not "1") at or after currentIndex, wrapping to 0,
     * saves it and returns it. A playable god at currentIndex is returned unchanged, so a caller
     * wanting the next god must advance currentIndex first. An empty list returns 0.
     */
    public final int nextSubscribedIndex() {
        // currentIndex equal to the size has stepped past the end, so the search starts over from
        // 0.
        if (currentIndex == godsList.size()) {
            currentIndex = 0;
        }
        logEvent("ClickedPoszzz", "", currentIndex);
        // i and currentIndex advance together, so checking the god at i and saving currentIndex
        // refer to the same god.
        for (int i = currentIndex; i < godsList.size(); i++) {
            if (godsList.size() > 0) {
                if (!godsList.get(i).getSubscription().equalsIgnoreCase("1")) {
                    logEvent("ClickedPoszzz", "ForLoop ELSE", currentIndex);
                    playlistManager.saveGod(currentIndex);
                    break;
                } else {
                    ++currentIndex;
                    // Reaching the end recurses, which restarts from 0 and leaves currentIndex at
                    // the first playable god; back here i has reached the size, so the loop ends
                    // and that index is returned. Example: subscriptions "0","1","1" with
                    // currentIndex 1 reach 3, the recursive call settles on 0, and 0 is returned.
                    // The wrap relies on at least one god not being "1".
                    if (currentIndex == godsList.size()) {
                        nextSubscribedIndex();
                    }
                    logEvent("ClickedPoszzz", "ForLoop IF", currentIndex);
                }
            }
        }
        return currentIndex;
    }

    /**
     * Finds the nearest playable god at or before currentIndex, wrapping from -1 to the last god,
     * saves it and returns it. The list must be non-empty when currentIndex is 0 or more, since
     * the god at currentIndex is read directly. Example: subscriptions "1","0","1" with
     * currentIndex 0: index 0 is locked, currentIndex wraps to 2, the recursive call passes the
     * locked 2 and settles on 1.
     */
    public final int previousSubscribedIndex() {
        if (currentIndex == -1) {
            currentIndex = godsList.size() - 1;
            logEvent("PosCheckerLo", "END", currentIndex);
        }
        for (int i = currentIndex; i >= 0; i--) {
            // The check reads godsList at currentIndex, not at i; both step down together, so they
            // name the same god until a wrap.
            if (!godsList.get(currentIndex).getSubscription().equalsIgnoreCase("1")) {
                playlistManager.saveGod(currentIndex);
                break;
            } else {
                --currentIndex;
                // Wrapping recurses from the last god; the outer loop then ends because i drops
                // below 0, and the index the recursion saved is returned.
                if (currentIndex < 0) {
                    currentIndex = godsList.size() - 1;
                    previousSubscribedIndex();
                }
            }
        }
        return currentIndex;
    }

    @Override
    public final void onResume() {
        if (isAdded()) {
            if (getActivity() != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("TRACKS_TRACKS");
                AppClass.appContext.registerReceiver(null, filter);
            }
            // After a login started from this screen, LoginActivity.loginInProgress is cleared
            // first, so a later resume does not repeat this, and the god list is requested again;
            // the request's headers then carry whatever token is stored at that time.
            if (LoginActivity.loginInProgress) {
                LoginActivity.loginInProgress = false;
                mainProgressBar.setVisibility(VISIBLE);
                if (isAdded()) {
                    fetchMandirs();
                }
            }
        }
        super.onResume();
    }

    public final void hideStartText() {
        startAartiText.setVisibility(INVISIBLE);
    }

    /**
     * Returns false whenever the fragment is detached, even if the device is online. Otherwise it
     * asks ConnectivityManager for the active network and requires it to exist and report
     * connected.
     */
    public final boolean isNetworkConnected() {
        if (getActivity() != null) {
            ConnectivityManager cm = (ConnectivityManager) AppClass.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;
    }

    /**
     * Switches to the playing layout: resetUi clears animations and restores list and player
     * visibility, then the player view and the mPlayerProgressBar view are shown, the music-notes
     * view is cleared and hidden, clickProgressBar is hidden, notifications are turned off and the
     * adapter's media snackbar is requested. On API 26 and above pending notifications from both
     * adapters are cancelled.
     */
    public final void showPlayerUi() {
        resetUi();
        playerView.setVisibility(VISIBLE);
        MandirSoundsAdapter.notificationsEnabled = false;
        MandirSoundsAdapter.showMediaPlayerSnackbar();
        showAartiImage.clearAnimation();
        diyaImage.clearAnimation();
        diyaImage.setVisibility(View.GONE);
        mPlayerProgressBar.setVisibility(VISIBLE);
        if (clickProgressBar != null) {
            clickProgressBar.setVisibility(GONE);
        }
        ArrayList<MandirSoundsModel> songsList = PlaylistAdapter.songs;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MandirSoundsAdapter.notificationManager.cancelAll();
            if (PlaylistAdapter.notificationManager != null) {
                PlaylistAdapter.notificationManager.cancelAll();
            }
        }
    }

    /**
     * The name label is made INVISIBLE rather than GONE, so the layout keeps its space while the
     * start prompt shows.
     */
    public final void showStartAartiText() {
        aartiNameView.setVisibility(INVISIBLE);
        startAartiText.setVisibility(VISIBLE);
    }

    public final void showPlayPauseButton() {
        playPauseButton.setVisibility(VISIBLE);
    }

    /**
     * Shows a god's image in the main image view and, when isFetchSounds is true, requests that
     * god's sounds. The saved position from playlistManager is used when it is not -1, otherwise
     * the first god. Both paths index godsList directly, so the list must be non-empty and the
     * saved position within its size.
     */
    public final void loadGodImage(boolean isFetchSounds) {
        Context context;
        if (playlistManager.getSavedGod() != -1) {
            logEvent("PossCheckkk", "ZeroPos: ", playlistManager.getSavedGod() + " -> " + godsList.get(playlistManager.getSavedGod()).getImage_app() + " ->>> " + godsList.toString());
            if (isFetchSounds) {
                fetchSounds(godsList.get(playlistManager.getSavedGod()).getId());
            }
            // ThumbVisibilityListener hides adCard when the image loads and shows it when loading
            // fails.
            Glide.with(AppClass.appContext).load(AppConstants.imageBaseUrl + godsList.get(playlistManager.getSavedGod()).getImage_app()).
                    listener(new ThumbVisibilityListener()).into(binding.mandirMainImg);
            // Returns early so the first-god fallback below does not also run.
            return;
        } else {
            context = AppClass.appContext;
            logEvent("CheckWhereeeImg", "ZeroPos ELSE", AppConstants.imageBaseUrl + godsList.get(0).getImage_app());
        }
        if (isFetchSounds) {
            fetchSounds(godsList.get(0).getId());
        }
        // The fallback uses ThumbVisibilityListenerAlt, which handles adCard the same way.
        Glide.with(context).load(AppConstants.imageBaseUrl + godsList.get(0).getImage_app()).
                listener(new ThumbVisibilityListenerAlt()).into(binding.mandirMainImg);
    }

    /**
     * Shows the current sound's name when soundIndex is in range and not -1; otherwise the label
     * keeps its text and visibility. Example: with three sounds, soundIndex 2 shows the third
     * name, while soundIndex 3 fails the size check and changes nothing. Either way the label's
     * current text is logged.
     */
    public final void updateSoundText() {

        String logTag, logText;
        if (soundsList.size() > soundIndex && soundIndex != -1) {
            MandirSoundsModel model = soundsList.get(soundIndex);
            aartiNameView.setText(model.getPoojaName());
            aartiNameView.setVisibility(VISIBLE);
            logTag = "PlayBtn Block 1: ";
            logText = aartiNameView.getText().toString();
        } else {
            logTag = "PlayBtn Block 2: ";
            logText = aartiNameView.getText().toString();
        }

        logEvent("CheckAartiiis", logTag, logText);
    }

    /**
     * Custom dialog with no title bar, the given text and a retry button whose listener gets this
     * fragment and the dialog. It is shown only while the activity exists and is not finishing.
     */
    public final void showNoInternetDialog(String text) {
        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog);
            // Clears the default window background so only the custom layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView noInternetText = dialog.findViewById(R.id.tvNoInternetText);
            noInternetText.setText(text);
            Button retryButton = dialog.findViewById(R.id.btn_retry);
            retryButton.setOnClickListener(new DialogRetryClickListener(this, dialog));
            // The key listener returns true for every key, so the dialog consumes all keys; back
            // dismisses it and finishes the host activity as well.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                    return true;
                }
            });
            if (getActivity() != null && !getActivity().isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Leaves the screen, showing an interstitial first when one is loaded. With an ad, the back
     * stack is popped only from the ad callbacks, after dismissal or a failed show, and
     * interstitialAd is cleared in both; dismissal also starts loading the next ad. Without an ad
     * the back stack is popped immediately.
     */
    public final void showInterstitialThenBack() {
        String log1;
        if (interstitialAd != null) {
            if (getActivity() != null) {
                interstitialAd.show(getActivity());
            }
            // The callbacks capture this fragment and check getActivity before popping, since they
            // can run after the fragment has detached.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    loadAd();
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    interstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    interstitialAd = null;
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });
            log1 = "Interstitial NOT Null";
        } else {
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            log1 = "Interstitial Null";
        }
        logEvent("AdCheckerIsHere", log1, "");
    }

    public final void showPleaseWait() {
        pleaseWaitText.setVisibility(VISIBLE);
    }

    /**
     * Requests the god list with a GET. SharedCallbacks built with code 2 is the success listener
     * and ResultCallbacks built with code 1 the error listener. Headers ask for JSON and add a
     * bearer Authorization header only when a token is stored.
     */
    public final void fetchMandirs() {
        StringRequest mandirRequest = new StringRequest(Request.Method.GET,
                "https://temple-api.example/api/get-mandir/calendar_main", new SharedCallbacks(this, 2),
                new ResultCallbacks(this, 1)) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // getHeaders runs when Volley performs the request, so the token read here is the
                // one stored at send time, not at creation.
                HashMap<String, String> headers = new HashMap<>();
                if (sessionManager.getAuthToken() != null) {
                    headers.put("Authorization", "Bearer " + sessionManager.getAuthToken());
                }
                headers.put("Accept", "application/json");
                return headers;
            }
        };
        // The queue is created on first use; with no queue and no activity the request is dropped
        // without any callback.
        if (requestQueue == null) {
            if (getActivity() != null) {
                requestQueue = Volley.newRequestQueue(getActivity());
                requestQueue.add(mandirRequest);
            }
        } else {
            requestQueue.add(mandirRequest);
        }

        // 20000 ms initial timeout, one retry and the default backoff multiplier of 1, so the
        // retry's timeout grows to 20000 + 20000 × 1 = 40000 ms.
        mandirRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    // Fetch Sound APIIII
    public final void fetchSounds(int mandirId) {
        // Requests the sounds of the god with mandirId. Nothing happens when godsList is empty, or
        // when no queue exists and the fragment is detached. Otherwise an AuthorizedRequest is
        // queued with SoundsResponseListener, the please-wait text is shown and the start prompt
        // hidden until the response arrives.
        if (godsList != null && godsList.size() > 0) {
            StringRequest soundsRequest = new AuthorizedRequest(this, "https://temple-api.example/api/get-mandir-sounds-by-id/" + mandirId + "/calendar_main", new SoundsResponseListener());
            if (requestQueue == null) {
                if (getActivity() != null) {
                    requestQueue = Volley.newRequestQueue(getActivity());
                } else {
                    return;
                }
            }

            requestQueue.add(soundsRequest);
            showPleaseWait();
            hideStartText();
        }
    }

    /**
     * Static and null-checked for every view, so it can run before or between view creations. It
     * cancels mandir notifications, clears all animations, sends the thali back toward x 0 and y
     * -90 over 1500 ms, hides the music-notes view, turns notifications off and makes the list and
     * player visible.
     */
    public static void resetUi() {
        if (MandirSoundsAdapter.notificationManager != null) {
            MandirSoundsAdapter.notificationManager.cancelAll();
        }
        if (showAartiImage != null) {
            showAartiImage.clearAnimation();
        }

        if (diyaImage != null)
            diyaImage.clearAnimation();

        if (thaliImage != null) {
            thaliImage.clearAnimation();
            // The three calls configure the same ViewPropertyAnimator, which starts on the next
            // frame, so the 1500 ms duration applies to both translations.
            thaliImage.animate().translationX(0);
            thaliImage.animate().translationY(-90);
            thaliImage.animate().setDuration(1500);
        }

        if (leftBellImage != null) leftBellImage.clearAnimation();
        if (rightBellImage != null) rightBellImage.clearAnimation();
        if (secondaryBellImage != null) secondaryBellImage.clearAnimation();
        if (tertiaryBellImage != null) tertiaryBellImage.clearAnimation();

        if (diyaImage != null) {
            diyaImage.setVisibility(GONE);
            diyaImage.setVisibility(GONE);
        }

        if (MandirSoundsAdapter.notificationsEnabled) {
            MandirSoundsAdapter.notificationsEnabled = false;
        }
        if (godsRecycler != null) {
            godsRecycler.setVisibility(VISIBLE);
        }
        if (randomProgressBar != null) {
            randomProgressBar.setVisibility(GONE);
        }
        if (playerView != null) {

            playerView.setVisibility(VISIBLE);
        }
        if (godsRecycler != null) {
            godsRecycler.setVisibility(VISIBLE);
        }
        logEvent("CheckTheAppClasss", MandirSoundsAdapter.context != null ? "IF" : "ELSE", "");
    }

    /**
     * Starts the playing animations: an endless 3000 ms orbit of the thali and one swing animation
     * shared by all four bells, so they move in step. The static views must have been assigned,
     * since none are null-checked here.
     */
    public static void startBellAnimations() {
        Animation orbitAnimation = new OrbitAnimation(thaliImage);
        orbitAnimation.setDuration(3000);
        orbitAnimation.setRepeatCount(Animation.INFINITE);
        thaliImage.startAnimation(orbitAnimation);
        Animation swingAnimation = AnimationUtils.loadAnimation(AppClass.appContext, R.anim.bell_rotation);
        leftBellImage.startAnimation(swingAnimation);
        rightBellImage.startAnimation(swingAnimation);
        secondaryBellImage.startAnimation(swingAnimation);
        tertiaryBellImage.startAnimation(swingAnimation);
        // Duration and repeat are set on the shared instance after it is attached to the bells;
        // they affect all four because the same object drives them.
        swingAnimation.setDuration(1000);
        swingAnimation.setRepeatCount(Animation.INFINITE);
    }

    /**
     * Stops the bell, aarti-image and thali animations and turns notifications off. Unlike resetUi
     * it does not null-check, so the views must have been assigned.
     */
    public static void clearBellAnimations() {
        leftBellImage.clearAnimation();
        rightBellImage.clearAnimation();
        secondaryBellImage.clearAnimation();
        tertiaryBellImage.clearAnimation();
        showAartiImage.clearAnimation();
        thaliImage.clearAnimation();
        MandirSoundsAdapter.notificationsEnabled = false;
    }

    /**
     * Static class with no fragment reference; it reaches the player view through the static
     * field. Any connectivity change, to connected or disconnected, re-enables the player view.
     */
    public static final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            playerView.setEnabled(true);
        }
    }

    /**
     * Callback for loginLauncher; the result is ignored because onResume handles the return from
     * login.
     */
    public static final class ResultIgnoringCallback implements ActivityResultCallback<ActivityResult> {
        @Override
        public final void onActivityResult(ActivityResult result) {
        }
    }

    /**
     * Turns a sounds response into soundsList. It first hides please-wait, shows the start prompt
     * and re-enables the player view. For a non-empty body it stops bell and thali animations
     * unless notifications are enabled, enables both navigation buttons, clears soundsList and
     * parses the data array into new models, pointing MandirSoundsCache at the list. Parse errors
     * and other exceptions leave the buttons and player enabled and hide adCard.
     */
    public static final class SoundsResponseListener implements Response.Listener<String> {
        @Override
        public final void onResponse(String response) {
            try {
                // Hide PB
                pleaseWaitText.setVisibility(INVISIBLE);
                startAartiText.setVisibility(VISIBLE);
                logEvent("SoundApiiii", "", 1);
                // Enable player UI
                playerView.setEnabled(true);

                // An empty body skips parsing, so soundsList keeps the previous god's sounds and
                // the buttons keep their state.
                if (!response.isEmpty()) {
                    if (!MandirSoundsAdapter.notificationsEnabled) {
                        leftBellImage.clearAnimation();
                        rightBellImage.clearAnimation();
                        secondaryBellImage.clearAnimation();
                        tertiaryBellImage.clearAnimation();
                        thaliImage.clearAnimation();
                    }

                    playPrevButton.setEnabled(true);
                    playNextButton.setEnabled(true);
                    ScrollingTextView lyricsView = aartiLyricsView;
                    soundsList.clear();

                    // Get Sounds List
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        // data is read as a string with optString and then parsed again as an
                        // array. A missing data field gives an empty string, which JSONArray
                        // rejects with JSONException, handled below.
                        JSONArray array = new JSONArray(jsonObject.optString("data"));

                        // isNull(0) is also true for an empty array, so an empty data list leaves
                        // soundsList empty and adCard unchanged.
                        if (!array.isNull(0)) {
                            soundsList.clear();
                            for (int i = 0; i < array.length(); i++) {
                                jsonObject = array.getJSONObject(i);
                                MandirSoundsModel sounds = new MandirSoundsModel();
                                // getString and getInt throw JSONException on a missing or
                                // mistyped field, leaving soundsList with the entries parsed
                                // before that one.
                                sounds.setSounds(jsonObject.getString("sounds"));
                                sounds.setId(jsonObject.getInt("id"));
                                sounds.setMandir_id(jsonObject.getInt("mandir_id"));
                                sounds.setPoojaName(jsonObject.getString("name"));
                                sounds.setDescription(jsonObject.getString("description"));
                                sounds.setImage(jsonObject.getString("image"));
                                soundsList.add(sounds);
                                // Reassigned on every pass, but to the same list object, so the
                                // cache ends up pointing at soundsList.
                                MandirSoundsCache.mandirSounds = soundsList;
                            }
                            logEvent("Loggerzzz", "", soundsList.toString());
                            ScrollingTextView loadedLyricsView = aartiLyricsView;
                            // Both static lists are initialised at declaration, so adCard is
                            // hidden whenever parsing reaches this point.
                            if (godsList != null && soundsList != null) {
                                adCard.setVisibility(GONE);
                            }

                        }
                    } catch (JSONException e) {
                        // A parse error still hides adCard and enables both navigation buttons.
                        if (godsList != null && soundsList != null) {
                            adCard.setVisibility(GONE);
                        }
                        // Enable Buttons
                        playPrevButton.setEnabled(true);
                        playNextButton.setEnabled(true);
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Enable player UI
                playerView.setEnabled(true);
                // Any other exception ends the same way as a parse error, with the player view
                // also re-enabled.
                if (godsList != null && soundsList != null) {
                    adCard.setVisibility(GONE);
                }
                // Enable Buttons
                playPrevButton.setEnabled(true);
                playNextButton.setEnabled(true);
                e.printStackTrace();
            }
        }
    }

    /**
     * Glide listener for the saved-god image: a loaded image hides adCard and a failed load shows
     * it. Returning false lets Glide go on to set the drawable or the error placeholder as usual.
     */
    public static final class ThumbVisibilityListener implements com.bumptech.glide.request.RequestListener<Drawable> {
        @Override
        public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            adCard.setVisibility(GONE);
            return false;
        }

        @Override
        public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
            adCard.setVisibility(VISIBLE);
            return false;
        }
    }

    /**
     * Same adCard handling as ThumbVisibilityListener, used for the first-god fallback in
     * loadGodImage.
     */
    public static final class ThumbVisibilityListenerAlt implements com.bumptech.glide.request.RequestListener<Drawable> {
        @Override
        public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            adCard.setVisibility(GONE);
            return false;
        }

        @Override
        public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
            adCard.setVisibility(VISIBLE);
            return false;
        }
    }

    /**
     * GET StringRequest used by fetchSounds, with errors routed to the shared DefaultErrorListener
     * instance.
     */
    public static final class AuthorizedRequest extends StringRequest {
        private final MandirFragment fragment;

        public AuthorizedRequest(MandirFragment fragment, String url, Response.Listener<String> listener) {
            super(Request.Method.GET, url, listener, DefaultErrorListener.INSTANCE);
            this.fragment = fragment;
        }

        @Override
        public final Map<String, String> getHeaders() throws AuthFailureError {
            // Same headers as fetchMandirs: a JSON Accept header, plus a bearer Authorization
            // header only when the given fragment's sessionManager holds a token at send time.
            HashMap<String, String> headers = new HashMap<>();
            if (fragment.sessionManager.getAuthToken() != null) {
                headers.put("Authorization", "Bearer " + fragment.sessionManager.getAuthToken());
            }
            headers.put("Accept", "application/json");
            return headers;
        }
    }

}
