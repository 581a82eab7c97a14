package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class FestivalsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RecyclerView headingRecycler;
    @NonNull
    public final RecyclerView festivalsRecycler;
    @NonNull
    public final ImageView nextMonthButton;
    @NonNull
    public final ImageView previousMonthButton;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final QuoteDialogBinding quotes;
    @NonNull
    public final TextView allButton;
    @NonNull
    public final TextView currentMonthText;
    @NonNull
    public final TextView noDataText;

    public FestivalsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer, @NonNull RecyclerView headingRecycler, @NonNull RecyclerView festivalsRecycler, @NonNull ImageView nextMonthButton, @NonNull ImageView previousMonthButton, @NonNull RetryBinding noInternet, @NonNull QuoteDialogBinding quotes, @NonNull TextView allButton, @NonNull TextView currentMonthText, @NonNull TextView noDataText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.headingRecycler = headingRecycler;
        this.festivalsRecycler = festivalsRecycler;
        this.nextMonthButton = nextMonthButton;
        this.previousMonthButton = previousMonthButton;
        this.noInternet = noInternet;
        this.quotes = quotes;
        this.allButton = allButton;
        this.currentMonthText = currentMonthText;
        this.noDataText = noDataText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FestivalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FestivalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_festivals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FestivalsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adContainerView;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.festivalHeadingRecycler;
            RecyclerView headingRecycler = ViewBindings.findChildViewById(rootView, id);
            if (headingRecycler == null) {
                break missingId;
            }
            id = R.id.festivalsRecycler;
            RecyclerView festivalsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (festivalsRecycler == null) {
                break missingId;
            }
            id = R.id.ivNextMonth;
            ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
            if (nextMonthButton == null) {
                break missingId;
            }
            id = R.id.ivPreviousMonth;
            ImageView previousMonthButton = ViewBindings.findChildViewById(rootView, id);
            if (previousMonthButton == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View noInternetView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetView == null) {
                break missingId;
            }
            RetryBinding noInternet = RetryBinding.bind(noInternetView);
            id = R.id.quotes;
            View quotesView = ViewBindings.findChildViewById(rootView, id);
            if (quotesView == null) {
                break missingId;
            }
            QuoteDialogBinding quotes = QuoteDialogBinding.bind(quotesView);
            id = R.id.rel;
            if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAll;
            TextView allButton = ViewBindings.findChildViewById(rootView, id);
            if (allButton == null) {
                break missingId;
            }
            id = R.id.tvCurrentMonth;
            TextView currentMonthText = ViewBindings.findChildViewById(rootView, id);
            if (currentMonthText == null) {
                break missingId;
            }
            id = R.id.tvNoData;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }
            return new FestivalsBinding((RelativeLayout) rootView, adContainer, headingRecycler, festivalsRecycler, nextMonthButton, previousMonthButton, noInternet, quotes, allButton, currentMonthText, noDataText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
