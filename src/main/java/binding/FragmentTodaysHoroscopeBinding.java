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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class FragmentTodaysHoroscopeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivSpeechSound;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final QuoteDialogBinding quoteLayout;
    @NonNull
    public final RelativeLayout relSpeech;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView tvTodaysHoroscope;

    public FragmentTodaysHoroscopeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container, @NonNull ImageView ivSpeechSound, @NonNull RetryBinding noInternet, @NonNull QuoteDialogBinding quoteLayout, @NonNull RelativeLayout relSpeech, @NonNull NestedScrollView scroll, @NonNull TextView tvTodaysHoroscope) {
        this.rootView = rootView;
        this.container = container;
        this.ivSpeechSound = ivSpeechSound;
        this.noInternet = noInternet;
        this.quoteLayout = quoteLayout;
        this.relSpeech = relSpeech;
        this.scroll = scroll;
        this.tvTodaysHoroscope = tvTodaysHoroscope;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTodaysHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTodaysHoroscopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_todays_horoscope, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTodaysHoroscopeBinding bind(@NonNull View rootView) {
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
            View quoteLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (quoteLayoutView == null) {
                break missingId;
            }
            QuoteDialogBinding quoteLayout = QuoteDialogBinding.bind(quoteLayoutView);
            id = R.id.relSpeech;
            RelativeLayout relSpeech = ViewBindings.findChildViewById(rootView, id);
            if (relSpeech == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.tvTodaysHoroscope;
            TextView tvTodaysHoroscope = ViewBindings.findChildViewById(rootView, id);
            if (tvTodaysHoroscope == null) {
                break missingId;
            }
            return new FragmentTodaysHoroscopeBinding((RelativeLayout) rootView, container, ivSpeechSound, noInternet, quoteLayout, relSpeech, scroll, tvTodaysHoroscope);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
