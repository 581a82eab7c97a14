/*
 * Starts a Play Billing subscription purchase from the calendar screen using the product details
 * the fragment has already loaded, or shows a toast when they are absent or the launch throws.
 */
package app.horoscope;

import android.view.View;
import android.widget.Toast;

import constants.AppConstants;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
                String offerToken = "";
                List<ProductDetails.SubscriptionOfferDetails> offers = calendarFragment.productDetails.getSubscriptionOfferDetails();
                if (offers != null) {
                    // Keeps the first offer whose token is non-empty; when no token is non-empty,
                    // or the offer list is null or empty, offerToken ends up empty.
                    for (int i = 0, size = offers.size(); i < size; ++i) {
                        offerToken = calendarFragment.productDetails.getSubscriptionOfferDetails().get(i).getOfferToken();
                        if (!offerToken.isEmpty()) {
                            break;
                        }
                    }
                }
                AppConstants.log("CheckQueryyy", "OfferToken: ", offerToken);
                BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
                BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                builder.setOfferToken(offerToken);
                builder.setProductDetails(calendarFragment.productDetails);
                // The params list holds exactly one entry: this product with the chosen offer
                // token.
                paramsBuilder.setProductDetailsParamsList(new ArrayList<>(ImmutableList.of(builder.build())));
                BillingFlowParams billingFlowParams = paramsBuilder.build();
                // Without an attached activity the flow is skipped with no message, since
                // launchBillingFlow needs an Activity.
                if (calendarFragment.getActivity() != null) {
                    calendarFragment.billingClient.launchBillingFlow(calendarFragment.getActivity(), billingFlowParams);
                }
            } else {
                Toast.makeText(calendarFragment.getActivity(), "Product Id is null", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(calendarFragment.getActivity(), new StringBuilder("Product Id is nullll ").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Calendar fragment supplying productDetails, billingClient and the host activity; set once in
     * the constructor.
     */
    public final CalendarFragment owner;
}
