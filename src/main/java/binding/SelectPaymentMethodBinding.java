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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;
import com.google.android.material.button.MaterialButton;

public final class SelectPaymentMethodBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnProceedToPay;
    @NonNull
    public final CardView cardGooglePlay;
    @NonNull
    public final CardView cardRazor;
    @NonNull
    public final ConstraintLayout clHeaderBack;
    @NonNull
    public final ImageView ivBoxRazor;
    @NonNull
    public final ImageView ivGooglePlay;
    @NonNull
    public final ConstraintLayout mainContent;
    @NonNull
    public final RetryBinding noInternet;
    @NonNull
    public final QuoteDialogBinding quotes;

    public SelectPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnProceedToPay, @NonNull CardView cardGooglePlay, @NonNull CardView cardRazor, @NonNull ConstraintLayout clHeaderBack, @NonNull ImageView ivBoxRazor, @NonNull ImageView ivGooglePlay, @NonNull ConstraintLayout mainContent, @NonNull RetryBinding noInternet, @NonNull QuoteDialogBinding quotes) {
        this.rootView = rootView;
        this.btnProceedToPay = btnProceedToPay;
        this.cardGooglePlay = cardGooglePlay;
        this.cardRazor = cardRazor;
        this.clHeaderBack = clHeaderBack;
        this.ivBoxRazor = ivBoxRazor;
        this.ivGooglePlay = ivGooglePlay;
        this.mainContent = mainContent;
        this.noInternet = noInternet;
        this.quotes = quotes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnProceedToPay;
            MaterialButton btnProceedToPay = ViewBindings.findChildViewById(rootView, id);
            if (btnProceedToPay == null) {
                break missingId;
            }
            id = R.id.button;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cardGooglePlay;
            CardView cardGooglePlay = ViewBindings.findChildViewById(rootView, id);
            if (cardGooglePlay == null) {
                break missingId;
            }
            id = R.id.cardRazor;
            CardView cardRazor = ViewBindings.findChildViewById(rootView, id);
            if (cardRazor == null) {
                break missingId;
            }
            id = R.id.clHeaderBack;
            ConstraintLayout clHeaderBack = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderBack == null) {
                break missingId;
            }
            id = R.id.ivBoxRazor;
            ImageView ivBoxRazor = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxRazor == null) {
                break missingId;
            }
            id = R.id.ivGooglePlay;
            ImageView ivGooglePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivGooglePlay == null) {
                break missingId;
            }
            id = R.id.mainContent;
            ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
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
            id = R.id.textView;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new SelectPaymentMethodBinding((ConstraintLayout) rootView, btnProceedToPay, cardGooglePlay, cardRazor, clHeaderBack, ivBoxRazor, ivGooglePlay, mainContent, noInternet, quotes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
