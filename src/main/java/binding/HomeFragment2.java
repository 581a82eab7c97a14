package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_my_player; MyPlayerActivity looks the views up and builds it.
 */
public final class HomeFragment2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout btnNoInternet;
    public final ConstraintLayout quoteProgressBar;
    public final FrameLayout storiesPlayerContainer;
    public final TextView tvQuotes;

    public HomeFragment2(ConstraintLayout rootView, LinearLayout btnNoInternet, ConstraintLayout quoteProgressBar,
                         FrameLayout storiesPlayerContainer, TextView tvQuotes) {
        this.rootView = rootView;
        this.btnNoInternet = btnNoInternet;
        this.quoteProgressBar = quoteProgressBar;
        this.storiesPlayerContainer = storiesPlayerContainer;
        this.tvQuotes = tvQuotes;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
