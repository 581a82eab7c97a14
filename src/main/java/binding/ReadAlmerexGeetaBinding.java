package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevo.hindicalender.R;

/**
 * Binds fragment_read_almerex_geeta (ReadAlmerexGeetaFragment). Every looked-up view must exist, or bind throws.
 */
public final class ReadAlmerexGeetaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final ImageView almerexImage;
    public final TextView narratorName;
    public final LinearLayout likeLayout;
    public final ImageView likeIcon;
    public final FrameLayout contentLayout;
    public final RecyclerView rvRead;
    public final ProgressBar quoteProgressBar;
    public final TextView quoteContent;
    public final LinearLayout noInternetLayout;
    public final Button retryButton;

    public ReadAlmerexGeetaBinding(ConstraintLayout rootView, ImageView backButton, ImageView shareButton, ImageView almerexImage,
                                   TextView narratorName, LinearLayout likeLayout, ImageView likeIcon, FrameLayout contentLayout,
                                   RecyclerView rvRead, ProgressBar quoteProgressBar, TextView quoteContent,
                                   LinearLayout noInternetLayout, Button retryButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.almerexImage = almerexImage;
        this.narratorName = narratorName;
        this.likeLayout = likeLayout;
        this.likeIcon = likeIcon;
        this.contentLayout = contentLayout;
        this.rvRead = rvRead;
        this.quoteProgressBar = quoteProgressBar;
        this.quoteContent = quoteContent;
        this.noInternetLayout = noInternetLayout;
        this.retryButton = retryButton;
    }

    public static ReadAlmerexGeetaBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_read_almerex_geeta, null, false));
    }

    public static ReadAlmerexGeetaBinding bind(View rootView) {
        int[] ids = {R.id.ivBack, R.id.ivShare, R.id.ivAlmerexImage, R.id.tvNarratorName, R.id.llLike, R.id.ivLike,
                R.id.contentLayout, R.id.rvRead, R.id.quoteProgressBar, R.id.tvQuotes, R.id.noInternetLayout, R.id.btnRetry};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ReadAlmerexGeetaBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2],
                (TextView) views[3], (LinearLayout) views[4], (ImageView) views[5], (FrameLayout) views[6], (RecyclerView) views[7],
                (ProgressBar) views[8], (TextView) views[9], (LinearLayout) views[10], (Button) views[11]);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
