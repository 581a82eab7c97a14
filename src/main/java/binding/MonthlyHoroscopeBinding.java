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

public final class MonthlyHoroscopeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView speechSound;
    @NonNull
    public final RetryBinding noInternetBinding;
    @NonNull
    public final QuoteDialogBinding quotesBinding;
    @NonNull
    public final RelativeLayout relSpeech;
    @NonNull
    public final TextView monthlyHoroscope;

    public MonthlyHoroscopeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container, @NonNull ImageView speechSound, @NonNull RetryBinding noInternetBinding, @NonNull QuoteDialogBinding quotesBinding, @NonNull RelativeLayout relSpeech, @NonNull TextView monthlyHoroscope) {
        this.root = rootView;
        this.container = container;
        this.speechSound = speechSound;
        this.noInternetBinding = noInternetBinding;
        this.quotesBinding = quotesBinding;
        this.relSpeech = relSpeech;
        this.monthlyHoroscope = monthlyHoroscope;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MonthlyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthlyHoroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_monthly_horoscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthlyHoroscopeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.ivSpeechSound;
            ImageView speechSound = ViewBindings.findChildViewById(rootView, id);
            if (speechSound == null) {
                break missingId;
            }
            id = R.id.noInternet;
            View noInternetBindingView = ViewBindings.findChildViewById(rootView, id);
            if (noInternetBindingView == null) {
                break missingId;
            }
            RetryBinding noInternetBinding = RetryBinding.bind(noInternetBindingView);
            id = R.id.quotes;
            View quotesBindingView = ViewBindings.findChildViewById(rootView, id);
            if (quotesBindingView == null) {
                break missingId;
            }
            QuoteDialogBinding quotesBinding = QuoteDialogBinding.bind(quotesBindingView);
            id = R.id.relSpeech;
            RelativeLayout relSpeech = ViewBindings.findChildViewById(rootView, id);
            if (relSpeech == null) {
                break missingId;
            }
            id = R.id.scroll;
            if (ViewBindings.<ScrollView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tvMonthlyHoroscope;
            TextView monthlyHoroscope = ViewBindings.findChildViewById(rootView, id);
            if (monthlyHoroscope == null) {
                break missingId;
            }
            return new MonthlyHoroscopeBinding((RelativeLayout) rootView, container, speechSound, noInternetBinding, quotesBinding, relSpeech, monthlyHoroscope);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
