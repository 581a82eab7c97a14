package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class ItemPlanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final RecyclerView rvDetailsPlan;
    @NonNull
    public final TextView tvPrice;

    public ItemPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner, @NonNull RecyclerView rvDetailsPlan, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.rvDetailsPlan = rvDetailsPlan;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card;
            if (ViewBindings.<CardView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivBanner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }
            id = R.id.rvDetailsPlan;
            RecyclerView rvDetailsPlan = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailsPlan == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            return new ItemPlanBinding((ConstraintLayout) rootView, ivBanner, rvDetailsPlan, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
