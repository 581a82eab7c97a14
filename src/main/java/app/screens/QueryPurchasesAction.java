/*
 * Launches the subscription purchase flow for one ProductDetails. It scans the product's
 * subscription offers for the first non-empty offer token, builds BillingFlowParams holding that
 * single product and token, and starts the flow on the PaymentMethodFragment's BillingClient, read
 * through getBillingClient at call time.
 */
package app.screens;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

public final class QueryPurchasesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductDetails state;
    public final PaymentMethodFragment owner;

    @Override
    public final Object invoke(Object context) {
        // The Context is only null-checked; the activity for the flow comes from the fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) context, "$this$checkIfFragmentAttached");
        ProductDetails state = this.state;
        List list = state.getSubscriptionOfferDetails();
        // A null offer list leaves valueOf null, so the token stays empty and the flow is launched
        // with an empty offer token.
        Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
        String str = "";
        if (valueOf != null) {
            ProductDetails state2 = this.state;
            int intValue = valueOf.intValue();
            if (state2.getSubscriptionOfferDetails() != null) {
                // Take the first offer that yields a non-empty token
                for (int i = 0; i < intValue; i++) {
                    List list2 = state2.getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails offer;
                    String offerToken;
                    if (list2 != null && (offer = (ProductDetails.SubscriptionOfferDetails) list2.get(i)) != null) {
                        offerToken = offer.getOfferToken();
                    } else {
                        offerToken = null;
                    }
                    // Example: tokens "" and "abc" give "" at i 0, then "abc" at i 1, which ends
                    // the loop; if every token is empty, the last empty one is kept.
                    str = String.valueOf(offerToken);
                    if (!(str.length() == 0)) {
                        break;
                    }
                }
            }
        }
        BillingFlowParams.ProductDetailsParams[] productParams = new BillingFlowParams.ProductDetailsParams[1];
        BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        productParamsBuilder.setProductDetails(state);
        productParamsBuilder.setOfferToken(str);
        productParams[0] = productParamsBuilder.build();
        // Exactly one product goes into the flow parameters.
        List productList = kotlin.collections.CollectionsKt.listOf(productParams);
        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        flowParamsBuilder.setProductDetailsParamsList(new ArrayList(productList));
        BillingFlowParams flowParams = flowParamsBuilder.build();
        BillingClient billingClient = this.owner.getBillingClient();
        // requireActivity throws if the fragment is not attached to an activity at this point.
        billingClient.launchBillingFlow(this.owner.requireActivity(), flowParams);
        return kotlin.Unit.INSTANCE;
    }

    public QueryPurchasesAction(ProductDetails state, PaymentMethodFragment owner) {
        super(1);
        this.state = state;
        this.owner = owner;
    }
}
