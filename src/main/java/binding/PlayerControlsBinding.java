package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class PlayerControlsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clPlayPauseButton;
    @NonNull
    public final ConstraintLayout controlsRoot;
    @NonNull
    public final LinearLayout exoNextSong;
    @NonNull
    public final LinearLayout exoPreviousSong;

    // other names the callers read for the same views, and the overlay and repeat button
    public final LinearLayout ivNext;
    public final LinearLayout ivPrevious;
    public final ConstraintLayout playOverlay;
    public final ImageView ivRepeat;

    public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPlayPauseButton, @NonNull ConstraintLayout controlsRoot, @NonNull LinearLayout exoNextSong, @NonNull LinearLayout exoPreviousSong) {
        this.rootView = rootView;
        this.clPlayPauseButton = clPlayPauseButton;
        this.controlsRoot = controlsRoot;
        this.exoNextSong = exoNextSong;
        this.exoPreviousSong = exoPreviousSong;
        this.ivNext = exoNextSong;
        this.ivPrevious = exoPreviousSong;
        int id = R.id.playOverlay;
        ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
        if (overlay != null) {
            id = R.id.ivRepeat;
            ImageView repeat = ViewBindings.findChildViewById(rootView, id);
            if (repeat != null) {
                this.playOverlay = overlay;
                this.ivRepeat = repeat;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerControlsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clPlayerView;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.clPlayPauseButton;
            ConstraintLayout clPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (clPlayPauseButton == null) {
                break missingId;
            }
            id = R.id.exo_duration;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.exo_next_song;
            LinearLayout exoNextSong = ViewBindings.findChildViewById(rootView, id);
            if (exoNextSong == null) {
                break missingId;
            }
            id = R.id.exo_play_pause;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.exo_position;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.exo_previous_song;
            LinearLayout exoPreviousSong = ViewBindings.findChildViewById(rootView, id);
            if (exoPreviousSong == null) {
                break missingId;
            }
            id = R.id.exo_progress;
            if (ViewBindings.<DefaultTimeBar>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivNext;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivPrev;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.playerSeekbar;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.progress_bar_player;
            if (ViewBindings.<ProgressBar>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            ConstraintLayout controlsRoot = (ConstraintLayout) rootView;
            id = R.id.tvNext;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvPrevious;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new PlayerControlsBinding((ConstraintLayout) rootView, clPlayPauseButton, controlsRoot, exoNextSong, exoPreviousSong);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
