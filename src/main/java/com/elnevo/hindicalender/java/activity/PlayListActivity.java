/*
 * Shows a playlist of mandir sounds with one audio player shared by every instance of this screen.
 * onCreate checks the required views and throws naming the first one absent. It then reuses or
 * builds the static player, moves its single listener to this instance, and attaches the player to
 * the player view. That view is shown only when the player already holds media. The list comes
 * from MandirSoundsCache and is shown through PlaylistAdapter, and the static view fields assigned
 * here are overwritten on each creation.
 */
package com.elnevo.hindicalender.java.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.model.MandirSoundsModel;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

import java.util.ArrayList;

import binding.RecyclerBinding;

import app.calendar.handlers.PlaylistPlayerListener;
import app.calendar.handlers.CloseClickListener;
import app.calendar.handlers.MandirSoundsCache;


import constants.AppConstants;

import adapters.PlaylistAdapter;

import androidx.viewbinding.ViewBindings;

public class PlayListActivity extends AppCompatActivity {

    public RecyclerBinding binding;

    public FirebaseAnalytics analytics;
    /**
     * Static, so it is kept across instances of this screen; onCreate builds it only while it is
     * null.
     */
    public static SimpleExoPlayer player;
    public static StyledPlayerView playerView;
    public static TextView aartiNameView;
    public static LinearLayout seekbarLayout;
    /**
     * Play/pause icon and spinner of the older playlist bar, which the older mandir screen
     * (app/calendar2) still sets; this screen's player view draws its own, so they stay null.
     */
    public static ImageView snackbarPlayPauseButton;
    public static ProgressBar snackbarProgressBar;
    public static ImageView playPauseButton, playButton, pauseButton, playlistIcon;
    public static View loadingView;
    public static SeekBar seekBar;
    public static ProgressBar playlistProgress;
    public static TextView currentTimeText, totalTimeText;
    public static View snackbarLayout, playPauseControl;
    public static RecyclerView.Adapter playlistAdapter;
    public ArrayList<MandirSoundsModel> aartis;
    /**
     * The one listener currently registered on the shared player; it is static so that a new
     * instance can remove the previous instance's listener before adding its own.
     */
    private static PlaylistPlayerListener playerListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and look up every view the binding needs
        View root = getLayoutInflater().inflate(R.layout.activity_playlist, null, false);
        // missingId names the view about to be looked up, so the exception reports the first one
        // missing.
        int missingId = R.id.gods_aarti_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.gods_aarti_recycler);
        if (recyclerView != null) {
            missingId = R.id.playlistAartiName;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.playlistAartiName) != null) {
                missingId = R.id.playlistBackBtn;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, R.id.playlistBackBtn);
                if (backButton != null) {
                    missingId = R.id.playlistExoPlayer;
                    if ((StyledPlayerView) ViewBindings.findChildViewById(root, R.id.playlistExoPlayer) != null) {
                        RelativeLayout rootLayout = (RelativeLayout) root;
                        binding = new RecyclerBinding(rootLayout, recyclerView, backButton);
                        setContentView(rootLayout);

                        // These views were already checked above; they are fetched again after
                        // setContentView and stored in the static fields.
                        aartiNameView = findViewById(R.id.playlistAartiName);
                        playerView = findViewById(R.id.playlistExoPlayer);
                        seekbarLayout = findViewById(R.id.seekbar_layout);
                        ImageView backBtn = findViewById(R.id.playlistBackBtn);

                        analytics = FirebaseAnalytics.getInstance(this);

                        // The player is built only once. Reopening the screen reuses it and moves
                        // its one listener to this instance, so callbacks reach the current screen.
                        if (player == null) {
                            player = new SimpleExoPlayer.Builder(this)
                                    .build();
                        }
                        // Without this removal, every reopening would add another listener and
                        // each player event would reach older screens too; after three openings,
                        // for example, three listeners would fire per event.
                        if (playerListener != null) {
                            player.removeListener(playerListener);
                        }
                        playerListener = new PlaylistPlayerListener(this);
                        player.addListener(playerListener);
                        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                                .setContentType(2)
                                .setFlags(0)
                                .setUsage(1)
                                .setAllowedCapturePolicy(1)
                                .build();
                        // The false argument tells ExoPlayer not to manage audio focus itself for
                        // these attributes.
                        player.setAudioAttributes(audioAttributes, false);
                        playerView.setPlayer(player);

                        // A fresh player has zero media items, so the player view and title stay
                        // hidden until something is queued; a reused player that still holds items
                        // shows its controller again.
                        if (player.getMediaItemCount() > 0) {
                            AppConstants.logDebug("CheckVisiiizzz", "IF", player.getMediaItemCount());
                            playerView.showController();
                            playerView.setVisibility(View.VISIBLE);
                            aartiNameView.setVisibility(View.VISIBLE);
                        } else {
                            AppConstants.logDebug("CheckVisiiizzz", "ELSE", player.getMediaItemCount());
                            aartiNameView.setVisibility(View.GONE);
                            playerView.setVisibility(View.GONE);
                            playerView.hideController();
                        }

                        binding.imageView.setOnClickListener(new CloseClickListener(this));

                        // The field refers to the cache's own list object, not a copy, and that
                        // same reference is passed to the adapter.
                        aartis = MandirSoundsCache.mandirSounds;
                        RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
                        binding.fontRecycler.setLayoutManager(manager);
                        PlaylistAdapter adapter = new PlaylistAdapter(this, aartis);
                        binding.fontRecycler.setAdapter(adapter);
                        return;
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
