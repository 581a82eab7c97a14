package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class FragmentHoroscopeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button btnShowRashi;
    @NonNull
    public final EditText etDatePicker;
    @NonNull
    public final TitleBarBinding header;
    @NonNull
    public final RecyclerView homeRecycler;
    @NonNull
    public final ImageView crossRound;
    @NonNull
    public final RelativeLayout relNo;
    @NonNull
    public final RelativeLayout relYes;
    @NonNull
    public final CardView surveyCard;
    @NonNull
    public final RecyclerView tabRecycler;
    @NonNull
    public final TextView tvSurvey;
    @NonNull
    public final TextView tvThanks;

    public FragmentHoroscopeBinding(@NonNull LinearLayout rootView, @NonNull Button btnShowRashi, @NonNull EditText etDatePicker, @NonNull TitleBarBinding header, @NonNull RecyclerView homeRecycler, @NonNull ImageView crossRound, @NonNull RelativeLayout relNo, @NonNull RelativeLayout relYes, @NonNull CardView surveyCard, @NonNull RecyclerView tabRecycler, @NonNull TextView tvSurvey, @NonNull TextView tvThanks) {
        this.rootView = rootView;
        this.btnShowRashi = btnShowRashi;
        this.etDatePicker = etDatePicker;
        this.header = header;
        this.homeRecycler = homeRecycler;
        this.crossRound = crossRound;
        this.relNo = relNo;
        this.relYes = relYes;
        this.surveyCard = surveyCard;
        this.tabRecycler = tabRecycler;
        this.tvSurvey = tvSurvey;
        this.tvThanks = tvThanks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHoroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_horoscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHoroscopeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_showRashi;
            Button btnShowRashi = ViewBindings.findChildViewById(rootView, id);
            if (btnShowRashi == null) {
                break missingId;
            }
            id = R.id.et_datePicker;
            EditText etDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (etDatePicker == null) {
                break missingId;
            }
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            TitleBarBinding header = TitleBarBinding.bind(headerView);
            id = R.id.homeRecycler;
            RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeRecycler == null) {
                break missingId;
            }
            id = R.id.ivCrossNo;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.ivCrossRound;
            ImageView crossRound = ViewBindings.findChildViewById(rootView, id);
            if (crossRound == null) {
                break missingId;
            }
            id = R.id.ivCrossYes;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.no;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.relNo;
            RelativeLayout relNo = ViewBindings.findChildViewById(rootView, id);
            if (relNo == null) {
                break missingId;
            }
            id = R.id.relYes;
            RelativeLayout relYes = ViewBindings.findChildViewById(rootView, id);
            if (relYes == null) {
                break missingId;
            }
            id = R.id.surveyCard;
            CardView surveyCard = ViewBindings.findChildViewById(rootView, id);
            if (surveyCard == null) {
                break missingId;
            }
            id = R.id.tabRecycler;
            RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tabRecycler == null) {
                break missingId;
            }
            id = R.id.tvSurvey;
            TextView tvSurvey = ViewBindings.findChildViewById(rootView, id);
            if (tvSurvey == null) {
                break missingId;
            }
            id = R.id.tvThanks;
            TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
            if (tvThanks == null) {
                break missingId;
            }
            id = R.id.yes;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new FragmentHoroscopeBinding((LinearLayout) rootView, btnShowRashi, etDatePicker, header, homeRecycler, crossRound, relNo, relYes, surveyCard, tabRecycler, tvSurvey, tvThanks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
