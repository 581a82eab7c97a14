package app.horoscope;

import android.view.View;
import android.widget.Toast;

import constants.AppConstants;
import billing.BillingFlowParams;
import billing.ProductDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Starts the subscription purchase for the fragment's loaded product.
 */
public final class PurchaseClickListener implements View.OnClickListener {

    public PurchaseClickListener(CalendarFragment calendarFragment) {
        this.owner = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment calendarFragment = this.owner;
        Objects.requireNonNull(calendarFragment);
        try {
            if (calendarFragment.productDetails != null) {
                // Stays empty if there are no offers or every offer token is empty, and is passed
                // on as-is.
                String offerToken = "";
                List<ProductDetails.SubscriptionOfferDetails> offers = calendarFragment.productDetails.subscriptionOfferDetails;
                if (offers != null) {
                    // Takes the first non-empty offer token. Later offers are ignored.
                    for (int i = 0, size = offers.size(); i < size; ++i) {
                        offerToken = calendarFragment.productDetails.subscriptionOfferDetails.get(i).offerToken;
                        if (!offerToken.isEmpty()) {
                            break;
                        }
                    }
                }
                AppConstants.log("CheckQueryyy", "OfferToken: ", offerToken);
                BillingFlowParams.Builder paramsBuilder = new BillingFlowParams.Builder();
                BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
                builder.offerToken = offerToken;
                builder.setProductDetails(calendarFragment.productDetails);
                // One product goes into the flow, wrapped as a single-item mutable list.
                paramsBuilder.productDetailsParamsList = new ArrayList<>(com.google.common.collect.t_2.t(builder.build()));
                BillingFlowParams billingFlowParams = paramsBuilder.build();
                // The launch needs an activity, so it is skipped silently when the fragment is
                // detached.
                if (calendarFragment.v() != null) {
                    calendarFragment.billingClient.launchPurchase(calendarFragment.v(), billingFlowParams);
                }
            } else {
                Toast.makeText(calendarFragment.v(), "Product Id is null", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(calendarFragment.v(), new StringBuilder("Product Id is nullll ").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public final CalendarFragment owner;
}
