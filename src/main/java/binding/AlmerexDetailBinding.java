package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class AlmerexDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardView btnNext;
    @NonNull
    public final CardView btnPrevious;
    @NonNull
    public final CardView cardQuestion;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final TextView tvAdhyayName;
    @NonNull
    public final TextView tvMeaningValue;
    @NonNull
    public final TextView tvShlok;
    @NonNull
    public final TextView tvShlokHeader;
    @NonNull
    public final TextView tvShlokValue;

    public AlmerexDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnNext, @NonNull CardView btnPrevious, @NonNull CardView cardQuestion, @NonNull HeaderBinding header, @NonNull TextView tvAdhyayName, @NonNull TextView tvMeaningValue, @NonNull TextView tvShlok, @NonNull TextView tvShlokHeader, @NonNull TextView tvShlokValue) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.cardQuestion = cardQuestion;
        this.header = header;
        this.tvAdhyayName = tvAdhyayName;
        this.tvMeaningValue = tvMeaningValue;
        this.tvShlok = tvShlok;
        this.tvShlokHeader = tvShlokHeader;
        this.tvShlokValue = tvShlokValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlmerexDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlmerexDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_read_more_almerex_geeta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlmerexDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnNext;
            CardView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.btnPrevious;
            CardView btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }
            id = R.id.cardQuestion;
            CardView cardQuestion = ViewBindings.findChildViewById(rootView, id);
            if (cardQuestion == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.tvAdhyayName;
            TextView tvAdhyayName = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhyayName == null) {
                break missingId;
            }
            id = R.id.tvMeaningValue;
            TextView tvMeaningValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaningValue == null) {
                break missingId;
            }
            id = R.id.tvShlok;
            TextView tvShlok = ViewBindings.findChildViewById(rootView, id);
            if (tvShlok == null) {
                break missingId;
            }
            id = R.id.tvShlokHeader;
            TextView tvShlokHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvShlokHeader == null) {
                break missingId;
            }
            id = R.id.tvShlokValue;
            TextView tvShlokValue = ViewBindings.findChildViewById(rootView, id);
            if (tvShlokValue == null) {
                break missingId;
            }
            return new AlmerexDetailBinding((ConstraintLayout) rootView, btnNext, btnPrevious, cardQuestion, header, tvAdhyayName, tvMeaningValue, tvShlok, tvShlokHeader, tvShlokValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
