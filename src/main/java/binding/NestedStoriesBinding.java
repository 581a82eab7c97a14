package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class NestedStoriesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView nestedRecycler;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView viewAll;
    @NonNull
    public final RelativeLayout viewAllLayout;

    public NestedStoriesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView nestedRecycler, @NonNull TextView title, @NonNull TextView viewAll, @NonNull RelativeLayout viewAllLayout) {
        this.root = rootView;
        this.nestedRecycler = nestedRecycler;
        this.title = title;
        this.viewAll = viewAll;
        this.viewAllLayout = viewAllLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NestedStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nested_stories_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NestedStoriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrow;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.nestedRecycler;
            RecyclerView nestedRecycler = ViewBindings.findChildViewById(rootView, id);
            if (nestedRecycler == null) {
                break missingId;
            }
            id = R.id.relViewAll;
            if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tvViewAll;
            TextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }
            id = R.id.viewAllLayout;
            RelativeLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewAllLayout == null) {
                break missingId;
            }
            return new NestedStoriesBinding((LinearLayout) rootView, nestedRecycler, title, viewAll, viewAllLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
