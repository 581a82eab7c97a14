package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemReadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout clReadMore;
    @NonNull
    public final CircleImageView ivPic;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvShlok;

    public ItemReadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clReadMore, @NonNull CircleImageView ivPic, @NonNull TextView tvDuration, @NonNull TextView tvShlok) {
        this.root = rootView;
        this.clReadMore = clReadMore;
        this.ivPic = ivPic;
        this.tvDuration = tvDuration;
        this.tvShlok = tvShlok;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clReadMore;
            ConstraintLayout clReadMore = ViewBindings.findChildViewById(rootView, id);
            if (clReadMore == null) {
                break missingId;
            }
            id = R.id.ivNavigateNext;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivPic;
            CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }
            id = R.id.topConstraint;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tvReadMore;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvShlok;
            TextView tvShlok = ViewBindings.findChildViewById(rootView, id);
            if (tvShlok == null) {
                break missingId;
            }
            return new ItemReadBinding((ConstraintLayout) rootView, clReadMore, ivPic, tvDuration, tvShlok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
