package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elnevo.hindicalender.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAlmerexSubscriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final AppCompatButton btnStartPremium;
    @NonNull
    public final CardView card;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final LinearLayout lin;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final ViewPager2 viewPager;
    // other names the callers read for the same views
    public final CardView noInternetView;
    public final ProgressBar loadingView;
    public final TextView buyNowText;
    public final LinearLayout buyButton;

    public FragmentAlmerexSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry, @NonNull AppCompatButton btnStartPremium, @NonNull CardView card, @NonNull HeaderBinding header, @NonNull LinearLayout lin, @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout, @NonNull TextView tvPrice, @NonNull TextView tvSkip, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.btnStartPremium = btnStartPremium;
        this.card = card;
        this.header = header;
        this.lin = lin;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.tvPrice = tvPrice;
        this.tvSkip = tvSkip;
        this.viewPager = viewPager;
        this.noInternetView = card;
        this.loadingView = progressBar;
        this.buyNowText = tvPrice;
        this.buyButton = lin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlmerexSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlmerexSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_almerex_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlmerexSubscriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.btnStartPremium;
            AppCompatButton btnStartPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnStartPremium == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new FragmentAlmerexSubscriptionBinding((ConstraintLayout) rootView, btnRetry, btnStartPremium, card, header, lin, progressBar, tabLayout, tvPrice, tvSkip, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
