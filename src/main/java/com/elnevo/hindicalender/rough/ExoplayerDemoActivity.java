package com.elnevo.hindicalender.rough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.elnevo.hindicalender.R;

import java.util.Collections;

/**
 * Demo activity that streams one audio file through ExoPlayer.
 */
public class ExoplayerDemoActivity extends AppCompatActivity {
    public StyledPlayerView playerView;

    public ExoplayerDemoActivity(){
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_exoplayer_demo , null, false);
        // The layout must contain exoPlayer; otherwise onCreate ends with an exception naming it.
        View viewById = ViewBindings.findChildViewById(inflate, R.id.exoPlayer);
        if (viewById != null) {
            // The root view must be a RelativeLayout, or this cast throws.
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            setContentView(relativeLayout);

            playerView = (StyledPlayerView) viewById;
            ExoPlayer mPlayer = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(mPlayer);
            String url = "https://media-host.example/sounds/calsounds_2_6_FNL_AARTI_JAI_GANESH_Master.mp3";
            MediaItem mediaItem = MediaItem.fromUri(url);
            // setMediaItems replaces any playlist with this single item; prepare starts loading
            // and play begins playback once ready.
            mPlayer.setMediaItems(Collections.singletonList(mediaItem));
            mPlayer.prepare();
            mPlayer.play();

        } else {
            String resourceName = inflate.getResources().getResourceName(R.id.exoPlayer);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    protected void onDestroy() {
        if (playerView != null && playerView.getPlayer() != null) {
            playerView.getPlayer().release();
            playerView.setPlayer(null);
        }
        super.onDestroy();
    }
}
