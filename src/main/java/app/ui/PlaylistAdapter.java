/*
 * Lists the tracks of a MandirSoundsModel playlist and plays them through one process-wide
 * MediaPlayer held in static fields. The playlist, the playing flags, the durations and a Handler
 * tick are also static, and ActionClickListener, PlaylistCompletionListener and the seek listeners
 * read or change them. Binding a row wires its play and stop buttons and the shared play/pause
 * button, then starts the one-second progress tick and sets up the seek bar. playCurrentSong loads
 * the track at position asynchronously; once the track is prepared it starts playback, shows the
 * controls, updates the main screen and the notification, and restarts the tick.
 * PlaylistCompletionListener advances position and calls playCurrentSong again when a track ends.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import java.io.IOException;
import java.util.ArrayList;

import app.calendar2.MandirFragment;
import com.squareup.picasso.Picasso;
import evrero.MusicNotifications;
import session.SessionManager;

public final class PlaylistAdapter extends RecyclerView.Adapter {
    public Context context;
    public String selectedAartiName;
    /**
     * Shared by every instance and by the listeners; null means no player exists, and each user
     * here checks for null before touching it.
     */
    public static MediaPlayer mediaPlayer;
    public SessionManager prefs;
    public long startTime = 0;
    /**
     * Seek bar maximum, treated as milliseconds by formatTime, used while durationReady is false
     * and MandirFragment.playbackPosition is not 1.
     */
    public static int fallbackDuration;
    public static ArrayList<MandirSoundsModel> playlist;
    public static int duration;
    /**
     * Created when the class is initialised; a no-argument Handler binds to the Looper of that
     * thread, so progress ticks run there.
     */
    public static Handler handler = new Handler();
    /**
     * Holds the latest tick; PlaylistCompletionListener removes it through handler before loading
     * the next track.
     */
    public static Runnable progressRunnable;
    public static NotificationManager notificationManager;
    public static int currentIndex = 0;
    /**
     * Set to true once a track has been prepared; from then on duration, not fallbackDuration,
     * sizes the seek bar unless playbackPosition is 1.
     */
    public static boolean durationReady = false;
    public static boolean isPaused;
    public static boolean isPlaying;
    public static boolean isPlayerActive;

    public PlaylistAdapter(Context context, ArrayList<MandirSoundsModel> playlist) {
        this.context = context;
        // The field is static, so constructing a new adapter replaces the list that every other
        // reader sees.
        PlaylistAdapter.playlist = playlist;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.playlist_adapter_layout, parent, false);

        return new PlaylistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;

        MandirSoundsModel data = playlist.get(position);
        holder.nameText.setText(data.getPoojaName());

        // Rereads the saved track name on every bind, so the name label shows the last track that
        // playCurrentSong chose.
        prefs = new SessionManager(context);
        selectedAartiName = prefs.preferences.getString("clicked_aarti_name", "");

        if (data.getImage() != null) {

            Glide.with(context).load("https://media.app-host.example/public/images/" + data.getImage()).into(holder.godImage);

        }

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second one, so
                // repeating this on each bind still leaves a single channel.
                NotificationChannel serviceChannel = new NotificationChannel(
                        "musicChannel90",
                        "AartiAudioPlayer",
                        NotificationManager.IMPORTANCE_HIGH
                );
                notificationManager = context.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(serviceChannel);
                }
            }
        }

        if (mediaPlayer != null) {

            // The button image follows isPlaying with the same mapping ActionClickListener uses
            // when it toggles playback.
            if (isPlaying) {

                PlayListActivity.playPauseButton.setVisibility(View.VISIBLE);
                PlayListActivity.playPauseButton.setImageResource(R.drawable.playing_music_playlist);

            } else {

                PlayListActivity.playPauseButton.setVisibility(View.VISIBLE);
                PlayListActivity.playPauseButton.setImageResource(R.drawable.pause_music_playlist);

            }

        }

        if (mediaPlayer != null) {

            Log.d("a", "viewerszzz if: ");
            PlayListActivity.seekbarLayout.setVisibility(View.VISIBLE);
            PlayListActivity.aartiNameView.setText(selectedAartiName);
            PlayListActivity.aartiNameView.setVisibility(View.VISIBLE);

        } else {
            Log.d("a", "viewerszzz else: ");
        }

        holder.playButton.setOnClickListener(new PlaylistPlayClickListener(this, position, data, holder));

        // Reassigned on every bind; each listener holds this adapter with kind 0, so it makes no
        // difference which row was bound last.
        PlayListActivity.playPauseButton.setOnClickListener(new ActionClickListener(this, 0));

        startProgressUpdates();

        setupSeekBar();

        holder.stopButton.setOnClickListener(new PlaylistStopClickListener(holder));
    }

    public final void startProgressUpdates() {
        if (mediaPlayer != null) {

            // The maximum is chosen in a fixed order: MandirFragment.aartiDuration when
            // playbackPosition is 1, otherwise duration once durationReady is set, otherwise
            // fallbackDuration. setupSeekBar applies the same order.
            if (MandirFragment.playbackPosition == 1) {


                PlayListActivity.seekBar.setMax(MandirFragment.aartiDuration);
                Log.d("a", "playerCheckkk OuterIf: " + fallbackDuration + " -> " + duration);
            } else if (durationReady) {

                Log.d("a", "playerCheckkk if: " + fallbackDuration + " -> " + duration);
                PlayListActivity.seekBar.setMax(duration);
            } else {

                Log.d("a", "playerCheckkk else: " + fallbackDuration + " -> " + duration);
                PlayListActivity.seekBar.setMax(fallbackDuration);

            }
            // Refreshes the seek bar and time labels every second
            progressRunnable = new Runnable() {
                @Override
                public void run() {

                    Log.d("a", "runnableCheck EntryRunnable: ");

                    // The tick reposts itself whether or not a player exists, so it stops only
                    // when removeCallbacks is called with it.
                    if (mediaPlayer != null) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        PlayListActivity.seekBar.setProgress(currentPosition);
                        PlayListActivity.currentTimeText.setText(formatTime(currentPosition));

                        if (MandirFragment.playbackPosition == 1) {

                            PlayListActivity.totalTimeText.setText(formatTime(MandirFragment.aartiDuration));

                        } else if (durationReady) {

                            Log.d("a", "playerCheckkk if2: " + formatTime(fallbackDuration) + " -> " + formatTime(duration));
                            PlayListActivity.totalTimeText.setText(formatTime(duration));


                        } else {

                            Log.d("a", "playerCheckkk else2: " + fallbackDuration + " -> " + duration);
                            PlayListActivity.totalTimeText.setText(formatTime(fallbackDuration));

                        }
                    }

                    handler.postDelayed(progressRunnable, 1000);
                }
            };
            handler.postDelayed(progressRunnable, 1000);
        }
    }

    public final String formatTime(long milliseconds) {
        Log.d("a", "milliSecondsToTimerMil check: " + milliseconds);
        // Example: 3,725,000 ms gives 1 hour with 125,000 ms left, which is 2 minutes and 5
        // seconds, returned as 1:02:05; 65,000 ms has no hours and returns 01:05. Minutes and
        // seconds are padded to two digits, while hours are not padded and are left out when zero.
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60)) / 1000;

        String finalTimerString = "";
        String secondsString = "";

        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + (minutes < 10 ? "0" + minutes : minutes) + ":" + secondsString;

        Log.d("a", "milliSecondsToTimerMil ok: " + finalTimerString);

        return finalTimerString;
    }

    /**
     * Acts on MandirAdapter.aartiPlayer, not on this class's player, and returns BellAnimationFragment's
     * controls to their start state. After release the field is nulled so the null check guards
     * later calls.
     */
    public static void resetPlayer() {

        if (MandirAdapter.aartiPlayer != null) {
            MandirAdapter.aartiPlayer.stop();
            MandirAdapter.aartiPlayer.reset();
            MandirAdapter.aartiPlayer.release();
            MandirAdapter.aartiPlayer = null;
        }
        // The MandirFragment controls are reset whether or not a player existed: play icon shown,
        // start label visible, and the thali slid back to its origin.
        MandirFragment.playPauseButton.setImageResource(R.drawable.play);
        MandirFragment.startAartiText.setVisibility(View.VISIBLE);
        MandirFragment.poojaThali.animate().translationX(0.0f);
        MandirFragment.poojaThali.animate().translationY(0.0f);
        MandirFragment.poojaThali.animate().setDuration(1500);
    }

    /**
     * Index into the static playlist of the track that playCurrentSong loads;
     * PlaylistCompletionListener advances it and wraps it to 0 past the end.
     */
    public int position = 0;

    public final void playCurrentSong() {

        try {
            // Nothing happens when no player exists, and position must be a valid playlist index
            // or get throws.
            if (mediaPlayer != null) {

                // Get the current song data
                MandirSoundsModel currentSong = playlist.get(position);
                String song = currentSong.getSounds();

                PlayListActivity.aartiNameView.setText(playlist.get(position).getPoojaName());

                // Saving the name lets onBindViewHolder show it again after rows are rebound.
                prefs.setClickedAartiName(playlist.get(position).getPoojaName());

                Log.d("a", "checkAaartizz " + song);

                // stop and reset return the player to its idle state so that a new data source can
                // be set.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource("https://media.app-host.example/public/sounds/" + song);
                // Preparation runs in the background; playback starts only in the prepared
                // callback below.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    Log.d("a", "songComplete prepare: ");

                    durationReady = true;
                    mediaPlayer.start();

                    // The real length is read after preparation, so duration is valid only from
                    // this point.
                    duration = mediaPlayer.getDuration();


                    PlayListActivity.loadingView.setVisibility(View.INVISIBLE);
                    PlayListActivity.aartiNameView.setVisibility(View.VISIBLE);
                    PlayListActivity.seekbarLayout.setVisibility(View.VISIBLE);
                    PlayListActivity.playPauseButton.setVisibility(View.VISIBLE);
                    // This zero is replaced when startProgressUpdates and setupSeekBar run at the
                    // end of the callback.
                    PlayListActivity.seekBar.setMax(0);

                    MainActivity.mainHelper.titleView.setText(playlist.get(position).getPoojaName());

                    if (context != null) {
                        Picasso.get().load("https://media.app-host.example/public/images/" + playlist.get(position).getImage()).into(MainActivity.mainHelper.artworkView, null);
                        Log.d("a", "playlistCheckerzzz if: ");
                    } else {
                        Log.d("a", "playlistCheckerzzz else: ");
                    }

                    if (!playlist.isEmpty()) {

                        Log.d("a", "notificationCheckerz playlist : " + playlist.get(position).getPoojaName() + " -> " + position);

                        playlist.size();
                        // The notification gets the pause icon because playback has just started.
                        MusicNotifications.showMusicNotification(context, playlist.get(position), R.drawable.pause);
                    }

                    startProgressUpdates();
                    setupSeekBar();
                });

            }
        } catch (IOException e) {
            // An IOException from setDataSource is only logged; no preparation is started, so the
            // player stays reset with no source.
            e.printStackTrace();
        }

    }

    public final void setupSeekBar() {
        if (mediaPlayer != null) {

            // Uses the same maximum order as startProgressUpdates; the two listener classes seek
            // the player the same way, and only the class differs.
            if (MandirFragment.playbackPosition == 1) {

                PlayListActivity.seekBar.setMax(MandirFragment.aartiDuration);

                PlayListActivity.seekBar.setOnSeekBarChangeListener(new PlaylistSeekListener());

            } else if (durationReady) {
                PlayListActivity.seekBar.setMax(duration);

                PlayListActivity.seekBar.setOnSeekBarChangeListener(new PlaylistSeekListenerAlt());

            } else {
                PlayListActivity.seekBar.setMax(fallbackDuration);

                PlayListActivity.seekBar.setOnSeekBarChangeListener(new PlaylistSeekListenerAlt());

            }
        }
    }

    @Override
    public int getItemCount() {
        // The static playlist must be non-null before the list is laid out.
        return playlist.size();
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {

        public ImageView playButton, stopButton, godImage;
        public TextView nameText;

        public PlaylistViewHolder(View itemView) {
            super(itemView);

            playButton = itemView.findViewById(R.id.playAartiIv);
            nameText = itemView.findViewById(R.id.tv_aartiName);
            stopButton = itemView.findViewById(R.id.stopAartiIv);
            godImage = itemView.findViewById(R.id.iv_god);

        }
    }
}
