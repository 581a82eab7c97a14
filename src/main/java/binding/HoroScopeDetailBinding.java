package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.elnevo.hindicalender.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class HoroScopeDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adContainerView;
    @NonNull
    public final MaterialButton btnAskQuestion;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final LinearLayout changeLinearLayout;
    @NonNull
    public final ImageView ivRashi;
    @NonNull
    public final LinearLayout linTryAgain;
    @NonNull
    public final LinearLayout lins;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBarBinding tool;
    @NonNull
    public final TextView tvDateChanger;
    @NonNull
    public final TextView tvRashiName;
    @NonNull
    public final TextView tvRashiRange;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView dateText;

    public HoroScopeDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainerView, @NonNull MaterialButton btnAskQuestion, @NonNull Button btnRetry, @NonNull LinearLayout changeLinearLayout, @NonNull ImageView ivRashi, @NonNull LinearLayout linTryAgain, @NonNull LinearLayout lins, @NonNull TabLayout tabLayout, @NonNull TitleBarBinding tool, @NonNull TextView tvDateChanger, @NonNull TextView tvRashiName, @NonNull TextView tvRashiRange, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.btnAskQuestion = btnAskQuestion;
        this.btnRetry = btnRetry;
        this.changeLinearLayout = changeLinearLayout;
        this.ivRashi = ivRashi;
        this.linTryAgain = linTryAgain;
        this.lins = lins;
        this.tabLayout = tabLayout;
        this.tool = tool;
        this.tvDateChanger = tvDateChanger;
        this.tvRashiName = tvRashiName;
        this.tvRashiRange = tvRashiRange;
        this.viewpager = viewpager;
        this.viewPager = viewpager;
        this.dateText = tvDateChanger;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HoroScopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HoroScopeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_horror_scope_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HoroScopeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adContainerView;
            FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
            if (adContainerView == null) {
                break missingId;
            }
            id = R.id.btnAskQuestion;
            MaterialButton btnAskQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnAskQuestion == null) {
                break missingId;
            }
            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.changeLinearLayout;
            LinearLayout changeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLinearLayout == null) {
                break missingId;
            }
            id = R.id.iv_rashi;
            ImageView ivRashi = ViewBindings.findChildViewById(rootView, id);
            if (ivRashi == null) {
                break missingId;
            }
            id = R.id.lins;
            LinearLayout lins = ViewBindings.findChildViewById(rootView, id);
            if (lins == null) {
                break missingId;
            }
            id = R.id.linTryAgain;
            LinearLayout linTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (linTryAgain == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tool;
            View toolView = ViewBindings.findChildViewById(rootView, id);
            if (toolView == null) {
                break missingId;
            }
            TitleBarBinding tool = TitleBarBinding.bind(toolView);
            id = R.id.tv_rashi_name;
            TextView tvRashiName = ViewBindings.findChildViewById(rootView, id);
            if (tvRashiName == null) {
                break missingId;
            }
            id = R.id.tv_rashi_range;
            TextView tvRashiRange = ViewBindings.findChildViewById(rootView, id);
            if (tvRashiRange == null) {
                break missingId;
            }
            id = R.id.tvDateChanger;
            TextView tvDateChanger = ViewBindings.findChildViewById(rootView, id);
            if (tvDateChanger == null) {
                break missingId;
            }
            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            return new HoroScopeDetailBinding((RelativeLayout) rootView, adContainerView, btnAskQuestion, btnRetry, changeLinearLayout, ivRashi, linTryAgain, lins, tabLayout, tool, tvDateChanger, tvRashiName, tvRashiRange, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
