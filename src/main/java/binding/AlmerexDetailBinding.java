package binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_read_more_almerex_geeta; AlmerexDetailFragment looks the views up and builds it.
 */
public final class AlmerexDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView btnNext;
    public final CardView btnPrevious;
    public final CardView cardQuestion;
    public final HeaderBinding header;
    public final TextView tvAdhyayName;
    public final TextView tvMeaningValue;
    public final TextView tvShlok;
    public final TextView tvShlokHeader;
    public final TextView tvShlokValue;

    public AlmerexDetailBinding(ConstraintLayout rootView, CardView btnNext, CardView btnPrevious, CardView cardQuestion, HeaderBinding header,
                                TextView tvAdhyayName, TextView tvMeaningValue, TextView tvShlok, TextView tvShlokHeader, TextView tvShlokValue) {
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
    public View getRoot() {
        return this.rootView;
    }
}
