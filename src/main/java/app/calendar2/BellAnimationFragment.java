/*
 * Runs a screen that fetches the gods list over Volley, shows it in a RecyclerView through
 * MandirAdapter, and plays aarti audio through the MediaPlayer that MandirAdapter holds
 * statically, animating the bells and pooja thali while a track plays. Views and playback flags
 * sit in public static fields that MandirAdapter, PlayListActivity and small listener classes read
 * and write, so they hold the views from the most recent onCreateView. setMenuVisibility serves as
 * the shown and hidden hook: showing sets up the controls, a one-time tutorial and
 * networkReceiver, and hiding undoes them. networkReceiver starts the first loadGods once a
 * connection appears and tears down aarti playback when the connection drops.
 */
package app.calendar2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarDatabaseHelper;
import app.calendar.handlers.OrbitAnimation;
import app.calendar.ui.ClickListener;
import app.calendar.handlers.DraggableTouchListener;
import app.database.FragmentResultHandler;
import evrero.MusicNotifications;
import session.SessionManager;
import globals.AppGlobals;
import app.ui.MandirAdapter;
import app.ui.PlaylistAdapter;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.customClasses.ScrollingTextView;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import java.io.IOException;
import java.util.ArrayList;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Most fields are static, so a second instance overwrites the views and flags the first one set,
 * and code that reaches them through the class sees only the latest values.
 */
public class BellAnimationFragment extends androidx.fragment.app.Fragment {
    /**
     * Assigned in onCreateView from the inflated layout and null before that; other classes reach
     * the screen through them, as PlaylistPreparedListener does with playerProgressBar and
     * aartiName.
     */
    public static ImageView godImage, playPauseButton, poojaThali, leftBell1, leftBell2, rightBell1, rightBell2, showAartiButton, musicNotesImage;
    /**
     * These bars are shown and hidden by playback, network and image-load callbacks, some of them
     * outside this class.
     */
    public static ProgressBar randomProgressBar, afterNetProgressBar, mainProgressBar, playerProgressBar, circularIconProgress;
    public static RecyclerView godsRecycler;
    public static boolean isScrollEnabled, isRandomPlaying;
    /**
     * mandirList starts empty and is the list that resultLauncher hands to a rebuilt
     * MandirAdapter; refreshMandirList copies it for users who are not free users.
     */
    public static ArrayList<MandirSoundsModel> mandirList = new ArrayList<>(), filteredList;
    public long lastClickTime = 0;
    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * fragment is created. Only result code 10 is acted on, and only when the result carries a
     * data intent and a connection is live. In that case it shows mainProgressBar and replaces the
     * recycler's adapter with one built over mandirList and the chosen id.
     */
    public androidx.activity.result.ActivityResultLauncher resultLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        if (activityResult.getResultCode() == 10) {
            if (activityResult.getData() == null || !isNetworkAvailable()) return;
            mainProgressBar.setVisibility(View.VISIBLE);
            // A missing extra yields 0, the same id that loadGods passes to its empty placeholder
            // adapter.
            int idFromResultIntent = activityResult.getData().getIntExtra("selectGodsID", 0);
            godsAdapter = new MandirAdapter(getActivity(), mandirList, idFromResultIntent);
            this.godsAdapter.initialMandirId = idFromResultIntent;
            this.godsAdapter.notifyDataSetChanged();
            godsRecycler.setAdapter(this.godsAdapter);
            Log.d("a", "checkTheResulttt fragment: ");
        } else
            Log.d("TAG", "onActivityResult: ActivityResultLauncher result not Okk");

    });


    public static Button nextAartiButton, prevAartiButton;
    public static TextView pleaseWaitText, aartiName, startAartiText;
    public static ScrollingTextView aartiLyrics;
    public SoundPool soundPool;
    public int soundId;
    public boolean isSoundLoaded;
    public ImageView diyaFlame, diyaImage, ladooImage, malaImage, waterImage, moreGodsButton;
    public com.android.volley.RequestQueue requestQueue;
    public static int selectedGodId = 0;
    /**
     * currentIndex indexes MandirAdapter.currentSounds in startPlayback and
     * PlaylistAdapter.playlist in startPlaylistPlayback, PlaylistTask and playPauseListener, so
     * all of them share one position; onDetach resets it to 0. tutorialStep is zeroed whenever the
     * tab is hidden or the fragment detaches.
     */
    public static int currentIndex = 0, playbackPosition, aartiDuration, lastPlayedIndex, tutorialStep;
    /**
     * Shown when a lost connection hits before the first load, or when loadGodImage fails; hidden
     * on a new connection or after a successful image load.
     */
    public static CardView retryCard;
    /**
     * Holds the showcase built in setMenuVisibility so that the hidden path can hide it; it stays
     * null until a tutorial has been shown.
     */
    public MaterialShowcaseView tutorialView;

    public FrameLayout plusFrame;
    public ProgressBar leftRightProgressBar;
    public static boolean firstLoad = true;
    public static int menuVisible = 1;
    public CalendarDatabaseHelper mandirRepository;
    public ArrayList<MandirSoundsModel> mandirItems;
    /**
     * Static so the next onCreateView can unregister the previous instance's receiver before
     * replacing it; onResume registers it for "TRACKS_TRACKS" and onDestroy unregisters it.
     */
    public static MediaActionReceiver playPauseReceiver;
    /**
     * Stays true until networkReceiver first sees a connection and runs loadGods. While it is
     * true, a lost connection shows retryCard and setMenuVisibility skips its own reload, so the
     * first fetch is left to networkReceiver.
     */
    public static boolean networkRetryPending = true;
    public MandirAdapter godsAdapter;
    public SessionManager prefsHelper;
    public int soundPoolId;

    /**
     * Fragments need a public no-argument constructor because the framework re-creates them by
     * reflection after a configuration change or process death; all setup happens in the lifecycle
     * methods.
     */
    public BellAnimationFragment() {
        // Required empty public constructor
    }


    /**
     * Puts an empty placeholder adapter on the recycler, then queues a GET request. Its text
     * response goes to FragmentResultHandler, built around this fragment, and its errors go to
     * NoOpErrorHandler. The adapter swap and the queue creation both need an attached activity, so
     * when the fragment is detached and no queue exists yet, the request is never sent.
     */
    public final void loadGods() {
        if (getActivity() != null) {
            godsAdapter = new MandirAdapter(getActivity(), new ArrayList<>(), 0);
            godsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            godsRecycler.setAdapter(godsAdapter);
        }
        FragmentResultHandler responseListener = new FragmentResultHandler(this);
        NoOpErrorHandler mandirErrorListener = new NoOpErrorHandler();
        String urlGetMandir = "https://api.example/api/m1/get-mandir/calendar_main";

        // Method 0 is Volley's GET.
        com.android.volley.Request mandirStringRequest = new com.android.volley.toolbox.StringRequest(0, urlGetMandir, responseListener, mandirErrorListener);


        // Timeout 20000 ms, one retry, backoff multiplier 1. Volley adds timeout times multiplier
        // to the timeout on each retry, so the first attempt waits 20 s and the retry waits 40 s,
        // about 60 s in all before the error listener runs.
        int socketTimeout = 20000;
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1f);
        mandirStringRequest.setRetryPolicy(policy);
        // The queue is created lazily and kept in the field, so later calls reuse it instead of
        // starting another set of Volley dispatcher threads.
        if (requestQueue == null) {
            if (getActivity() != null) {
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity());
                requestQueue.add(mandirStringRequest);
            }
        } else {
            requestQueue.add(mandirStringRequest);
        }
    }

    /**
     * Inflates the layout, binds every view into the static fields, creates the database and
     * session helpers, sets up the bell SoundPool, attaches the click and touch listeners and
     * swaps in a fresh playPauseReceiver. When the fragment is not attached, all of this is
     * skipped and the bare inflated view is returned, with the static fields still pointing at any
     * earlier views.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mandir, container, false);
        if (isAdded() && getActivity() != null) {

            AppGlobals.currentActivity = getActivity();
            AppGlobals.initialize();
            AppGlobals.testingConfigValue = "mandir";

            musicNotesImage = view.findViewById(R.id.ivMusicNotes);

            playPauseButton = view.findViewById(R.id.playPauseBtnMandir);
            ImageView moreGods = view.findViewById(R.id.iv_more_gods_plus);
            afterNetProgressBar = view.findViewById(R.id.pBAfterNetCome);
            mainProgressBar = view.findViewById(R.id.mainProgressBar);
            godsRecycler = view.findViewById(R.id.mandir_gods_recycler);
            godImage = view.findViewById(R.id.mandirMainImg);
            aartiLyrics = view.findViewById(R.id.tv_aarti_lyrics);
            aartiName = view.findViewById(R.id.tv_aarti_name);
            poojaThali = view.findViewById(R.id.iv_pooja_thali);
            leftBell1 = view.findViewById(R.id.left_bell1);
            leftBell2 = view.findViewById(R.id.left_bell2);
            rightBell1 = view.findViewById(R.id.right_bell1);
            rightBell2 = view.findViewById(R.id.right_bell2);
            LinearLayout randomPlayPause = view.findViewById(R.id.random_play_pauseBtn_layout);
            randomProgressBar = view.findViewById(R.id.random_progressbar);
            pleaseWaitText = view.findViewById(R.id.tvPleaseWait);
            plusFrame = view.findViewById(R.id.plusFrame);
            showAartiButton = view.findViewById(R.id.iv_show_aarti);
            moreGodsButton = view.findViewById(R.id.iv_more_gods);
            ImageView ivThumb = view.findViewById(R.id.ivThumb);
            TextView tvNoInternet = view.findViewById(R.id.tvNoInternet);
            diyaImage = view.findViewById(R.id.ivDiya);
            diyaFlame = view.findViewById(R.id.diya);
            ladooImage = view.findViewById(R.id.ivLadoo);
            malaImage = view.findViewById(R.id.ivMala);
            waterImage = view.findViewById(R.id.ivWater);
            prevAartiButton = view.findViewById(R.id.btnPlayPrevAarti);
            nextAartiButton = view.findViewById(R.id.btnPlayNextAarti);
            startAartiText = view.findViewById(R.id.tvStartAartiString);
            playerProgressBar = view.findViewById(R.id.progressBarOfMPlayer);
            retryCard = view.findViewById(R.id.retryCardCenter);
            circularIconProgress = view.findViewById(R.id.pbOnClickOfCircularIcon);

            leftRightProgressBar = view.findViewById(R.id.mandirLeftRightProgressbar);
            // prefsHelper and mandirRepository are created only here; setMenuVisibility,
            // startPlayback and refreshMandirList read them, so they rely on this block having run
            // first.
            if (getActivity() != null) {
                mandirRepository = new CalendarDatabaseHelper(getActivity());
                prefsHelper = new SessionManager(getActivity());
                // MediaPlayer.create returns null when it can't load the resource, hence the
                // check; the player is released at once and no reference to it is kept.
                MediaPlayer bellCheck = MediaPlayer.create(getActivity(), R.raw.temple_bell);
                if (bellCheck != null) bellCheck.release();
            }
            // An empty placeholder adapter with id 0 keeps the recycler laid out until loadGods
            // delivers data.
            godsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            godsRecycler.setAdapter(new MandirAdapter(getActivity(), new ArrayList<>(), 0));

            try {
                // On API 26 and above the pool allows up to three simultaneous streams with game
                // and sonification attributes; below that the legacy constructor allows two
                // streams on the music stream. Each path gets its own load listener bound to this
                // fragment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build();

                    soundPool = new SoundPool.Builder()
                            .setMaxStreams(3)
                            .setAudioAttributes(audioAttributes)
                            .build();
                    soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
                } else {
                    soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
                    soundPool.setOnLoadCompleteListener(new SoundLoadListener2(this));
                }
                // load decodes the sample in the background and returns the id at once; the
                // listener set above is told when the sample is ready. If anything here throws,
                // the catch does nothing further and soundPool may stay null, which onDestroyView
                // checks for.
                soundId = soundPool.load(getActivity(), R.raw.temple_bell, 1);
            } catch (Exception e) {
                e.getLocalizedMessage();
            }

            leftBell1.setOnClickListener(new SwitchClickListener(this, 0));
            rightBell1.setOnClickListener(new ClickActionListener(this, 0));
            poojaThali.setOnTouchListener(new DraggableTouchListener(poojaThali));
            // Water, mala and ladoo share the single INSTANCE of one listener class.
            waterImage.setOnClickListener(NoOpClickListener.INSTANCE);
            malaImage.setOnClickListener(NoOpClickListener.INSTANCE);
            ladooImage.setOnClickListener(NoOpClickListener.INSTANCE);
            diyaImage.setOnClickListener(new ClickListener(this, 1));
            prevAartiButton.setOnClickListener(new DispatchingClickListener(this, 0));
            nextAartiButton.setOnClickListener(new SoundControlClickListener(this, 0));
            // Drops the receiver that a previous instance left in the static field before
            // replacing it. unregisterReceiver throws IllegalArgumentException when that receiver
            // was never registered or was already removed, and the catch only logs this.
            if (playPauseReceiver != null) {
                try {
                    getActivity().unregisterReceiver(playPauseReceiver);
                } catch (IllegalArgumentException e) {
                    Log.d("TAG", "onCreateView: " + e.getMessage());
                }
            }
            // The new receiver is not registered here; onResume registers it for the
            // "TRACKS_TRACKS" action.
            playPauseReceiver = new MediaActionReceiver(this);
            // playPauseListener goes on the in-process LocalBroadcastManager, so only
            // "snackbarPlayPause" broadcasts sent through that manager reach it; onDetach
            // unregisters it.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(playPauseListener, new IntentFilter("snackbarPlayPause"));
            showAartiButton.setOnClickListener(new NavClickListener(this, 0));
            plusFrame.setOnClickListener(new SelectGodsClickListener(this, 0));

            // The listener acts only when offline, by showing the no-internet dialog; an online
            // tap does nothing in this class.
            playPauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isNetworkAvailable()) {
                        showNoInternetDialog(getResources().getString(R.string.noInternetText));

                    }
                }
            });

        }
        return view;
    }

    /**
     * Switches the aarti player to the item of MandirAdapter.currentSounds at currentIndex. It
     * stops the running animations, refreshes the notification and title text, then stops, resets
     * and re-sources the shared player and prepares it asynchronously. Playback, the thali orbit,
     * the bell swing and a one-shot bell sound start only in onPrepared. The outer catch swallows
     * any exception, so a failure ends the method without notice.
     */
    public final void startPlayback() {
        try {
            playerProgressBar.setVisibility(View.VISIBLE);

            // Clearing first stops the previous track's swing while the new source loads;
            // onPrepared restarts it.
            leftBell1.clearAnimation();
            leftBell2.clearAnimation();
            rightBell1.clearAnimation();
            rightBell2.clearAnimation();
            poojaThali.clearAnimation();
            if (!MandirAdapter.currentSounds.isEmpty()) {
                MusicNotifications.showMusicNotification(getActivity(), MandirAdapter.currentSounds.get(currentIndex), R.drawable.pause);
            }
            MandirSoundsModel currentSong = MandirAdapter.currentSounds.get(currentIndex);


            aartiName.setText(currentSong.getPoojaName());
            // The description is rendered as HTML, and the lyrics view is hidden right after it is
            // filled.
            aartiLyrics.setText(Html.fromHtml(currentSong.getDescription()));
            aartiLyrics.setVisibility(View.GONE);
            // aartiNameView is a static view of PlayListActivity that may be null; the playing
            // title is saved to prefsHelper only when that view exists.
            if (PlayListActivity.aartiNameView != null) {
                PlayListActivity.aartiNameView.setText(currentSong.getPoojaName());
                prefsHelper.setPlayingTitle(currentSong.getPoojaName());
            }
            if (MandirAdapter.aartiPlayer != null) {
                try {
                    // MediaPlayer accepts setDataSource only in its idle state, so the player is
                    // stopped and reset first; without the reset, setDataSource would throw
                    // IllegalStateException.
                    MandirAdapter.aartiPlayer.stop();
                    MandirAdapter.aartiPlayer.reset();
                    // The item's getSounds value is appended to a fixed remote base path.
                    MandirAdapter.aartiPlayer.setDataSource("https://media.example/public/sounds/" + MandirAdapter.currentSounds.get(currentIndex).getSounds());
                    // The listener is attached before prepareAsync, so the prepared callback can't
                    // fire before it is in place.
                    MandirAdapter.aartiPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // A freshly prepared track starts from position 0.
                            playbackPosition = 0;
                            mp.start();
                            playerProgressBar.setVisibility(View.GONE);
                            MediaPlayer templeBell;
                            Context context = getActivity();
                            View swingView = poojaThali;
                            Animation bellSwingAnimation = new OrbitAnimation(swingView);
                            bellSwingAnimation.setDuration(3000);
                            bellSwingAnimation.setRepeatCount(Animation.INFINITE);
                            swingView.startAnimation(bellSwingAnimation);
                            // One Animation object is shared by all four bells, so they swing in
                            // step.
                            Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.bell_rotation);
                            leftBell1.startAnimation(rotateAnimation);
                            leftBell2.startAnimation(rotateAnimation);
                            rightBell1.startAnimation(rotateAnimation);
                            rightBell2.startAnimation(rotateAnimation);
                            rotateAnimation.setDuration(1000);
                            rotateAnimation.setRepeatCount(Animation.INFINITE);
                            // Each preparation creates a new bell player. No field keeps it, so it
                            // is released in its own completion listener once the sound ends.
                            templeBell = MediaPlayer.create(context, R.raw.temple_bell);
                            templeBell.setOnCompletionListener(MediaPlayer::release);
                            templeBell.start();
                            aartiName.setVisibility(View.VISIBLE);

                        }
                    });
                    // Returns at once; preparation runs in the background and ends in onPrepared
                    // above.
                    MandirAdapter.aartiPlayer.prepareAsync();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Frees the pool's native resources along with the view; the next onCreateView builds a new
     * pool.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (soundPool != null) soundPool.release();
    }

    /**
     * Clears the shared index and tutorial step, then unregisters playPauseListener and
     * networkReceiver. unregisterReceiver throws if networkReceiver is not registered, which
     * happens when u0 never ran with true or the tab was hidden. The catch only logs it.
     */
    @Override
    public void onDetach() {
        try {
            // Resetting the shared statics means a fragment attached later starts at the first
            // item with no tutorial step in progress.
            currentIndex = 0;
            tutorialStep = 0;
            if (getActivity() != null) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(playPauseListener);
                getActivity().unregisterReceiver(networkReceiver);

            }
        } catch (Exception e) {
            Log.d("a", "onDestroy mandirFragment: " + e.getMessage());

        }
        super.onDetach();
    }

    /**
     * Copies the current play state onto the play/pause icon and reposts the media notification
     * whenever a "snackbarPlayPause" local broadcast arrives. When MainActivity.isFirstLaunch is
     * set it reads MandirAdapter's state and updates this fragment's button; otherwise it reads
     * PlaylistAdapter's state and updates PlayListActivity's snackbar button. The icon changes
     * even when the list is empty; the return only skips the notification, which would index into
     * that empty list.
     */
    public BroadcastReceiver playPauseListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MainActivity.isFirstLaunch) {
                if (MandirAdapter.isAartiPlaying) {
                    playPauseButton.setImageResource(R.drawable.pause);

                    if (!MandirAdapter.currentSounds.isEmpty()) {
                        MusicNotifications.showMusicNotification(getActivity(), MandirAdapter.currentSounds.get(currentIndex), R.drawable.pause);
                    } else return;
                } else {
                    playPauseButton.setImageResource(R.drawable.play);

                    if (!MandirAdapter.currentSounds.isEmpty()) {
                        MusicNotifications.showMusicNotification(getActivity(), MandirAdapter.currentSounds.get(currentIndex), R.drawable.play);
                    } else return;


                }
            } else {
                if (PlaylistAdapter.isPlaying) {
                    PlayListActivity.snackbarPlayPauseButton.setImageResource(R.drawable.snackbar_pause_btn);
                    if (!PlaylistAdapter.playlist.isEmpty()) {
                        MusicNotifications.showMusicNotification(getActivity(), PlaylistAdapter.playlist.get(currentIndex), R.drawable.pause);
                    } else return;
                } else {
                    PlayListActivity.snackbarPlayPauseButton.setImageResource(R.drawable.snackbar_play_btn);
                    if (!PlaylistAdapter.playlist.isEmpty()) {
                        MusicNotifications.showMusicNotification(getActivity(), PlaylistAdapter.playlist.get(currentIndex), R.drawable.play);
                    } else return;


                }
            }
        }
    };


    /**
     * Returns true only when an active network exists and reports itself connected. With airplane
     * mode on, getActiveNetworkInfo gives null and the result is false; a detached fragment also
     * gets false.
     */
    public final boolean isNetworkAvailable() {
        if (getActivity() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return false;

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Serves as the tab's shown and hidden callback. With z true and the fragment attached, it
     * sets the controls for the current network and player state, may reload the list, runs the
     * one-time tutorial, registers networkReceiver and keeps the screen on. The tab bar is then
     * made transparent with white labels even when the fragment is not attached. With z false it
     * unlocks paging, hides the tutorial, clears keep-screen-on, unregisters networkReceiver and
     * restores a white bar with black labels.
     */
    @Override
    public void setMenuVisibility(boolean z) {
        super.setMenuVisibility(z);
        if (z) {
            // The shown path uses views and prefsHelper from onCreateView, so it runs only while
            // the fragment is attached.
            if (isAdded()) {
                // The wait text appears only while neither player has been created.
                if (MandirAdapter.aartiPlayer == null && PlaylistAdapter.mediaPlayer == null) {
                    pleaseWaitText.setVisibility(View.VISIBLE);
                }

                isScrollEnabled = false;
                playPauseButton.setEnabled(true);
                MandirAdapter.isFirstBind = true;
                if (isNetworkAvailable()) {
                    mainProgressBar.setVisibility(View.VISIBLE);
                    godsRecycler.setVisibility(View.VISIBLE);
                    playPauseButton.setVisibility(View.VISIBLE);
                    randomProgressBar.setVisibility(View.GONE);
                    // A stored 0, which is also the default, means the prev/next zoom-in has never
                    // played. The flag is set to 1 and committed synchronously before the
                    // animation, so later calls skip it.
                    if (prefsHelper.prefs.getInt("show_anim_once", 0) == 0) {
                        SessionManager sessionManager = prefsHelper;
                        sessionManager.editor.putInt("show_anim_once", 1);
                        sessionManager.editor.commit();
                        @SuppressLint("ResourceType") Animation animSlideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.zoomin);

                        @SuppressLint("ResourceType") Animation animSlideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.zoomin);
                        prevAartiButton.setAnimation(animSlideDown);
                        // Prev and next are disabled while they animate; ClearAnimationRunnable is
                        // posted 3000 ms later to a Handler on this thread's looper.
                        prevAartiButton.setEnabled(false);
                        nextAartiButton.startAnimation(animSlideDown);
                        nextAartiButton.setEnabled(false);
                        java.lang.Runnable runnable = ClearAnimationRunnable.INSTANCE;
                        new Handler().postDelayed(runnable, 3000);
                    }
                    prevAartiButton.setVisibility(View.VISIBLE);
                    nextAartiButton.setVisibility(View.VISIBLE);
                    // Once a player exists or a track is playing there is nothing to wait for, so
                    // the wait text is hidden.
                    if (MandirAdapter.isAartiPlaying || MandirAdapter.aartiPlayer != null) {
                        pleaseWaitText.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mainProgressBar.setVisibility(View.GONE);
                    pleaseWaitText.setVisibility(View.INVISIBLE);
                    startAartiText.setVisibility(View.INVISIBLE);
                }
                // No reload happens while MandirAdapter.isPendingReload is set. Otherwise the list
                // reloads on each show, but only once networkRetryPending has been cleared, which
                // leaves the very first fetch to networkReceiver.
                if (MandirAdapter.isPendingReload) {
                    Log.d("a", "mandirMenuCheck if: " + MandirAdapter.isPendingReload);
                } else {
                    if (!networkRetryPending) {
                        loadGods();
                    }
                    Log.d("a", "mandirMenuCheck else: " + MandirAdapter.isPendingReload);

                }


                if (isNetworkAvailable()) {
                    // The tutorial flag defaults to true, so the tutorial shows on the first
                    // online visit. The flag is cleared and committed before the showcase is
                    // built, so a failure while building it is not retried on a later show.
                    if (prefsHelper.prefs.getBoolean(SessionManager.tutorialPendingKey, true)) {
                        prefsHelper.editor.putBoolean(SessionManager.tutorialPendingKey, false);
                        prefsHelper.editor.commit();
                        // Paging is locked and each tab view is made unclickable, which keeps the
                        // user on this tab during the tutorial. The cast takes the TabLayout's
                        // first child to be the LinearLayout that holds the tab views.
                        MainActivity.viewPager.setSwipeLocked(true);
                        LinearLayout tabStrip = (LinearLayout) MainActivity.tabLayout.getChildAt(0);
                        tabStrip.setEnabled(false);
                        for (int i = 0; i < tabStrip.getChildCount(); i++) {
                            tabStrip.getChildAt(i).setClickable(false);
                        }
                        try {
                            // The showcase highlights leftBell2 after a 200 ms delay and closes on
                            // any touch, and TutorialListener receives its events. Exceptions
                            // while building it are logged, and tutorialView keeps its previous
                            // value.
                            MaterialShowcaseView.Builder tutorialBuilder = new MaterialShowcaseView.Builder(getActivity());
                            tutorialBuilder.setTarget(leftBell2);
                            String nextText = getString(R.string.string_tutorial_next);
                            tutorialBuilder.setDismissText(nextText);
                            int textColor = getResources().getColor(R.color.lightBlack);
                            tutorialBuilder.setMaskColour(textColor);
                            tutorialBuilder.setDismissOnTouch(true);
                            String message = getString(R.string.string_tutorial_ring_bell);
                            tutorialBuilder.setContentText(message);
                            tutorialBuilder.setDelay(200);
                            tutorialBuilder.setListener(new TutorialListener(this));

                            tutorialView = tutorialBuilder.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("TAG", "playIntro: " + e.getMessage());
                        }
                        logDebug("Disable Scroll!!!");
                    } else {
                        // After the tutorial has run, each online show unlocks paging again;
                        // offline shows leave the lock as it was.
                        MainActivity.viewPager.setSwipeLocked(false);
                        MainActivity.viewPager.invalidate();
                        logDebug("EnableScroll Scroll!!!");
                    }
                }


                // With a player and MandirAdapter.isRefreshing set, the button shows pause or play
                // according to isAartiPlaying and the spinner hides. With a player and the flag
                // clear, the button hides and randomProgressBar spins. With no player, the button
                // shows as in the first case. For example, no player and nothing playing gives the
                // play icon plus the start-aarti hint.
                if (MandirAdapter.aartiPlayer != null) {
                    if (MandirAdapter.isRefreshing) {
                        Log.d("a", "mediaPrepareee mediaNotPrepared Outer: ");
                        if (MandirAdapter.isAartiPlaying) {
                            Log.d("a", "mediaPrepareee mediaPrepared If: ");

                            playPauseButton.setVisibility(View.VISIBLE);
                            playPauseButton.setImageResource(R.drawable.pause);
                            startAartiText.setVisibility(View.INVISIBLE);
                        } else {
                            Log.d("a", "mediaPrepareee mediaPrepared Else: ");

                            playPauseButton.setVisibility(View.VISIBLE);
                            playPauseButton.setImageResource(R.drawable.play);
                            startAartiText.setVisibility(View.VISIBLE);

                        }
                        randomProgressBar.setVisibility(View.GONE);
                    } else {
                        Log.d("a", "mediaPrepareee mediaNotPrepared: ");

                        startAartiText.setVisibility(View.INVISIBLE);
                        playPauseButton.setVisibility(View.GONE);
                        randomProgressBar.setVisibility(View.VISIBLE);


                    }
                } else {
                    if (MandirAdapter.isAartiPlaying) {
                        Log.d("a", "mediaPrepareee mediaPlayerNull If: ");

                        playPauseButton.setVisibility(View.VISIBLE);
                        playPauseButton.setImageResource(R.drawable.pause);
                        startAartiText.setVisibility(View.INVISIBLE);
                    } else {
                        Log.d("a", "mediaPrepareee mediaPlayerNull Else: ");

                        playPauseButton.setVisibility(View.VISIBLE);
                        playPauseButton.setImageResource(R.drawable.play);
                        startAartiText.setVisibility(View.VISIBLE);
                    }
                }
                if (MandirAdapter.aartiPlayer == null) {
                    aartiName.setVisibility(View.GONE);
                }


                // networkReceiver listens for the legacy connectivity broadcast only while the tab
                // is shown; the hidden path and onDetach unregister it.
                if (getActivity() != null) {
                    IntentFilter intent = new IntentFilter();
                    intent.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    getActivity().registerReceiver(networkReceiver, intent);
                }
                if (getActivity() != null) {
                    // Keep-screen-on is tied to the tab being shown; the hidden path clears it.
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }

            // This styling runs on every show, attached or not; it touches only MainActivity's
            // static views and needs no resources.
            MainActivity.tabLayout.setBackgroundColor(Color.TRANSPARENT);
            MainActivity.homeTabText.setTextColor(Color.WHITE);
            MainActivity.calendarTabText.setTextColor(Color.WHITE);
            MainActivity.mandirTabText.setTextColor(Color.WHITE);
            MainActivity.rashifalTabText.setTextColor(Color.WHITE);
            MainActivity.feedsTabText.setTextColor(Color.WHITE);
            if (godsAdapter != null) godsAdapter.notifyDataSetChanged();
        } else {
            MainActivity.viewPager.setSwipeLocked(false);
            MainActivity.viewPager.invalidate();
            // The showcase is only hidden, not dismissed, and tutorialStep returns to 0.
            if (tutorialView != null) {
                tutorialView.setVisibility(View.GONE);
                logDebug("Got_it not null");
            }
            tutorialStep = 0;
            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Throws IllegalArgumentException when the receiver is not registered, for example
                // when the tab is hidden before it was ever shown while attached; the catch only
                // logs this.
                try {
                    getActivity().unregisterReceiver(networkReceiver);
                } catch (IllegalArgumentException e) {
                    logDebug("networkReceiver not registered");
                }
            }
            if (startAartiText != null)
                startAartiText.setVisibility(View.INVISIBLE);
            // getResources needs an attached fragment, hence the guard; when detached, the bar
            // keeps its shown styling.
            if (getContext() != null && getActivity() != null) {
                MainActivity.tabLayout.setBackgroundColor(Color.WHITE);
                MainActivity.homeTabText.setTextColor(getResources().getColor(R.color.black));
                MainActivity.calendarTabText.setTextColor(getResources().getColor(R.color.black));
                MainActivity.mandirTabText.setTextColor(getResources().getColor(R.color.black));
                MainActivity.rashifalTabText.setTextColor(getResources().getColor(R.color.black));
                MainActivity.feedsTabText.setTextColor(getResources().getColor(R.color.black));
            }

        }
    }

    /**
     * Reloads sounds from the local database and rebuilds filteredList. For a free user,
     * getUserType() 0, only items whose subscription equals "0", ignoring case, are kept:
     * subscriptions "0", "1", "0" keep the first and third. For any other user type, each
     * iteration replaces filteredList with a new copy of mandirList. The adapter is notified after
     * each kept or copied item. An empty database result leaves filteredList untouched.
     */
    public final void refreshMandirList() {
        ArrayList<MandirSoundsModel> fullList = mandirRepository.getMandirSounds();

        if (!fullList.isEmpty()) {
            filteredList.clear();
            for (int j = 0; j < fullList.size(); j++) {
                // Free users only get items whose subscription is "0"
                if (prefsHelper.getUserType() == 0) {
                    if (fullList.get(j).getSubscription().equalsIgnoreCase("0")) {
                        MandirSoundsModel mandirIdsModel = fullList.get(j);
                        filteredList.add(mandirIdsModel);
                    } else {
                        continue;
                    }
                } else {
                    filteredList = new ArrayList<>(mandirList);
                }
                if (godsAdapter != null) godsAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Checks the active network itself on each connectivity broadcast instead of reading the
     * intent. When offline, it shows retryCard only before the first load, re-enables the playback
     * buttons and tears down the aarti player if one exists. When online, it hides retryCard and
     * runs loadGods the first time; later connections only set
     * MandirAdapter.isCircularIconEnabled.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isNetworkAvailable = activeNetwork != null && activeNetwork.isConnected();

            if (!isNetworkAvailable) {

                if (networkRetryPending) {
                    retryCard.setVisibility(View.VISIBLE);
                }
                playPauseButton.setEnabled(true);
                prevAartiButton.setEnabled(true);
                nextAartiButton.setEnabled(true);
                mainProgressBar.setVisibility(View.GONE);

                if (!isNetworkAvailable) {
                    if (MandirAdapter.aartiPlayer != null) {
                        // The player is stopped, reset, released and its field nulled, because a
                        // released MediaPlayer can't be reused; startPlayback skips its player
                        // steps while the field is null.
                        MandirAdapter.aartiPlayer.stop();
                        MandirAdapter.aartiPlayer.reset();
                        MandirAdapter.aartiPlayer.release();
                        MandirAdapter.aartiPlayer = null;
                        MandirAdapter.clearBellAnimations();
                        MandirAdapter.isAartiPlaying = false;
                        playPauseButton.setEnabled(true);
                        playPauseButton.setImageResource(R.drawable.play);
                        startAartiText.setVisibility(View.VISIBLE);
                        aartiName.setVisibility(View.GONE);
                        // cancelAll removes every notification this manager has posted, including
                        // the playback notification.
                        if (MandirAdapter.notificationManager != null) {
                            MandirAdapter.notificationManager.cancelAll();
                        }
                    }
                }
            } else {
                retryCard.setVisibility(View.GONE);
                if (networkRetryPending) {
                    // Cleared before loading, so a later connection doesn't fetch again and
                    // setMenuVisibility may reload from then on.
                    networkRetryPending = false;
                    mainProgressBar.setVisibility(View.VISIBLE);
                    loadGods();

                } else {

                    MandirAdapter.isCircularIconEnabled = true;
                    Log.d("a", "circularIconClickkk broadcast: " + MandirAdapter.isCircularIconEnabled);

                }
            }
        }
    };

    /**
     * Starts the playlist track at currentIndex. It disables PlayListActivity's player view and
     * shows its spinner, then runs PlaylistTask on a new thread to re-source and prepare the
     * shared playlist player while this thread updates the title views and shows the seek bar.
     * PlaylistPreparedListener hides the spinner later. Any exception, such as from a missing
     * static view, is swallowed.
     */
    public final void startPlaylistPlayback() {
        try {
            PlayListActivity.playerView.setEnabled(false);
            PlayListActivity.snackbarProgressBar.setVisibility(View.VISIBLE);
            // PlaylistTask reads currentIndex on its own thread, so the index must be set before
            // this method is called.
            PlaylistTask playlistTask = new PlaylistTask();
            new Thread(playlistTask).start();
            MandirSoundsModel currentSong = PlaylistAdapter.playlist.get(currentIndex);
            aartiName.setText(currentSong.getPoojaName());
            if (PlayListActivity.aartiNameView != null) {
                PlayListActivity.aartiNameView.setText(currentSong.getPoojaName());
                prefsHelper.setPlayingTitle(currentSong.getPoojaName());
                PlayListActivity.aartiNameView.setVisibility(View.VISIBLE);
            }
            aartiName.setVisibility(View.VISIBLE);
            PlayListActivity.seekbarLayout.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads the named image from a fixed remote base path into godImage with Glide. On success it
     * hides retryCard and the progress bars; on failure it shows a toast and retryCard, whose
     * click listener gets the same image name for a retry. Both callbacks return false, so Glide
     * still applies the loaded drawable or its own error handling.
     */
    public final void loadGodImage(String image) {
        if (getActivity() != null) {

            com.bumptech.glide.Glide.with(getActivity())
                    .load("https://media.example/public/images/" + image)
                    .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            retryCard.setVisibility(View.GONE);
                            Log.d("a", "resourceszzz ready: ");
                            mainProgressBar.setVisibility(View.GONE);
                            leftRightProgressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            // Glide may call back after the fragment has detached; the guard keeps
                            // the toast from using a missing activity.
                            if (getActivity() != null) {
                                leftRightProgressBar.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), R.string.string_img_not_load, Toast.LENGTH_SHORT).show();
                                retryCard.setVisibility(View.VISIBLE);
                                retryCard.setOnClickListener(new ResourceRetryClickListener(BellAnimationFragment.this, image));
                            }
                            return false;
                        }
                    })
                    .into(godImage);
        }


    }

    /**
     * Builds a dialog with no title from custom_dialog, with a transparent window background so
     * only the layout's own shape shows. It puts the given text in the dialog and wires the retry
     * button to DialogRetryListener. The dialog is shown only while the activity is attached and
     * not finishing.
     */
    public final void showNoInternetDialog(String noInternetString) {
        if (getActivity() != null) {
            Dialog myDialog = new Dialog(getActivity());
            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            myDialog.setContentView(R.layout.custom_dialog);
            myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView tvNoInternetText = myDialog.findViewById(R.id.tvNoInternetText);
            tvNoInternetText.setText(noInternetString);
            Button retry = myDialog.findViewById(R.id.btn_retry);
            retry.setOnClickListener(new DialogRetryListener(this, myDialog));

            // Back dismisses the dialog and finishes the whole activity. The listener returns true
            // for every key, so the dialog consumes all key events and other keys do nothing while
            // it shows.
            myDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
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
                myDialog.show();
            }
        }
    }


    public final void logDebug(String message) {
        Log.d("TAG", "myTestingLogsAndToast: " + message);
    }

    /**
     * Registers playPauseReceiver with the activity for "TRACKS_TRACKS", reloads the list if
     * LoginActivity flagged a login, and matches the playing-indicator animations to the playlist
     * player's state.
     */
    @Override
    public void onResume() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TRACKS_TRACKS");
        if (isAdded()) {
            if (getActivity() != null) {
                getActivity().registerReceiver(playPauseReceiver, intentFilter);
            }
            // The flag is cleared before loading, so the reload happens once per login.
            if (LoginActivity.loginInProgress) {
                LoginActivity.loginInProgress = false;
                mainProgressBar.setVisibility(View.VISIBLE);
                loadGods();
            }
            // While the playlist player is playing, the show-aarti button spins and the notes view
            // loops its slide_up animation; when paused, both animations stop. With no playlist
            // player, neither changes.
            if (PlaylistAdapter.mediaPlayer != null && PlaylistAdapter.mediaPlayer.isPlaying()) {
                musicNotesImage.setVisibility(View.VISIBLE);
                // Show playing animation
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1500);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                showAartiButton.startAnimation(rotateAnimation);

                Animation slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
                slideUpAnimation.setRepeatCount(Animation.INFINITE);

                musicNotesImage.startAnimation(slideUpAnimation);
            } else if (PlaylistAdapter.mediaPlayer != null && PlaylistAdapter.isPaused) {
                musicNotesImage.clearAnimation();
                showAartiButton.clearAnimation();
            }
        }
        super.onResume();
    }

    /**
     * Unregisters the receiver that onResume registered; any exception, such as the receiver not
     * being registered, is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(playPauseReceiver);
            }
        } catch (Exception e) {
            Log.d("TAG", "onDestroy: " + e.getMessage());
        }
    }

}
