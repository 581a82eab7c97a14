package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class WeeklyHoroscopeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivSpeechSound;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final QuoteDialogBinding quotes;
    @NonNull
    public final RelativeLayout relSpeech;
    @NonNull
    public final TextView tvWeeklyHoroscope;

    public WeeklyHoroscopeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container, @NonNull ImageView ivSpeechSound, @NonNull RetryBinding noInternet, @NonNull QuoteDialogBinding quotes, @NonNull RelativeLayout relSpeech, @NonNull TextView tvWeeklyHoroscope) {
        this.root = rootView;
        this.container = container;
        this.ivSpeechSound = ivSpeechSound;
        this.noInternet = noInternet;
        this.quotes = quotes;
        this.relSpeech = relSpeech;
        this.tvWeeklyHoroscope = tvWeeklyHoroscope;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WeeklyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyHoroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_weekly_horoscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeklyHoroscopeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.ivSpeechSound;
            ImageView ivSpeechSound = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeechSound == null) {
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
            id = R.id.relSpeech;
            RelativeLayout relSpeech = ViewBindings.findChildViewById(rootView, id);
            if (relSpeech == null) {
                break missingId;
            }
            id = R.id.scroll;
            if (ViewBindings.<ScrollView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvWeeklyHoroscope;
            TextView tvWeeklyHoroscope = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeklyHoroscope == null) {
                break missingId;
            }
            return new WeeklyHoroscopeBinding((RelativeLayout) rootView, container, ivSpeechSound, noInternet, quotes, relSpeech, tvWeeklyHoroscope);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
