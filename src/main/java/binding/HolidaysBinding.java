package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.elnevo.hindicalender.R;
import com.google.android.material.tabs.TabLayout;

public final class HolidaysBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBarBinding tool;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final TitleBarBinding header;
    @NonNull
    public final ViewPager viewPager;

    public HolidaysBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout, @NonNull TitleBarBinding tool, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tool = tool;
        this.viewpager = viewpager;
        this.header = tool;
        this.viewPager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolidaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolidaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_holidays, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolidaysBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLayout;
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
            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            return new HolidaysBinding((RelativeLayout) rootView, tabLayout, tool, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
