package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnevo.hindicalender.R;

public final class SubscriptionHistoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final TextView planId;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView startDate;
    @NonNull
    public final TextView subscriptionFor;

    public SubscriptionHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView endDate, @NonNull TextView planId, @NonNull TextView price, @NonNull TextView startDate, @NonNull TextView subscriptionFor) {
        this.rootView = rootView;
        this.endDate = endDate;
        this.planId = planId;
        this.price = price;
        this.startDate = startDate;
        this.subscriptionFor = subscriptionFor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subscription_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_endDate;
            TextView endDate = ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }
            id = R.id.tv_planId;
            TextView planId = ViewBindings.findChildViewById(rootView, id);
            if (planId == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.tv_startDate;
            TextView startDate = ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }
            id = R.id.tv_subs_for;
            TextView subscriptionFor = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionFor == null) {
                break missingId;
            }
            return new SubscriptionHistoryBinding((RelativeLayout) rootView, endDate, planId, price, startDate, subscriptionFor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
