package app.horoscope;

import java.util.List;

import billing.ProductDetails;
import billing.ProductDetailsListener;
import constants.AppConstants;

//GET PRODUCT DETAILS CALLBACK
public final class ProductDetailsCallback implements ProductDetailsListener {
    public final SubscriptionScreen screen;

    public ProductDetailsCallback(SubscriptionScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onProductDetailsResponse(List<ProductDetails> productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            screen.productDetails = productDetailsList.get(0);
            AppConstants.log("CheckProooduct", "IF: ", screen.productDetails);
        } else {
            AppConstants.log("CheckProooduct", "ELSE: ", screen.productDetails);
        }
    }
}
