package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevo.hindicalender.R;

/**
 * Binds fragment_geeta (GeetaFragment). Every looked-up view must exist, or inflate throws.
 */
public final class GeetaBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarBinding header;
    public final QuoteDialogBinding quotes;
    public final RetryBinding noInternet;
    public final RecyclerView rvShlok;
    public final RecyclerView rvCurrentPlaying;
    /** The now-playing row under the names the login result hides it by. */
    public final View playerView;
    public final View controlsView;
    public final View infoView;

    public GeetaBinding(LinearLayout rootView, TitleBarBinding header, QuoteDialogBinding quotes, RetryBinding noInternet,
                        RecyclerView rvShlok, RecyclerView rvCurrentPlaying) {
        this.rootView = rootView;
        this.header = header;
        this.quotes = quotes;
        this.noInternet = noInternet;
        this.rvShlok = rvShlok;
        this.rvCurrentPlaying = rvCurrentPlaying;
        this.playerView = rvCurrentPlaying;
        this.controlsView = rvCurrentPlaying;
        this.infoView = rvCurrentPlaying;
    }

    public static GeetaBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_geeta, null, false);
        int[] ids = {R.id.header, R.id.quotes, R.id.noInternet, R.id.rvShlok, R.id.rvCurrentPlaying};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new GeetaBinding((LinearLayout) view, TitleBarBinding.bind(views[0]), QuoteDialogBinding.bind(views[1]),
                RetryBinding.bind(views[2]), (RecyclerView) views[3], (RecyclerView) views[4]);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
