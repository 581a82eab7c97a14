package app.screens;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class QueryPurchasesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final r2.g_2 state;
    public final PaymentMethodFragment owner;

    /**
     * Builds a one-product billing flow for state and launches it from the owner's activity.
     */
    @Override
    public final Object invoke(Object context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) context, "$this$checkIfFragmentAttached");
        r2.g_2 state = this.state;
        List list = state.h;
        // Null when state has no offer list, which skips the token search.
        Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
        String str = "";
        if (valueOf != null) {
            r2.g_2 state2 = this.state;
            int intValue = valueOf.intValue();
            if (state2.h != null) {
                // Take the first offer that yields a non-empty token
                for (int i = 0; i < intValue; i++) {
                    List list2 = state2.h;
                    r2.g_2.c_2 offer;
                    String offerToken;
                    if (list2 != null && (offer = (r2.g_2.c_2) list2.get(i)) != null) {
                        offerToken = offer.a;
                    } else {
                        offerToken = null;
                    }
                    str = String.valueOf(offerToken);
                    if (!(str.length() == 0)) {
                        break;
                    }
                }
            }
        }
        r2.e_2.b_2[] productParams = new r2.e_2.b_2[1];
        r2.e_2.b_2.a_2 productParamsBuilder = new r2.e_2.b_2.a_2();
        productParamsBuilder.b(state);
        // The first non-empty offer token, or empty when there are no offers.
        productParamsBuilder.b = str;
        productParams[0] = productParamsBuilder.a();
        List productList = kotlin.collections.CollectionsKt.listOf(productParams);
        r2.e_2.a_2 flowParamsBuilder = new r2.e_2.a_2();
        flowParamsBuilder.a = new ArrayList(productList);
        r2.e_2 flowParams = flowParamsBuilder.a();
        r2.b_2 billingClient = this.owner.getBillingClient();
        // requireActivity throws if the fragment is not attached, so this must run while attached.
        billingClient.a(this.owner.requireActivity(), flowParams);
        return kotlin.Unit.INSTANCE;
    }

    public QueryPurchasesAction(r2.g_2 state, PaymentMethodFragment owner) {
        super(1);
        this.state = state;
        this.owner = owner;
    }
}
