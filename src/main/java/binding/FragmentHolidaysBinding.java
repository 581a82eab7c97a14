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

public final class FragmentHolidaysBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FrameLayout adContainerView;
    @NonNull
    public final RecyclerView holidayHeadingRecycler;
    @NonNull
    public final RecyclerView holidaysRecycler;
    @NonNull
    public final ImageView ivNextMonth;
    @NonNull
    public final ImageView ivPreviousMonth;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final QuoteDialogBinding quotes;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvCurrentMonth;
    @NonNull
    public final TextView tvNoData;

    public FragmentHolidaysBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainerView, @NonNull RecyclerView holidayHeadingRecycler, @NonNull RecyclerView holidaysRecycler, @NonNull ImageView ivNextMonth, @NonNull ImageView ivPreviousMonth, @NonNull RetryBinding noInternet, @NonNull QuoteDialogBinding quotes, @NonNull TextView tvAll, @NonNull TextView tvCurrentMonth, @NonNull TextView tvNoData) {
        this.root = rootView;
        this.adContainerView = adContainerView;
        this.holidayHeadingRecycler = holidayHeadingRecycler;
        this.holidaysRecycler = holidaysRecycler;
        this.ivNextMonth = ivNextMonth;
        this.ivPreviousMonth = ivPreviousMonth;
        this.noInternet = noInternet;
        this.quotes = quotes;
        this.tvAll = tvAll;
        this.tvCurrentMonth = tvCurrentMonth;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_holidays, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHolidaysBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adContainerView;
            FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
            if (adContainerView == null) {
                break missingId;
            }
            id = R.id.holidayHeadingRecycler;
            RecyclerView holidayHeadingRecycler = ViewBindings.findChildViewById(rootView, id);
            if (holidayHeadingRecycler == null) {
                break missingId;
            }
            id = R.id.holidaysRecycler;
            RecyclerView holidaysRecycler = ViewBindings.findChildViewById(rootView, id);
            if (holidaysRecycler == null) {
                break missingId;
            }
            id = R.id.ivNextMonth;
            ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMonth == null) {
                break missingId;
            }
            id = R.id.ivPreviousMonth;
            ImageView ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviousMonth == null) {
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
            id = R.id.relll;
            if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }
            id = R.id.tvCurrentMonth;
            TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentMonth == null) {
                break missingId;
            }
            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }
            return new FragmentHolidaysBinding((RelativeLayout) rootView, adContainerView, holidayHeadingRecycler, holidaysRecycler, ivNextMonth, ivPreviousMonth, noInternet, quotes, tvAll, tvCurrentMonth, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
