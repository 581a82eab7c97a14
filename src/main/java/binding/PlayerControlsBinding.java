package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnevo.hindicalender.R;

/**
 * The player controls inside fragment_player (my_dummy_player). FragmentPlayerBinding looks the
 * views up and builds this holder; the play overlay and the repeat button are found under the
 * controls root.
 */
public final class PlayerControlsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clPlayPauseButton;
    public final ConstraintLayout controls;
    public final LinearLayout ivNext;
    public final LinearLayout ivPrevious;
    public final ConstraintLayout playOverlay;
    public final ImageView ivRepeat;

    public PlayerControlsBinding(ConstraintLayout rootView, ConstraintLayout clPlayPauseButton, ConstraintLayout controls,
                                 LinearLayout ivNext, LinearLayout ivPrevious) {
        this.rootView = rootView;
        this.clPlayPauseButton = clPlayPauseButton;
        this.controls = controls;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        int id = R.id.playOverlay;
        ConstraintLayout overlay = rootView.findViewById(id);
        if (overlay != null) {
            id = R.id.ivRepeat;
            ImageView repeat = rootView.findViewById(id);
            if (repeat != null) {
                this.playOverlay = overlay;
                this.ivRepeat = repeat;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
