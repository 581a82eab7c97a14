/*
 * Builds and drives a persistent mini player: an indefinite Snackbar whose content is an inflated
 * custom layout. The constructor inflates that layout and keeps its title, artwork, close and
 * play/pause views. sendDataInSnackBar, or bindData, then picks click handlers by the runtime type
 * of the last played item. It fills the views through setMediaInfo, which also attaches one
 * Player.Listener that keeps the play/pause image matched to the player's playing state. show
 * reveals the activity's snackbar host and shows the snackbar; hide only hides the coordinator
 * layout.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.snackbar.Snackbar;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;
import com.elnevo.hindicalender.kotlin.datamodel.Almerex;
import com.elnevo.hindicalender.kotlin.datamodel.DataSound;
import com.elnevo.hindicalender.kotlin.datamodel.rough.DataPoojaRespo;

import java.util.List;
import java.util.Objects;

import constants.AppConstants;
import viewmodel.PlayerViewModel;

public final class MiniPlayerSnackbar {
    /**
     * Must be an Activity, since the constructor casts it to inflate the layout; the
     * DataPoojaRespo branch further needs a FragmentActivity.
     */
    public Context context;
    public Snackbar snackbar;
    public CoordinatorLayout coordinatorLayout;

    public TextView titleView;
    public ImageView artworkView, crossView, playPauseView;
    public View snackbarLayout;

    /**
     * Player that currently carries playerListener; null until setMediaInfo first receives a
     * non-null player.
     */
    private ExoPlayer listenedPlayer;
    /**
     * Listener registered on listenedPlayer, kept so it can be removed when a different player
     * arrives.
     */
    private Player.Listener playerListener;

    public MiniPlayerSnackbar(CoordinatorLayout coordinatorLayout, Context context) {
        this.context = context;
        this.coordinatorLayout = coordinatorLayout;
        // An indefinite snackbar on the coordinator layout, its stock message left empty.
        Snackbar make = Snackbar.make(coordinatorLayout, "", Snackbar.LENGTH_INDEFINITE);
        this.snackbar = make;
        // Inflated with a null parent, so it is not attached anywhere until it is added to the
        // snackbar's layout below.
        View customView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.snackbar_mediaplayer, null);

        // A transparent background and zero padding let the custom layout fill the snackbar
        // without the stock frame showing around it.
        this.snackbar.getView().setBackgroundColor(0);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) this.snackbar.getView();

        layout.setPadding(0, 0, 0, 0);
        // Index 0 places the custom view ahead of the snackbar's own children.
        layout.addView(customView, 0);
        // These lookups go through the snackbar layout, which now contains the inflated view.
        this.snackbarLayout = (View) layout.findViewById(R.id.snackbarLayout);
        this.artworkView = (ImageView) layout.findViewById(R.id.snackbarIv);
        this.titleView = (TextView) layout.findViewById(R.id.tvSnackbarTitle);
        this.crossView = (ImageView) layout.findViewById(R.id.snackbarCross);
        this.playPauseView = (ImageView) layout.findViewById(R.id.ivSnackbarPlayPause);
    }

    /** sendDataInSnackBar under the name the player listeners call. */
    public final void bindData(Object item, ExoPlayer player, String source) {
        sendDataInSnackBar(item, player, source);
    }

    /**
     * Dispatches on the item's runtime type; the first matching branch sets artwork and title,
     * then wires the play/pause button, the close button and a tap on the whole snackbar. A null
     * item, or one of any other type, matches no branch and leaves views and handlers as they
     * were.
     */
    public final void sendDataInSnackBar(Object LastPlayedAction, ExoPlayer player, String source) {

        AppConstants.log("ObjectChecker", "", LastPlayedAction);
        if (LastPlayedAction instanceof Almerex) {
            Log.d("TAG", ": sendDataInSnackBarSinchan Block Almerex");
            Almerex dataObjects = (Almerex) LastPlayedAction;

            // The artwork URL is a type-specific base URL with the item's image path appended;
            // every branch follows this pattern.
            setMediaInfo(AppConstants.baseAlmerexImageUrl + dataObjects.getThumb(), dataObjects.getName(), player);
            playPauseView.setOnClickListener(new PlayClickListener());
            crossView.setOnClickListener(new ResumePlayerClickListener(this));

            snackbar.getView().setOnClickListener(new OpenGeetaPlayerListener());
        }else if(LastPlayedAction instanceof DataSound){
            Log.d("TAG", ": sendDataInSnackBarSinchan Block DataSound");
            DataSound dataObjects = (DataSound) LastPlayedAction;
            Log.d("TAG", ": sendDataInSnackBar inside Stories");

            String url = AppConstants.baseStoryImageUrl + dataObjects.getImage();
            setMediaInfo(url, dataObjects.getName(), player);

            playPauseView.setOnClickListener(new StoriesPlayFromSnackbarListener());
            crossView.setOnClickListener(new PlaybackDismissClickListener(this));

            // After a story is bound, a "stories_list_play_pause" broadcast is sent through the
            // application context.
            Intent broadCastIntent = new Intent("stories_list_play_pause");
            AppClass.appContext.sendBroadcast(broadCastIntent);
            snackbar.getView().setOnClickListener(new OpenStoriesPlayerListener());

        }else if (LastPlayedAction instanceof MandirSoundsModel){
            Log.d("TAG", ": sendDataInSnackBarSinchan Block MandirSoundsModel");
            MandirSoundsModel dataObjects = (MandirSoundsModel) LastPlayedAction;
            // source picks the play/pause handler: "mandir" in any letter case gets
            // MandirPlayPauseListener, any other value the playlist one. source must not be null
            // for this type, or equalsIgnoreCase throws.
            if (source.equalsIgnoreCase("mandir")) {
                AppConstants.log("CheckPoooja", "Mandir: ", dataObjects.getPoojaName());

                setMediaInfo(AppConstants.baseMandirImageUrl + dataObjects.getImage(), dataObjects.getPoojaName(), player);
                playPauseView.setOnClickListener(new MandirPlayPauseListener(this, player, dataObjects));
            } else {
                AppConstants.log("CheckPoooja", "Playlist: ", dataObjects.getPoojaName());

                setMediaInfo(AppConstants.baseMandirImageUrl + dataObjects.getImage(), dataObjects.getPoojaName(), player);
                playPauseView.setOnClickListener(new PlaylistPlayPauseListener(this, player, dataObjects));
            }
            // Both mandir paths share the same close and open handlers; only the play/pause
            // handler differs.
            crossView.setOnClickListener(new StopPlaybackClickListener());
            snackbar.getView().setOnClickListener(new OpenMandirFragmentListener());
        }else if(LastPlayedAction instanceof DataPoojaRespo){
            Log.d("TAG", ": sendDataInSnackBarSinchan Block DataPoojaRespo");
            DataPoojaRespo dataObjects = (DataPoojaRespo) LastPlayedAction;
            Log.d("TAG", ": sendDataInSnackBar inside Stories");

            String url = AppConstants.baseStoryImageUrl + dataObjects.getImage();
            setMediaInfo(url, dataObjects.getName(), player);

            playPauseView.setOnClickListener(new StoriesPlayClickListener());

            // This cast requires the context to be a FragmentActivity, so the ViewModelProvider is
            // scoped to that activity.
            FragmentActivity activity = (FragmentActivity) context;
            PlayerViewModel sharedViewModel = new ViewModelProvider(activity).get(PlayerViewModel.class);

            crossView.setOnClickListener(new ClearPlayerClickListener());

            // For this type, tapping the snackbar body opens nothing.
            snackbar.getView().setOnClickListener(new EmptyClickListener());
        }
    }
    /**
     * Unhides MainActivity's static snackbarLayout, then shows the snackbar; coordinatorLayout's
     * visibility, which hide sets, is not changed here.
     */
    public final void show() {
        MainActivity.snackbarLayout.setVisibility(View.VISIBLE);
        this.snackbar.show();
    }

    /**
     * Only sets the coordinator layout to GONE; the snackbar itself is not dismissed.
     */
    public final void hide() {
        coordinatorLayout.setVisibility(View.GONE);
    }

    /**
     * str is the artwork URL and str2 the title. Artwork loads through Glide only when the
     * application context is set, while the title is always set. With a non-null player, a
     * listener is built that mirrors isPlaying onto the play/pause image.
     */
    public final void setMediaInfo(String str, String str2, ExoPlayer player) {
        Context context = AppClass.appContext;

        if (context != null) {
            Glide.with(context).load(str).into(this.artworkView);
        }
        AppConstants.log("CheckPoooja", "songName: ", str2);
        this.titleView.setText(str2);

        try {
            if (player != null) {
                // Only onIsPlayingChanged does work; every other callback is an empty override.
                Player.Listener listener = new Player.Listener() {
                    @Override
                    public void onMetadata(Metadata metadata) {
                    }
                    @Override
                    public void onPlaybackSuppressionReasonChanged(int value) {
                    }
                    @Override
                    public void onPlayWhenReadyChanged(boolean flag, int value) {
                    }
                    @Override
                    public void onIsLoadingChanged(boolean flag) {
                    }
                    @Override
                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                    }
                    @Override
                    public void onRepeatModeChanged(int value) {
                    }
                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {
                    }
                    @Override
                    public void onLoadingChanged(boolean flag) {
                    }
                    @Override
                    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                    }
                    @Override
                    public void onEvents(Player player2, Player.Events events) {
                    }
                    @Override
                    public void onPlaybackStateChanged(int value) {
                    }
                    @Override
                    public void onPlayerStateChanged(boolean flag, int value) {
                    }
                    @Override
                    public void onVideoSizeChanged(VideoSize videoSize) {
                    }
                    @Override
                    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                    }
                    @Override
                    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                    }
                    @Override
                    public void onAudioSessionIdChanged(int value) {
                    }
                    @Override
                    public void onShuffleModeEnabledChanged(boolean flag) {
                    }
                    @Override
                    public void onPlayerError(ExoPlaybackException playerError) {
                    }
                    @Override
                    public void onSurfaceSizeChanged(int width, int height) {
                    }
                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    }
                    @Override
                    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                    }
                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray tracks) {
                    }
                    @Override
                    public void onAvailableCommandsChanged(Player.Commands commands) {
                    }
                    @Override
                    public void onDeviceVolumeChanged(int volume, boolean muted) {
                    }
                    @Override
                    public void onIsPlayingChanged(boolean z) {
                        // Playing shows the pause image and stopped shows the play image, so the
                        // button follows state changes from any source, not only taps on it.
                        if (z) {
                            AppConstants.log("CheckViewssszzz", "Snackbar", "If");
                            MiniPlayerSnackbar.this.playPauseView.setImageResource(R.drawable.snackbar_pause_btn);
                        } else {
                            AppConstants.log("CheckViewssszzz", "Snackbar", "Else");
                            MiniPlayerSnackbar.this.playPauseView.setImageResource(R.drawable.snackbar_play_btn);
                        }
                    }
                    @Override
                    public void onRenderedFirstFrame() {
                    }
                    @Override
                    public void onSeekProcessed() {
                    }
                    @Override
                    public void onSkipSilenceEnabledChanged(boolean flag) {
                    }
                    @Override
                    public void onCues(List list) {
                    }
                };
                // A player keeps the one listener it has (they all do the same); a new player takes
                // it over. Removing a listener from the same player could run while that player is
                // releasing and reporting its last events, which releases that listener twice.
                if (listenedPlayer != player) {
                    // The first player seen has no earlier listener to detach.
                    if (listenedPlayer != null) {
                        listenedPlayer.removeListener(playerListener);
                    }
                    // Example: a first call with player A attaches listener L1. A second call with
                    // A builds L2 but drops it. A call with B removes L1 from A and attaches L3 to
                    // B.
                    listenedPlayer = player;
                    playerListener = listener;
                    player.addListener(listener);
                }
            } else {
                AppConstants.log("PlayerCheckerzzz", "ELSE 2", "");
            }
        } catch (Exception exception) {
            // Failures while building or registering the listener are logged under two tags and
            // swallowed; artwork and title are already set by then.
            AppConstants.log("PlayerCheckerzzz", "EXP", exception.toString());
            AppConstants.log("SnackBarExp", "SnackBarExp ", exception.toString());
        }
    }
}
