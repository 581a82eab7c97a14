/*
 * Shows four mandir thumbnails in a RecyclerView and runs the shared mandir screen around them. A
 * first bind, a tap or a retry fetches one mandir's sound list with Volley and stores it in the
 * static currentSounds. The fragment's play/pause button is then wired to stream the first sound
 * through the static aartiPlayer. Most state is static, here and in MandirFragment,
 * PlaylistAdapter and MainActivity, so every adapter instance shares one player, one request queue
 * and one set of flags. The usual order is onBindViewHolder, then resumeOrLoad or selectMandir,
 * then loadSoundsById, setupPlayButton and playAarti. MandirFragment's static views must exist
 * before any of these run.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import app.calendar.handlers.OrbitAnimation;
import app.calendar.ui.MandirSoundsHolder;
import app.calendar2.MandirFragment;
import app.calendar2.SilentErrorListener;
import app.notification.NotificationHelper;
import session.SessionManager;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MandirAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation, Glide, system services and notifications. playAarti and
     * showSubscriptionDialog cast it to Activity, so on those paths it must be an Activity.
     */
    public Context context;
    /**
     * ID of the mandir fetched on the first bound row. 0 means none, and the field is reset to 0
     * once the fetch is sent.
     */
    public int initialMandirId;
    /**
     * One-shot guard per adapter instance, so initialMandirId is acted on by the first bound row
     * only.
     */
    public boolean isInitialOffsetPending = true;
    /**
     * Indexed by adapter position and by stored indices, so it must hold at least four entries to
     * match getItemCount.
     */
    public ArrayList<MandirSoundsModel> sounds;
    public MediaPlayer bellPlayer;
    /**
     * Refilled by every successful loadSoundsById response. It is cleared before parsing, so it is
     * empty after a malformed or empty payload. playAarti and the notifications read from it.
     */
    public static ArrayList<MandirSoundsModel> currentSounds = new ArrayList<>();
    /**
     * Null means no aarti is prepared. selectMandir and tutorial mode in resumeOrLoad release it
     * and set it to null, and playAarti only builds a new player while it is null.
     */
    public static MediaPlayer aartiPlayer;
    public SessionManager preferenceStore;
    public static NotificationManager notificationManager;
    /**
     * When true, loadSoundsById leaves the bell and thali animations running. It becomes true as
     * soon as playback is requested, before the player is prepared.
     */
    public static boolean isAartiPlaying = false;
    public static boolean isPendingReload = false;
    /**
     * Static, so only the very first bind in the process, across all adapter instances, may
     * trigger resumeOrLoad.
     */
    public static boolean isFirstBind = true;
    public static boolean isCircularIconEnabled = true;
    /**
     * Compared with MandirFragment.menuVisible when a response arrives after scrolling, to decide
     * whether that response enables play. playAarti sets both to 1.
     */
    public static int pendingRequestCount = 0;
    public com.android.volley.RequestQueue requestQueue;
    /**
     * One Volley queue built on the application context and shared by all adapter instances. The
     * per-instance requestQueue field points at it.
     */
    private static com.android.volley.RequestQueue sharedRequestQueue;
    public static boolean isRefreshing = false;
    /**
     * Set to 1 when setupPlayButton starts a new aarti.
     */
    public static int playbackStatus;

    public MandirAdapter(Context context, ArrayList<MandirSoundsModel> sounds, int initialMandirId) {
        this.context = context;
        this.sounds = sounds;
        this.initialMandirId = initialMandirId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.mandir_adapter_layout, view, false);
        GodsViewHolder godsViewHolder = new GodsViewHolder(v);
        return godsViewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // The cast holds because onCreateViewHolder only ever creates GodsViewHolder instances.
        GodsViewHolder holder = (GodsViewHolder) viewHolder;

        // With a null or empty list the row gets no image, lock state or click listener.
        if (sounds != null && sounds.size() > 0) {

            final MandirSoundsModel mandirsModel = sounds.get(position);

            Log.d("a", "circularIconClickkk bind: " + isCircularIconEnabled);

            // The spinner is shown only while a network is available. The holder is passed to
            // ImageLoadCallback so it can react to the thumbnail result.
            if (isNetworkAvailable()) {
                holder.progressBar.setVisibility(View.VISIBLE);
            } else {
                holder.progressBar.setVisibility(View.GONE);
            }

            com.bumptech.glide.Glide.with(context)
                    .load("https://content.example/public/images/" + mandirsModel.getThumb())
                    .listener(new ImageLoadCallback(holder))
                    .into(holder.godsImage);

            // Recreated on every bind. selectMandir, resumeOrLoad and updateLockState all use it,
            // so at least one row must be bound before they are called.
            preferenceStore = new SessionManager(context);

            // Initialize the MediaPlayer with the bell sound
            if (bellPlayer == null) {
                bellPlayer = MediaPlayer.create(context, R.raw.temple_bell);
            }

            // The notification channel only exists from API 26. The manager is kept in the static
            // notificationManager, which setupPlayButton later calls cancelAll on.
            int notId = 90;

            int android = Build.VERSION.SDK_INT;

            if (android >= 26) {
                // With notId 90 the channel ID is "musicChannel90". Creating the same ID again on
                // later binds leaves the existing channel in place.
                String channelId = "musicChannel" + notId; // Create a unique channel ID based on the notification ID
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "AppMusicPlayer",
                        NotificationManager.IMPORTANCE_HIGH
                );
                notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // The flag is cleared before loading, so later binds, even in a new adapter, never
            // auto-load again.
            if (isFirstBind) {

                isFirstBind = false;

                if (isNetworkAvailable()) {
                    // && binds tighter than ||, so this reads as "neither player exists, or the
                    // tutorial is at step 1". For example, a playlist player that is still set
                    // with tutorialStep 0 skips straight to the login check.
                    if (aartiPlayer == null && PlaylistAdapter.mediaPlayer == null || MandirFragment.tutorialStep == 1) {
                        resumeOrLoad(holder, mandirsModel);
                    } else if (LoginActivity.loginInProgress) {
                        // Consumes the login flag so only one post-login bind reloads and hides
                        // the please-wait text.
                        LoginActivity.loginInProgress = false;
                        resumeOrLoad(holder, mandirsModel);
                        MandirFragment.pleaseWaitText.setVisibility(View.INVISIBLE);
                    }
                }
            }

            updateLockState(mandirsModel, holder);

            holder.godsImage.setOnClickListener(new MandirClickListener(MandirAdapter.this, mandirsModel, holder, position));
            // The initial ID is fetched with the holder and model of whichever row binds first,
            // not the row whose model has that ID.
            if (isInitialOffsetPending) {
                isInitialOffsetPending = false;
                if (initialMandirId != 0) {
                    loadSoundsById(initialMandirId, holder, mandirsModel);
                    initialMandirId = 0;
                }
            }

        }

    }


    @Override
    public final int getItemCount() {
        // Fixed at four rows no matter how many entries sounds holds.
        return 4;
    }

    /**
     * Caches the thumbnail, lock overlay and spinner views that onBindViewHolder and
     * updateLockState change.
     */
    public final class GodsViewHolder extends RecyclerView.ViewHolder {

        public ImageView godsImage;
        public ImageView lockImage;
        public ProgressBar progressBar;

        public GodsViewHolder(View itemView) {
            super(itemView);
            godsImage = itemView.findViewById(R.id.iv_circular_gods);
            lockImage = itemView.findViewById(R.id.iv_lock);
            RelativeLayout rl = itemView.findViewById(R.id.circularGodsLayout);
            progressBar = itemView.findViewById(R.id.progressBar);

        }

    }

    /**
     * Returns false when there is no active network, for example in airplane mode, and also when
     * the active one is not yet connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Sends one GET for the given mandir ID and disables play until a response arrives. A
     * successful response fills currentSounds and re-arms the play button through setupPlayButton.
     * The holder and model are only passed on to setupPlayButton.
     */
    public final void loadSoundsById(int id, GodsViewHolder holder, MandirSoundsModel mandirsModel) {

        Log.d("a", "LeftRightDebug Api: " + id);

        // While an aarti is playing, the animations are kept so switching mandirs does not freeze
        // them.
        if (!isAartiPlaying) {
            MandirFragment.leftBell1.clearAnimation();
            MandirFragment.leftBell2.clearAnimation();
            MandirFragment.rightBell1.clearAnimation();
            MandirFragment.rightBell2.clearAnimation();
            MandirFragment.poojaThali.clearAnimation();
        }

        // Request URL with dynamic ID
        String url = "https://api.example/api/m1/get-mandir-sounds-by-id/" + id + "/calendar_main";

        // GET request for the mandir's sounds
        com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(
                0,
                url,
                new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object result) {
                        // The listener is declared without a type parameter, so the body comes in
                        // as Object and is cast back to String.
                        String response = (String) result;
                        try {
                            // An empty body changes nothing, so the play button stays disabled
                            // from when the request was queued.
                            if (!response.isEmpty()) {

                                Log.e("a", "get-mandir-sounds-by-id Success : ");

                                MandirFragment.nextAartiButton.setEnabled(true);
                                MandirFragment.prevAartiButton.setEnabled(true);

                                ImageView god_image = MandirFragment.godImage;

                                currentSounds.clear();

                                // Parse JSON response
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // "data" is read as text and parsed again, which accepts
                                    // either a JSON array or a string holding one.
                                    JSONArray dataArray = new JSONArray(jsonObject.optString("data"));
                                    // org.json reports isNull as true for an index past the end.
                                    // An empty array therefore leaves currentSounds empty and play
                                    // disabled.
                                    if (!dataArray.isNull(0)) {

                                        currentSounds.clear();

                                        for (int i = 0; i < dataArray.length(); i++) {
                                            JSONObject soundObject = dataArray.getJSONObject(i);

                                            // Create and add MandirSoundsModel to the list
                                            MandirSoundsModel mandirSound = new MandirSoundsModel();
                                            mandirSound.setSounds(soundObject.getString("sounds")); // Set sound filename
                                            mandirSound.setId(soundObject.getInt("id"));
                                            mandirSound.setMandir_id(soundObject.getInt("mandir_id")); // Set mandir_id
                                            mandirSound.setPoojaName(soundObject.getString("name")); // Set name
                                            mandirSound.setDescription(soundObject.getString("description")); // Set description
                                            mandirSound.setImage(soundObject.getString("image"));
                                            currentSounds.add(mandirSound);

                                            // Shares the same list object rather than a copy, so
                                            // later clears here also empty
                                            // MandirSoundsHolder.mandirSounds.
                                            MandirSoundsHolder.mandirSounds = currentSounds;
                                        }

                                        isCircularIconEnabled = true;
                                        Log.d("a", "circularIconClickkk Api: " + isCircularIconEnabled);

                                        // Responses to scroll-triggered requests enable play only
                                        // when the counters match. With menuVisible 1 and
                                        // pendingRequestCount 2 the button stays disabled. The
                                        // flag is reset, so only the first response after a scroll
                                        // takes this branch.
                                        if (MandirFragment.isScrollEnabled) {
                                            MandirFragment.randomProgressBar.setVisibility(View.GONE);
                                            MandirFragment.pleaseWaitText.setVisibility(View.INVISIBLE);
                                            Log.d("a", "CheckMandirNow FromLeftRight: " + MandirFragment.menuVisible + " -> " + pendingRequestCount);
                                            MandirFragment.isScrollEnabled = false; // Reset flag after use

                                            if (MandirFragment.menuVisible == pendingRequestCount) {
                                                MandirFragment.playPauseButton.setEnabled(true);
                                                MandirAdapter.this.setupPlayButton(holder, mandirsModel);
                                                Log.d("a", "LeftRightDebug haveData: " + MandirFragment.menuVisible + " -> " + pendingRequestCount);
                                            } else {
                                                MandirFragment.playPauseButton.setEnabled(false);
                                                Log.d("a", "LeftRightDebug noData: " + MandirFragment.menuVisible + " -> " + pendingRequestCount);
                                            }
                                        } else {
                                            MandirFragment.pleaseWaitText.setVisibility(View.INVISIBLE);
                                            Log.d("a", "CheckMandirNow Regular: " + MandirFragment.menuVisible + " -> " + pendingRequestCount);
                                            MandirFragment.playPauseButton.setEnabled(true);
                                            MandirAdapter.this.setupPlayButton(holder, mandirsModel);
                                        }

                                    }

                                } catch (JSONException e) {
                                    // On bad JSON, navigation is re-enabled but play stays off,
                                    // and currentSounds is already cleared.
                                    MandirFragment.nextAartiButton.setEnabled(true);
                                    MandirFragment.prevAartiButton.setEnabled(true);

                                    MandirFragment.playPauseButton.setEnabled(false);
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            // Any other failure, such as a missing fragment view, gets the same
                            // button state as a JSON error.
                            Log.e("a", "get-mandir-sounds-by-id Exp : " + e.getMessage());

                            MandirFragment.nextAartiButton.setEnabled(true);
                            MandirFragment.prevAartiButton.setEnabled(true);
                            MandirFragment.playPauseButton.setEnabled(false);

                            e.printStackTrace();
                        }
                    }
                },
                new SilentErrorListener()
        );

        // Create the queue on first use
        if (requestQueue == null) {
            // Without a context the request is never queued and the play button is left as it was.
            if (context != null) {
                if (sharedRequestQueue == null) {
                    sharedRequestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
                }
                requestQueue = sharedRequestQueue;
                requestQueue.add(stringRequest);
                MandirFragment.playPauseButton.setEnabled(false);
                // The first queued request always counts, taking 0 to 1. After that only
                // scroll-triggered ones do: at 1 a tap keeps it at 1, while a scroll makes it 2.
                if (pendingRequestCount == 0) pendingRequestCount += 1;
                else if (MandirFragment.isScrollEnabled) pendingRequestCount += 1;
                Log.d("a", "LeftRightDebug queueIF: " + MandirFragment.menuVisible + " -> " + pendingRequestCount);
            }
        } else {
            // Fetch the data for the selected mandir
            requestQueue.add(stringRequest);
            MandirFragment.playPauseButton.setEnabled(false);
            // On this path a count of 0 is not bumped for a plain tap, unlike the first-use branch
            // above.
            if (MandirFragment.isScrollEnabled) pendingRequestCount += 1;
            Log.d("a", "LeftRightDebug queueElse: " + MandirFragment.menuVisible + " -> " + pendingRequestCount);
        }
    }

    /**
     * Switches to the mandir at the given row. It loads that mandir's large image, re-points the
     * retry card, tears down any running aarti, stores the index and fetches the sounds.
     */
    public final void selectMandir(MandirSoundsModel mandirsModel, int index, GodsViewHolder holder) {
        // Resets the stored current index to 0 so the new mandir starts at its first entry.
        preferenceStore.setCurrentIndex(0);

        com.bumptech.glide.Glide.with(context)
                .load("https://content.example/public/images/" + mandirsModel.getImage())
                .listener(new ThumbLoadListenerA())
                .into(MandirFragment.godImage);

        // Retry reloads the selected mandir.
        MandirFragment.retryCard.setOnClickListener(view -> {
            new MandirFragment();
            // Retry refetches by the tapped model's own ID.
            loadSoundsById(mandirsModel.getId(), holder, mandirsModel);
        });

        MandirFragment.aartiName.setVisibility(View.GONE);
        MandirFragment.aartiLyrics.setVisibility(View.GONE);

        preferenceStore.saveLastPlayed("");

        View playbackBar = PlayListActivity.seekbarLayout;
        if (playbackBar != null) {
            playbackBar.setVisibility(View.GONE);
        }

        // Release the current aarti player before switching mandir
        if (aartiPlayer != null) {
            aartiPlayer.stop();
            aartiPlayer.reset();
            aartiPlayer.release();
            aartiPlayer = null;
        }

        MandirFragment.playPauseButton.setImageResource(R.drawable.play);

        clearBellAnimations();

        // View.animate() returns the view's single ViewPropertyAnimator, so these calls together
        // slide the thali back to offset 0,0. This undoes the -200 lift in setupPlayButton.
        MandirFragment.poojaThali.animate().translationX(0);
        MandirFragment.poojaThali.animate().translationY(0);
        MandirFragment.poojaThali.animate().setDuration(1500);

        // commit() writes synchronously, so getSelectedIndex below already sees the new value.
        preferenceStore.editor.putInt(SessionManager.KEY_SELECTED_INDEX, index);
        preferenceStore.editor.commit();

        int mandirIndex;
        // When the stored index reads back as -1, the passed index is used only if it lies in
        // 0..3. Otherwise the method returns with the player released and no fetch sent.
        if (preferenceStore.getSelectedIndex() == -1) {
            // Only the four positions of this adapter are valid
            if (index < 0 || index > 3) {
                return;
            }
            mandirIndex = index;
        } else {
            mandirIndex = preferenceStore.getSelectedIndex();
        }

        // The ID comes from the row at mandirIndex, while setupPlayButton still receives the
        // tapped model.
        loadSoundsById(sounds.get(mandirIndex).getId(), holder, mandirsModel);
    }

    public final void setupPlayButton(GodsViewHolder holder, MandirSoundsModel mandirsModel) {
        // Enable and set up buttons, layout listeners, and other UI elements.
        MandirFragment.startAartiText.setVisibility(View.VISIBLE);
        MandirFragment.nextAartiButton.setEnabled(true);
        MandirFragment.prevAartiButton.setEnabled(true);

        // Each call replaces the button's listener, so only the latest holder and model are
        // captured.
        updateLockState(mandirsModel, holder);

        MandirFragment.playPauseButton.setOnClickListener(view -> {

            MandirFragment.pleaseWaitText.setVisibility(View.INVISIBLE);

            // Stops the playlist player first so the two streams never overlap.
            stopPlaylistPlayer();

            MainActivity.mandirPlayClicked = true;

            MandirFragment.showAartiButton.clearAnimation();
            MandirFragment.musicNotesImage.clearAnimation();
            MandirFragment.musicNotesImage.setVisibility(View.GONE);

            if (currentSounds != null) {
                // There are three outcomes: an existing player that is playing is paused, an
                // existing one that is paused is resumed, and with no player a new stream is
                // started if online or the dialog is shown if offline.
                if (aartiPlayer != null) {
                    // Pause the music
                    if (isAartiPlaying) {

                        MainActivity.isPlaylistPlaying = false;

                        Log.d("a", "aartiPlayinnggg if: " + isAartiPlaying);

                        aartiPlayer.pause();

                        // Stop bell animations
                        clearBellAnimations();
                        isAartiPlaying = false;
                        MandirFragment.playPauseButton.setImageResource(R.drawable.play);
                        Intent intent = new Intent("playPauseBtnMandir");
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                        if (!currentSounds.isEmpty()) {
                            // The notification entry is currentSounds at
                            // MandirFragment.currentIndex, so that index must lie within the list.
                            // playAarti sets it to 0.
                            NotificationHelper.showNotification(context, currentSounds.get(MandirFragment.currentIndex), R.drawable.play);
                            MandirFragment.firstLoad = false;
                        }

                    } else {

                        Log.d("a", "aartiPlayinnggg else: " + isAartiPlaying);

                        MainActivity.isPlaylistPlaying = false;

                        // Play the music
                        aartiPlayer.start();

                        // Start bell animations
                        startBellAnimations();

                        isAartiPlaying = true;
                        MandirFragment.playPauseButton.setImageResource(R.drawable.pause);
                        Intent intent = new Intent("playPauseBtnMandir");
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                        if (!currentSounds.isEmpty()) {
                            NotificationHelper.showNotification(context, currentSounds.get(MandirFragment.currentIndex), R.drawable.pause);
                            MandirFragment.firstLoad = true;
                        }
                    }

                } else {

                    if (isNetworkAvailable()) {

                        // Start the music
                        Log.d("a", "aartiPlayinnggg playing: " + isAartiPlaying);

                        // Hides the controls and mandir list while the stream prepares.
                        MandirFragment.randomProgressBar.setVisibility(View.VISIBLE);
                        MandirFragment.playPauseButton.setVisibility(View.INVISIBLE);
                        MandirFragment.startAartiText.setVisibility(View.INVISIBLE);
                        MandirFragment.godsRecycler.setVisibility(View.INVISIBLE);

                        isAartiPlaying = true;

                        playbackStatus = 1;

                        if (Build.VERSION.SDK_INT >= 26) {
                            // Clears both this adapter's and the playlist's notifications. It
                            // relies on onBindViewHolder having already set the static manager.
                            notificationManager.cancelAll();
                            if (PlaylistAdapter.notificationManager != null) {
                                PlaylistAdapter.notificationManager.cancelAll();
                            }
                        }

                        // Move the pooja thali up
                        MandirFragment.poojaThali.animate().translationX(0);
                        // Lifts the thali 200 pixels. selectMandir moves it back to 0.
                        MandirFragment.poojaThali.animate().translationY(-200);
                        MandirFragment.poojaThali.animate().setDuration(1500);

                        // With an empty list only a log line is written, and the views hidden
                        // above stay hidden.
                        if (currentSounds.size() > 0) {
                            MandirFragment.aartiName.setText(currentSounds.get(0).getPoojaName());

                            MainActivity.isPlaylistPlaying = false;

                            Intent intent = new Intent("playPauseBtnMandir");
                            intent.putExtra("aartiName", currentSounds.get(0).getPoojaName());
                            intent.putExtra("aartiImage", currentSounds.get(0).getImage());
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                            playAarti();
                        } else {
                            Log.d("a", "LeftRightDebug nullArraylist: ");
                        }
                    } else {
                        showSubscriptionDialog(holder, mandirsModel);
                    }
                }
            }
        });

    }

    /**
     * Chooses which mandir to fetch when the screen first binds. Tutorial mode comes first, then
     * mode 0 (saved or first index), then mode 1 (stored random or saved index). Any other mode
     * does nothing. In normal modes the large image is always refreshed, but the fetch is skipped
     * while an aarti player exists, so a running aarti keeps its currentSounds.
     */
    public final void resumeOrLoad(GodsViewHolder holder, MandirSoundsModel mandirsModel) {

        int idToLoad;

        // ----------------------------
        // CASE 1: Tutorial is ACTIVE
        // ----------------------------
        if (MandirFragment.tutorialStep != 0) {

            if (aartiPlayer != null) {
                aartiPlayer.stop();
                aartiPlayer.reset();
                aartiPlayer.release();
                aartiPlayer = null;
            }

            MandirFragment.playPauseButton.setImageResource(R.drawable.play);

            MandirFragment.aartiName.setVisibility(View.GONE);

            if (isNetworkAvailable()) {
                MandirFragment.pleaseWaitText.setVisibility(View.VISIBLE);
            }

            if (MandirFragment.tutorialStep != 0) {
                // MandirFragment.lastPlayedIndex is passed as the mandir ID for the request.
                loadSoundsById(MandirFragment.lastPlayedIndex, holder, mandirsModel);
            }

            // In tutorial mode the value stored as the selected index is
            // MandirFragment.selectedGodId.
            preferenceStore.editor.putInt(SessionManager.KEY_SELECTED_INDEX, MandirFragment.selectedGodId);
            preferenceStore.editor.commit();

            return; // STOP (tutorial mode has top priority)
        }

        // ----------------------------
        // CASE 2: Normal Mode
        // ----------------------------

        if (preferenceStore.getMode() == 0) {

            // Index === -1 → load mandir at position 0
            if (preferenceStore.getSelectedIndex() == -1) {

                // A stored index of -1 falls back to row 0.
                idToLoad = sounds.get(0).getId();

                com.bumptech.glide.Glide.with(context)
                        .load("https://content.example/public/images/" + sounds.get(0).getImage())
                        .listener(new ThumbLoadListenerC())
                        .into(MandirFragment.godImage);

                if (aartiPlayer != null) return; // If already playing → don’t load again

                loadSoundsById(idToLoad, holder, mandirsModel);
                return;
            }

            // Else load saved index
            com.bumptech.glide.Glide.with(context)
                    .load("https://content.example/public/images/" + sounds.get(preferenceStore.getSelectedIndex()).getImage())
                    .listener(new ThumbLoadListenerB())
                    .into(MandirFragment.godImage);

            if (aartiPlayer != null) return;

            idToLoad = sounds.get(preferenceStore.getSelectedIndex()).getId();
            loadSoundsById(idToLoad, holder, mandirsModel);
            return;
        }

        if (preferenceStore.getMode() == 1) {

            if (!MandirFragment.isRandomPlaying) {

                // Load the stored random index
                com.bumptech.glide.Glide.with(context)
                        .load("https://content.example/public/images/" + sounds.get(preferenceStore.pref.getInt(SessionManager.KEY_RANDOM_INDEX, -1)).getImage())
                        .listener(new ThumbLoadListenerE())
                        .into(MandirFragment.godImage);

                if (aartiPlayer != null) return;

                idToLoad = sounds.get(preferenceStore.pref.getInt(SessionManager.KEY_RANDOM_INDEX, -1)).getId();
                loadSoundsById(idToLoad, holder, mandirsModel);
                return;
            }

            // Load the selected index
            com.bumptech.glide.Glide.with(context)
                    .load("https://content.example/public/images/" + sounds.get(preferenceStore.getSelectedIndex()).getImage())
                    .listener(new ThumbLoadListenerD())
                    .into(MandirFragment.godImage);

            if (aartiPlayer != null) return;

            idToLoad = sounds.get(preferenceStore.getSelectedIndex()).getId();
            loadSoundsById(idToLoad, holder, mandirsModel);
        }
    }

    /**
     * Streams the first entry of currentSounds. It resets the fragment's index and the request
     * counters, then prepares a new player only when none exists.
     */
    private void playAarti() {

        try {
            try {
                Log.d("a", "LeftRightDebug playAarti: " + MandirFragment.menuVisible + " -> " + pendingRequestCount);

                // Setting both counters to 1 makes them equal, so the next scroll response is
                // compared against a fresh baseline.
                MandirFragment.menuVisible = 1;
                MandirFragment.currentIndex = 0;
                pendingRequestCount = MandirFragment.menuVisible;

                // Only create a player if none exists
                if (aartiPlayer == null) {

                    // Set the data source and prepare the aartiPlayer
                    aartiPlayer = new MediaPlayer();

                    // The data source is the sounds base path plus the first entry's file name.
                    // setDataSource is what may throw the IOException handled below.
                    aartiPlayer.setDataSource("https://content.example/public/sounds/" + currentSounds.get(0).getSounds());
                    Log.d("a", "LeftRightDebug playBtn: " + currentSounds.get(0).getMandir_id() + " -> " + currentSounds.get(0).getPoojaName());
                    Log.d("a", "soundName check: " + currentSounds.get(0).getSounds());

                    // prepareAsync returns at once, and starting playback is left to
                    // PlaybackPreparedListener, which receives this adapter.
                    aartiPlayer.setOnPreparedListener(new PlaybackPreparedListener(this));

                    aartiPlayer.prepareAsync(); // Asynchronously prepare the aartiPlayer
                }
            } catch (IOException e) {
                // On IOException the half-built player is released and the hidden controls and
                // mandir list are shown again.
                if (aartiPlayer != null) {
                    aartiPlayer.release();
                    aartiPlayer = null;
                }
                isAartiPlaying = false;
                MandirFragment.randomProgressBar.setVisibility(View.GONE);
                MandirFragment.playPauseButton.setVisibility(View.VISIBLE);
                MandirFragment.godsRecycler.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }

            ((Activity) context).runOnUiThread(new SwitchRunnable(this, 0));

        } catch (Exception e) {
            // Catches runtime errors from MediaPlayer and from the Activity cast, so a failed
            // start only prints a stack trace.
            e.printStackTrace();
        }
    }

    /**
     * Static, so it uses AppClass.appContext instead of an adapter context. It needs the
     * MandirFragment views to exist.
     */
    public static void startBellAnimations() {
        // The thali orbits on a 3000 ms cycle that repeats until clearBellAnimations.
        Animation swingAnimation = new OrbitAnimation(MandirFragment.poojaThali);
        swingAnimation.setDuration(3000);
        swingAnimation.setRepeatCount(Animation.INFINITE);
        MandirFragment.poojaThali.startAnimation(swingAnimation);

        int rotationAnimRes = R.anim.bell_rotation;

        // One Animation instance is shared by all four bells, so they use the same settings and
        // swing in step.
        Animation rotationAnimation = AnimationUtils.loadAnimation(AppClass.appContext, rotationAnimRes);

        MandirFragment.leftBell1.startAnimation(rotationAnimation);
        MandirFragment.leftBell2.startAnimation(rotationAnimation);
        MandirFragment.rightBell1.startAnimation(rotationAnimation);
        MandirFragment.rightBell2.startAnimation(rotationAnimation);

        rotationAnimation.setDuration(1000);
        rotationAnimation.setRepeatCount(Animation.INFINITE); // Repeat the animation indefinitely
    }

    /**
     * Stops the loops started by startBellAnimations. It needs MandirFragment's views to be
     * non-null, and it does not undo thali translations made with animate().
     */
    public static void clearBellAnimations() {

        MandirFragment.leftBell1.clearAnimation();
        MandirFragment.leftBell2.clearAnimation();
        MandirFragment.rightBell1.clearAnimation();
        MandirFragment.rightBell2.clearAnimation();

        // Clear animations for Bhoojan
        MandirFragment.poojaThali.clearAnimation();

    }

    /**
     * Shown when play is tapped with no network. The retry button is handled by
     * DialogClickListener with this dialog, holder and model.
     */
    public final void showSubscriptionDialog(GodsViewHolder holder, MandirSoundsModel mandirsModel) {

        final Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnRetry = dialog.findViewById(R.id.btn_retry);

        btnRetry.setOnClickListener(new DialogClickListener(MandirAdapter.this, dialog, holder, mandirsModel));

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses the dialog and finishes the activity. Returning true for every
                // key also swallows all other key presses while the dialog is up.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    ((Activity) context).finish();
                }
                return true;
            }
        });

        // Showing a dialog on a finishing activity can raise a BadTokenException, so it is skipped
        // in that case.
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Static so any screen can stop the playlist stream. The static field is set to null after
     * release so later null checks see no player.
     */
    public static void stopPlaylistPlayer() {
        MediaPlayer mp = PlaylistAdapter.mediaPlayer;

        if (mp != null) {
            mp.stop();
            PlaylistAdapter.mediaPlayer.reset();
            PlaylistAdapter.mediaPlayer.release();
            PlaylistAdapter.mediaPlayer = null;
        }

        // Both playlist views are hidden only when both exist.
        if (PlayListActivity.seekbarLayout != null && PlayListActivity.playerView != null) {
            PlayListActivity.seekbarLayout.setVisibility(View.GONE);
            PlayListActivity.playerView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns 1 when the row is locked and 0 otherwise, and both callers here ignore the result.
     * Subscription status 1 unlocks every row. Otherwise a model whose subscription equals "1"
     * (case-insensitive) gets the lock icon at half opacity, and getSubscription must not be null.
     */
    public final int updateLockState(MandirSoundsModel mandirsModel, GodsViewHolder holder) {
        if (preferenceStore.getSubscriptionStatus() == 1) {
            holder.lockImage.setVisibility(View.GONE);
            holder.godsImage.setAlpha(1f);
            Log.d("a", "setLockOnPaidMandirs check 1: ");
            return 0;
        }

        boolean shouldLock = mandirsModel.getSubscription().equalsIgnoreCase("1");

        if (shouldLock) {
            holder.lockImage.setVisibility(View.VISIBLE);
            holder.godsImage.setAlpha(0.5f);
            Log.d("a", "setLockOnPaidMandirs check 2: ");
            return 1;
        } else {
            holder.lockImage.setVisibility(View.GONE);
            holder.godsImage.setAlpha(1f);
            Log.d("a", "setLockOnPaidMandirs check 3: ");
            return 0;
        }
    }

}
