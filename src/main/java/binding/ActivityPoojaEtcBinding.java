package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class ActivityPoojaEtcBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView aartiRecycler;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final RecyclerView chalisaRecycler;
    @NonNull
    public final RecyclerView kathaRecycler;
    @NonNull
    public final LinearLayout linWholeLayout;
    @NonNull
    public final RecyclerView mantraRecycler;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final ProgressBar poojaProgressBar;
    @NonNull
    public final ProgressBar poojaProgressBar2;
    @NonNull
    public final ProgressBar poojaProgressBar3;
    @NonNull
    public final ProgressBar poojaProgressBar4;
    @NonNull
    public final ProgressBar poojaProgressBar5;
    @NonNull
    public final RecyclerView poojaRecycler;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBarBinding tool;

    /** The names the list handlers read: the same views under their roles. */
    public final ProgressBar loadingView;
    public final RetryBinding errorLayout;
    public final LinearLayout contentLayout;
    public final RecyclerView aartiRecyclerView;
    public final ProgressBar placeholderView;
    public final ProgressBar mantraPlaceholder;
    public final RecyclerView kathaList;
    public final ProgressBar kathaLoader;
    public final RecyclerView chalisaList;
    public final ProgressBar chalisaLoader;

    public ActivityPoojaEtcBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView aartiRecycler, @NonNull Button btnRetry, @NonNull RecyclerView chalisaRecycler, @NonNull RecyclerView kathaRecycler, @NonNull LinearLayout linWholeLayout, @NonNull RecyclerView mantraRecycler, @NonNull RetryBinding noInternet, @NonNull ProgressBar poojaProgressBar, @NonNull ProgressBar poojaProgressBar2, @NonNull ProgressBar poojaProgressBar3, @NonNull ProgressBar poojaProgressBar4, @NonNull ProgressBar poojaProgressBar5, @NonNull RecyclerView poojaRecycler, @NonNull ProgressBar progressBar, @NonNull TitleBarBinding tool) {
        this.rootView = rootView;
        this.aartiRecycler = aartiRecycler;
        this.btnRetry = btnRetry;
        this.chalisaRecycler = chalisaRecycler;
        this.kathaRecycler = kathaRecycler;
        this.linWholeLayout = linWholeLayout;
        this.mantraRecycler = mantraRecycler;
        this.noInternet = noInternet;
        this.poojaProgressBar = poojaProgressBar;
        this.poojaProgressBar2 = poojaProgressBar2;
        this.poojaProgressBar3 = poojaProgressBar3;
        this.poojaProgressBar4 = poojaProgressBar4;
        this.poojaProgressBar5 = poojaProgressBar5;
        this.poojaRecycler = poojaRecycler;
        this.progressBar = progressBar;
        this.tool = tool;
        this.loadingView = progressBar;
        this.errorLayout = noInternet;
        this.contentLayout = linWholeLayout;
        this.aartiRecyclerView = aartiRecycler;
        this.placeholderView = poojaProgressBar2;
        this.mantraPlaceholder = poojaProgressBar3;
        this.kathaList = kathaRecycler;
        this.kathaLoader = poojaProgressBar4;
        this.chalisaList = chalisaRecycler;
        this.chalisaLoader = poojaProgressBar5;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPoojaEtcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPoojaEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pooja_etc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPoojaEtcBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aartiRecycler;
            RecyclerView aartiRecycler = ViewBindings.findChildViewById(rootView, id);
            if (aartiRecycler == null) {
                break missingId;
            }
            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.chalisaRecycler;
            RecyclerView chalisaRecycler = ViewBindings.findChildViewById(rootView, id);
            if (chalisaRecycler == null) {
                break missingId;
            }
            id = R.id.kathaRecycler;
            RecyclerView kathaRecycler = ViewBindings.findChildViewById(rootView, id);
            if (kathaRecycler == null) {
                break missingId;
            }
            id = R.id.linWholeLayout;
            LinearLayout linWholeLayout = ViewBindings.findChildViewById(rootView, id);
            if (linWholeLayout == null) {
                break missingId;
            }
            id = R.id.mantraRecycler;
            RecyclerView mantraRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mantraRecycler == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingId;
            }
            RetryBinding noInternet = RetryBinding.bind(noInternetView);
            id = R.id.poojaProgressBar;
            ProgressBar poojaProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (poojaProgressBar == null) {
                break missingId;
            }
            id = R.id.poojaProgressBar2;
            ProgressBar poojaProgressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (poojaProgressBar2 == null) {
                break missingId;
            }
            id = R.id.poojaProgressBar3;
            ProgressBar poojaProgressBar3 = ViewBindings.findChildViewById(rootView, id);
            if (poojaProgressBar3 == null) {
                break missingId;
            }
            id = R.id.poojaProgressBar4;
            ProgressBar poojaProgressBar4 = ViewBindings.findChildViewById(rootView, id);
            if (poojaProgressBar4 == null) {
                break missingId;
            }
            id = R.id.poojaProgressBar5;
            ProgressBar poojaProgressBar5 = ViewBindings.findChildViewById(rootView, id);
            if (poojaProgressBar5 == null) {
                break missingId;
            }
            id = R.id.poojaRecycler;
            RecyclerView poojaRecycler = ViewBindings.findChildViewById(rootView, id);
            if (poojaRecycler == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tool;
            View toolView = ViewBindings.findChildViewById(rootView, id);
            if (toolView == null) {
                break missingId;
            }
            TitleBarBinding tool = TitleBarBinding.bind(toolView);
            return new ActivityPoojaEtcBinding((RelativeLayout) rootView, aartiRecycler, btnRetry, chalisaRecycler, kathaRecycler, linWholeLayout, mantraRecycler, noInternet, poojaProgressBar, poojaProgressBar2, poojaProgressBar3, poojaProgressBar4, poojaProgressBar5, poojaRecycler, progressBar, tool);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
