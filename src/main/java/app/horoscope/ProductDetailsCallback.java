/*
 * Billing-library listener that stores the first returned product's details on the given
 * CalendarFragment, and leaves the previous value in place when the list is empty.
 */
package app.horoscope;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import constants.AppConstants;

//GET PRODUCT DETAILS CALLBACK
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final CalendarFragment screen;

    public ProductDetailsCallback(CalendarFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Only the first product is used, and the billing result code is not consulted.
        if (!productDetailsList.isEmpty()) {
            screen.productDetails = productDetailsList.get(0);
            AppConstants.log("CheckProooduct", "IF: ", screen.productDetails);
        } else {
            AppConstants.log("CheckProooduct", "ELSE: ", screen.productDetails);
        }
    }
}
