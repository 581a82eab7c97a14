/*
 * Adapts one target object to a Volley error listener and a Play Billing purchases listener,
 * casting the target to the class each path needs. A purchase query result is handled for a
 * PaymentMethodFragment. If the query succeeds with no purchases, a QueryPurchasesAction for the
 * first selected product is run through runIfAttached. Volley errors are dispatched on kind: 1
 * reloads a MandirFragment from its database, 2 sorts a GeetaFragment error into timeout, network
 * or server cases with toasts, and any other value resets a VerifyPhoneFragment.
 */
package app.callback;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.almerex.GeetaFragment;
import app.horoscope.MandirFragment;
import app.login.VerifyPhoneFragment;
import app.screens.PaymentMethodFragment;
import app.screens.QueryPurchasesAction;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.Purchase;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.customClasses.ScrollingTextView;

import java.util.List;
import java.util.Objects;

import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;

import kotlin.reflect.KProperty;

public final class ResultCallbacks implements Response.ErrorListener, PurchasesResponseListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) target;
        // Response code 0 is BillingResponseCode.OK; any other code returns without logging.
        if (billingResult.getResponseCode() == 0) {
            Log.d("TestINAPP", "onBillingSetupFinished: productDetailsListCheck If = " + paymentMethodFragment.selectedItems);

            int index1 = 0;

            // list must be non-null. When purchases exist, only their positions are logged and no
            // action is taken.
            if (list.size() > 0) {

                // Loop over the items in the list
                for (Purchase purchase : (List<Purchase>) list) {

                    Log.d("testOffer", " index" + index1);
                    index1++;

                }

            } else {

                Log.d("TestINAPP", "onBillingSetupFinished: productDetailsListCheck Else = " + paymentMethodFragment.selectedItems);

                // getOrNull returns null for an empty list or a null first element, which guards
                // the get(0) below. The element must be a ProductDetails, because that cast sits
                // outside the try.
                if (CollectionsKt.getOrNull(paymentMethodFragment.selectedItems, 0) != null){
                    ProductDetails productDetails = (ProductDetails) paymentMethodFragment.selectedItems.get(0);
                    try{
                        // An exception thrown while building or running the action is printed
                        // rather than propagated.
                        paymentMethodFragment.runIfAttached(new QueryPurchasesAction(productDetails,paymentMethodFragment));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }

        }
    }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        // Default message, kept when no branch below replaces it, such as a NetworkError with no
        // HTTP reply.
        String str = "Failed to connect server";
        switch (this.kind) {
            // When the fragment is not added, this falls through to break and does nothing,
            // without logging the error.
            case 1: {
                MandirFragment mandirFragment = (MandirFragment) target;
                ScrollingTextView scrollingTextView = MandirFragment.aartiLyricsView;
                boolean flag = mandirFragment.isAdded();
                if (flag) {
                    mandirFragment.loadMandirsFromDb();
                    return;
                }
                break;
            }
            case 2: {
                GeetaFragment geetaFragment = (GeetaFragment) target;
                GeetaFragment.StaticsHolder staticsHolder = GeetaFragment.statics;
                Log.d("MyGeetaFragLogs", "Error is " + requestError);
                NetworkResponse errorResponse = requestError.networkResponse;
                // Set on every error in this branch, before the error is classified.
                geetaFragment.pendingPosition = 80;
                geetaFragment.hideQuoteLoading();
                // A null networkResponse means no HTTP reply arrived. The classes are compared
                // exactly, so subclasses such as Volley's NoConnectionError, which extends
                // NetworkError, fall through to "Unknown error".
                if (errorResponse == null) {
                    if (Objects.equals(requestError.getClass(), TimeoutError.class)) {
                        // requireContext throws IllegalStateException when the fragment is
                        // detached, so the toast is only shown after isAdded and getActivity
                        // confirm it is attached.
                        if (geetaFragment.isAdded() && geetaFragment.getActivity() != null) {
                            Context context = geetaFragment.requireContext();
                            Toast.makeText(geetaFragment.requireContext(), context.getString(R.string.slow_internet), Toast.LENGTH_SHORT).show();
                        }
                        str = "Request timeout";
                    } else if (Objects.equals(requestError.getClass(), NetworkError.class)) {
                        if (geetaFragment.isAdded() && geetaFragment.getActivity() != null) {
                            geetaFragment.requireContext();
                            Toast.makeText(geetaFragment.requireContext(), "इंटरनेट उपलब्ध नहीं है, कृपया पुनः प्रयास करें", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        str = "Unknown error";
                    }
                } else {

                    // Only status 500 shows a toast; every other HTTP status is just logged as
                    // "Unknown error".
                    if (errorResponse.statusCode == 500 && geetaFragment.isAdded() && geetaFragment.getActivity() != null) {
                        geetaFragment.requireContext();
                        Toast.makeText(geetaFragment.requireContext(), "Server Error, Please try again later!", 0).show();
                    }
                    Log.d("MyGeetaFragLogs", "Error in Network Response of Ask Question Api");
                    str = "Unknown error";
                }
                Log.d("MyGeetaFragLogs", "Error Message is " + str);
                requestError.printStackTrace();
                return;
            }
            default: {
                // Handles every kind except 1 and 2, including 0.
                VerifyPhoneFragment verifyFragment = (VerifyPhoneFragment) target;
                // Reset on any error, before the error is classified.
                verifyFragment.attemptCount = 0;
                Log.d("TAG", "Error is " + requestError);
                // A NetworkError with no reply keeps the default message "Failed to connect
                // server".
                if (requestError.networkResponse == null) {
                    if (Objects.equals(requestError.getClass(), TimeoutError.class)) {
                        str = "Request timeout";
                    } else if (!Objects.equals(requestError.getClass(), NetworkError.class)) {
                        str = "Unknown error";
                    }
                } else {
                    Log.d("TAG", "Error in Network Response of Past Reminder Api");
                    str = "Unknown error";
                }
                Log.d("TAG", "Error Message is " + str);
                requestError.printStackTrace();
            }
        }

    }

    public ResultCallbacks(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
