/*
 * Lets the user choose between Razorpay and Google Play to pay for a plan, then records the
 * subscription on the backend. Plan id, price and validity come from the fragment arguments in
 * onCreate. onCreateView wires the click listeners, builds the BillingClient and starts its
 * connection. onViewCreated attaches the activity-scoped PaymentViewModel. A Play purchase reaches
 * onPurchasesUpdated, which hands it to PurchaseResultHandler. Each payment path ends in
 * verifySubscription, which posts the payment details with Volley and switches the screen to a
 * "processing" overlay. The shared fields (billingClient, paymentViewModel, sessionManager) are
 * set in lifecycle order, and their getters throw if read before that.
 */
package app.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;
import com.google.android.material.button.MaterialButton;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.razorpay.PaymentData;

import constants.AppConstants;
import app.calendar3.BaseBindingFragment;
import app.almerex.PaymentClickListener;
import app.almerex.RetryClickListener;
import app.datastore.CallbackDispatcher;
import app.callback.ErrorStateObserver;
import app.callback.LoadingStateObserver;
import app.common.HeaderClickListener;
import app.geeta.ApiCallbacks;
import app.horoscope.ClickDispatcher;
import app.horoscope.MultiActionClickListener;
import app.network.AuthHeaderHelper;
import session.SessionManager;
import app.payment.PaymentViewModel;
import binding.QuoteDialogBinding;
import binding.RetryBinding;
import binding.SelectPaymentMethodBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PaymentMethodFragment extends BaseBindingFragment<SelectPaymentMethodBinding> implements View.OnClickListener, DialogInterface.OnClickListener, PurchasesUpdatedListener {
    // Read by the listeners of this screen to make sure the class is initialized
    public static final int INIT_MARKER;
    /**
     * Used by PurchaseResultHandler to show failure dialogs. Reading it while still null throws an
     * uninitialized-property exception there.
     */
    public AlertDialog.Builder alertDialogBuilder;
    /**
     * Builds the view binding on first access through SelectPaymentBindingInflater. After that,
     * every getBinding call returns the same binding.
     */
    public final kotlin.Lazy bindingLazy;
    /**
     * Checkboxes for the payment options, in order: index 0 is Razorpay and index 1 is Google
     * Play. onClick keeps exactly one of them checked.
     */
    public final ArrayList checkBoxes;
    public Handler handler;
    public ArrayList selectedItems;
    /**
     * Either "razorpay", set in onCreateView, or another method chosen later. The Google Play
     * request sends it as payment_method.
     */
    public String paymentMethod;
    public PaymentViewModel paymentViewModel;
    public PaymentData razorpayPaymentData;
    public BillingClient billingClient;
    public Purchase lastPurchase;
    public com.android.volley.RequestQueue requestQueue;
    /**
     * Cleared in both onDestroyView and onDestroy.
     */
    public LinkedHashMap pendingRequests;
    public SessionManager sessionManager;
    /**
     * Read from the "plan_id" argument, which defaults to 0. A value of 0 leaves plan_id out of
     * the request.
     */
    public Integer planId;
    public Integer price;
    public String validity;
    public Integer pendingId;

    public PaymentMethodFragment() {
        this.pendingRequests = new LinkedHashMap();
        kotlin.jvm.functions.Function0 var1 = (kotlin.jvm.functions.Function0) (new PaymentMethodFragment.SelectPaymentBindingInflater());
        this.bindingLazy = kotlin.LazyKt.lazy(var1);
        this.checkBoxes = new ArrayList();
        this.selectedItems = new ArrayList();
        this.paymentMethod = "";
    }

    /**
     * Builds a POST request, method code 1 in Volley, to the subscription endpoint.
     * CallbackDispatcher handles the response and ApiCallbacks handles errors. A non-null
     * paymentDatas selects the Razorpay parameter set; otherwise the Play purchase fields are
     * used, and purchase may itself be null. After the request is queued, the processing overlay
     * is posted to the UI thread, but only if the fragment still has an activity.
     */
    public final void verifySubscription(final Purchase purchase, final PaymentData paymentDatas) {
        CallbackDispatcher responseListener = new CallbackDispatcher(this, 5);
        ApiCallbacks errorListener = new ApiCallbacks(this);
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(1, "https://app-backend.example/api/cal-subscription", responseListener, errorListener) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                SessionManager manager = PaymentMethodFragment.this.sessionManager;
                // The header is built on Volley's side, so sessionManager must have been set by
                // onCreateView first. If it is still null, an uninitialized-property exception is
                // thrown.
                if (manager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                    throw null;
                }
                // The Authorization header is added only when a token exists. The builder already
                // holds the "Bearer " prefix that putToken completes.
                if (manager.getToken() != null) {
                    StringBuilder builder = new StringBuilder("Bearer ");
                    SessionManager manager1 = PaymentMethodFragment.this.sessionManager;
                    if (manager1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionManagerJava");
                        throw null;
                    }
                    AuthHeaderHelper.putToken(manager1, builder, headers, "Authorization");
                }
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public final Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                Log.d("TestINAPP", "getParams: checkParams " + purchase);
                if (paymentDatas != null) {
                    // Razorpay payment
                    Integer planIdValue = PaymentMethodFragment.this.planId;
                    // Zero values, which are the argument defaults, leave plan_id and price out. A
                    // non-zero value such as 499 is sent as the string "499".
                    if (planIdValue == null || planIdValue.intValue() != 0) {
                        params.put("plan_id", String.valueOf(PaymentMethodFragment.this.planId));
                    }
                    Integer priceValue = PaymentMethodFragment.this.price;
                    if (priceValue == null || priceValue.intValue() != 0) {
                        params.put("price", String.valueOf(PaymentMethodFragment.this.price));
                    }
                    params.put("subscription_for", "Almerex");
                    params.put("status", "1");
                    String validityValue = PaymentMethodFragment.this.validity;
                    if (validityValue != null) {
                        params.put("validity", String.valueOf(validityValue));
                    }
                    params.put("lang", "calendar_main");
                    // Razorpay sends its payment id as productId and the user contact as
                    // developer_payload. Each is added only when non-null.
                    String orderId = paymentDatas.getOrderId();
                    if (orderId != null) {
                        params.put("orderId", orderId);
                    }
                    String paymentId = paymentDatas.getPaymentId();
                    if (paymentId != null) {
                        params.put("productId", paymentId);
                    }
                    String userContact = paymentDatas.getUserContact();
                    if (userContact != null) {
                        params.put("developer_payload", userContact);
                    }
                    // The Razorpay branch always sends the purchase time, date, state and method
                    // fields with empty values.
                    params.put("purchase_time", "");
                    params.put("purchase_date", "");
                    params.put("purchase_state", "");
                    params.put("payment_method", "");
                } else {
                    // Google Play purchase
                    Integer planIdValue = PaymentMethodFragment.this.planId;
                    if (planIdValue == null || planIdValue.intValue() != 0) {
                        params.put("plan_id", String.valueOf(PaymentMethodFragment.this.planId));
                    }
                    Integer priceValue = PaymentMethodFragment.this.price;
                    if (priceValue == null || priceValue.intValue() != 0) {
                        params.put("price", String.valueOf(PaymentMethodFragment.this.price));
                    }
                    params.put("subscription_for", "Almerex");
                    params.put("status", "1");
                    String validityValue = PaymentMethodFragment.this.validity;
                    if (validityValue != null) {
                        params.put("validity", String.valueOf(validityValue));
                    }
                    params.put("lang", "calendar_main");
                    Integer noState = null;
                    // A missing purchase or a missing order id still sends orderId, as an empty
                    // string.
                    if ((purchase != null ? purchase.getOrderId() : null) != null) {
                        AppConstants.log("PaymentttttChecker", "orderId IF", purchase.getOrderId());
                        String orderId = purchase.getOrderId();
                        params.put("orderId", orderId);
                    } else {
                        AppConstants.log("PaymentttttChecker", "orderId ELSE", "");
                        params.put("orderId", "");
                    }
                    params.put("productId", "");
                    if ((purchase != null ? purchase.getDeveloperPayload() : null) != null) {
                        AppConstants.log("PaymentttttChecker", "developerPayload IF", purchase.getDeveloperPayload());
                        String developerPayload = purchase.getDeveloperPayload();
                        params.put("developer_payload", developerPayload);
                    } else {
                        AppConstants.log("PaymentttttChecker", "developerPayload ELSE", "");
                    }
                    params.put("purchase_time", "");
                    params.put("purchase_date", "");
                    // With a purchase present, purchase_state carries the numeric Play purchase
                    // state. Without one, it is empty.
                    if ((purchase != null ? Integer.valueOf(purchase.getPurchaseState()) : noState) != null) {
                        AppConstants.log("PaymentttttChecker", "purchaseState IF", purchase.getPurchaseState());
                        params.put("purchase_state", String.valueOf(purchase.getPurchaseState()));
                    } else {
                        AppConstants.log("PaymentttttChecker", "purchaseState ELSE", "");
                        params.put("purchase_state", "");
                    }
                    params.put("payment_method", PaymentMethodFragment.this.paymentMethod);
                }
                AppConstants.log("PaymentttttChecker", "Hashmap", params.toString());
                return params;
            }
        };
        com.android.volley.RequestQueue nn;
        PaymentProcessingRunnable paymentProcessingRunnable;

        // The queue is created once, on the application context so it is not tied to this
        // fragment's context, and reused on later calls. Both branches then add the request and
        // show the overlay the same way.
        if (this.requestQueue == null) {
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
            nn = this.requestQueue;
            nn.add(request);
            Activity activity = this.getActivity();
            if (activity != null) {
                paymentProcessingRunnable = new PaymentProcessingRunnable(this);

                activity.runOnUiThread(paymentProcessingRunnable);
            }
        } else {
            nn = this.requestQueue;
            nn.add(request);
            Activity activity = this.getActivity();
            if (activity != null) {
                paymentProcessingRunnable = new PaymentProcessingRunnable(this);
                activity.runOnUiThread(paymentProcessingRunnable);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, price, validity and planId stay null.
        Bundle b = this.getArguments();
        if (b != null) {
            this.price = b.getInt("Price", 0);
            this.validity = b.getString("validity");
            this.planId = b.getInt("plan_id", 0);
            Log.d("TestINAPP", "onCreate: checkValidityPricePlan = price = " + this.price + "  --> validity = " + this.validity + "  --> plan_id = " + this.planId);
        }

        // getBinding here inflates the layout early. onCreateView then replaces this button label
        // with the Razorpay text.
        this.getBinding().btnProceedToPay.setText((CharSequence) "Proceed to Pay");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Runs the startup lambda only if the fragment is attached at this point.
        kotlin.jvm.functions.Function1 var9 = (kotlin.jvm.functions.Function1) (new PaymentInitLambda(this));
        this.runIfAttached(var9);
        this.sessionManager = new SessionManager(this.requireContext());
        Context var6 = this.requireContext();
        // Only checks that the preferences named after app_name exist; the returned object is not
        // kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(var6.getSharedPreferences(var6.getString(R.string.app_name), 0), "context.getSharedPrefere…e), Context.MODE_PRIVATE)");
        // Razorpay is the default selection: its tick is shown and the button offers Razorpay
        // before the user touches anything.
        this.paymentMethod = "razorpay";
        this.getBinding().ivBoxRazor.setVisibility(0);
        this.getBinding().btnProceedToPay.setText((CharSequence) this.getString(R.string.proceedWithRazorpay));
        this.getBinding().cardRazor.setOnClickListener(new ClickDispatcher(this, 2));
        this.getBinding().cardGooglePlay.setOnClickListener(new MultiActionClickListener(this, 2));
        this.getBinding().btnProceedToPay.setOnClickListener(new PaymentClickListener(this, 1));
        this.getBinding().clHeaderBack.setOnClickListener(new HeaderClickListener(this, 2));
        this.getBinding().noInternet.retryButton.setOnClickListener(new RetryClickListener(this, 1));
        this.handler = new Handler();
        // The BillingClient must exist before startConnection below. If the fragment is not
        // attached, BillingInitializer is skipped and getBillingClient throws.
        kotlin.jvm.functions.Function1 var10 = (kotlin.jvm.functions.Function1) (new PaymentMethodFragment.BillingInitializer());
        this.runIfAttached(var10);
        ToolBinding var7 = new ToolBinding(this);
        this.getBillingClient().startConnection(var7);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The view model is scoped to the activity, so its loading and error flags are shared with
        // other fragments of the same activity.
        PaymentViewModel var5 = new ViewModelProvider(this.requireActivity()).get(PaymentViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(var5, "<set-?>");
        this.paymentViewModel = var5;
        LiveData var4 = this.getPaymentViewModel().loadingState;
        if (var4 != null) {
            // Observers are bound to the view lifecycle, so they stop when the view is destroyed,
            // even if the fragment itself survives.
            var4.observe(this.getViewLifecycleOwner(), new LoadingStateObserver(this, 3));
        }

        LiveData var6 = this.getPaymentViewModel().errorState;
        if (var6 != null) {
            var6.observe(this.getViewLifecycleOwner(), new ErrorStateObserver(this));
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.pendingRequests.clear();
    }

    @Override
    public final void navigateBack() {
        // Clears the shared loading and error flags before leaving, so the previous screen does
        // not inherit this screen's state.
        this.getPaymentViewModel().setLoading(false);
        this.getPaymentViewModel().setError(false);
        this.requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Calls the block with the context only when the fragment is added and has a context.
     * Otherwise the block is silently skipped.
     */
    public final void runIfAttached(kotlin.jvm.functions.Function1<? super Context, kotlin.Unit> var1) {
        if (this.isAdded() && this.getContext() != null) {
            Context var2 = this.requireContext();
            var1.invoke(var2);
        }
    }

    /**
     * Returns the client set by BillingInitializer. If that never ran, it throws an
     * uninitialized-property exception.
     */
    public final BillingClient getBillingClient() {
        BillingClient var1 = this.billingClient;
        if (var1 != null) {
            return var1;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
    }

    @Override
    public final SelectPaymentMethodBinding getBinding() {
        return (SelectPaymentMethodBinding) this.bindingLazy.getValue();
    }

    /**
     * Throws if called before onViewCreated has assigned the view model.
     */
    public final PaymentViewModel getPaymentViewModel() {
        PaymentViewModel var2 = this.paymentViewModel;
        PaymentViewModel var1 = var2;
        if (var2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            var1 = null;
        }

        return var1;
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it shows a full-screen dialog with
     * no title that the back button cannot cancel; tapping its done image runs
     * SuccessDialogClickListener.
     */
    public final void showSuccessDialog() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            Dialog dialog = new Dialog((Context) activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_submitted_successfully);
            Window var7 = dialog.getWindow();
            WindowManager.LayoutParams var8;
            if (var7 != null) {
                var8 = var7.getAttributes();
            } else {
                var8 = null;
            }

            if (var8 != null) {
                // 80 is Gravity.BOTTOM, which anchors the dialog window to the bottom of the
                // screen.
                var8.gravity = 80;
            }

            if (var8 != null) {
                // -3 clears bit 0x2, FLAG_DIM_BEHIND, so the screen behind is not dimmed.
                var8.flags &= -3;
            }

            if (var7 != null) {
                var7.setAttributes(var8);
            }

            dialog.setCancelable(false);
            TextView var5 = (TextView) dialog.findViewById(R.id.tvSuccessfullySubmitted);
            var5.setText((CharSequence) "Successfully subscribed the Almerex Geeta");
            AppCompatImageView var6 = (AppCompatImageView) dialog.findViewById(R.id.clDoneDialog);
            SuccessDialogClickListener var3 = new SuccessDialogClickListener(this, activity, dialog);
            var6.setOnClickListener(var3);
            if (dialog.getWindow() != null) {
                Window var4 = dialog.getWindow();
                if (var4 != null) {
                    // A ColorDrawable of 0 is fully transparent, so only the layout's own content
                    // shows.
                    var4.setBackgroundDrawable(new ColorDrawable(0));
                }
            }

            dialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.pendingRequests.clear();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }

    /**
     * Checks the checkbox whose id matches the clicked view and unchecks all the others. For
     * example, clicking the second box checks index 1, unchecks index 0 and sets the Google Play
     * label. A click on a view that is not one of the boxes unchecks them all.
     */
    @Override
    public final void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        int size = this.checkBoxes.size();

        for (int data = 0; data < size; ++data) {
            CheckBox checkBox = (CheckBox) this.checkBoxes.get(data);
            if (checkBox.getId() == id) {
                checkBox.setChecked(true);
                if (data == 0) {
                    this.getBinding().btnProceedToPay.setText("Proceed with Razor Pay");
                }

                if (data == 1) {
                    this.getBinding().btnProceedToPay.setText("Proceed with Google Play");
                }
            } else {
                checkBox.setChecked(false);
            }
        }

    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.d("TestINAPP", "onPurchasesUpdated: logCheck Block 1");
        PurchaseResultHandler paramQueryProductDetailsResponse = new PurchaseResultHandler(billingResult, purchases, this);
        this.runIfAttached((kotlin.jvm.functions.Function1) paramQueryProductDetailsResponse);
    }

    static {
        INIT_MARKER = 0;
    }

    /**
     * Creates the BillingClient with pending purchases enabled and this fragment as the purchase
     * listener, then stores it on the fragment. It runs through runIfAttached, so it needs an
     * attached context.
     */
    private final class BillingInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        BillingInitializer() {
            super(1);
        }

        @Override
        public final Object invoke(Object param1) {
            Context context = (Context) param1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
            PaymentMethodFragment fragment = PaymentMethodFragment.this;
            BillingClient.Builder builder = BillingClient.newBuilder(context);
            builder.enablePendingPurchases();
            builder.setListener(PaymentMethodFragment.this);
            BillingClient client = builder.build();
            Objects.requireNonNull(fragment);
            fragment.billingClient = client;
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Inflates the payment layout with no parent and resolves each required child view. A missing
     * view throws a NullPointerException naming its resource, rather than failing later.
     */
    private final class SelectPaymentBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        SelectPaymentBindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            LayoutInflater inflater = PaymentMethodFragment.this.getLayoutInflater();
            int layoutResId = R.layout.fragment_select_payment_method;
            View view = inflater.inflate(layoutResId, (ViewGroup) null, false);

            int buttonId = R.id.btnProceedToPay;
            MaterialButton btnPay = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);
            if (btnPay == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }

            buttonId = R.id.button;
            // The button and textView lookups only check that these views exist; neither is passed
            // to the binding.
            ImageView proceedToPayButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);
            if (proceedToPayButton == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }

            buttonId = R.id.cardGooglePlay;
            CardView cardGooglePlay = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);
            if (cardGooglePlay == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }

            buttonId = R.id.cardRazor;
            CardView cardRazor = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);
            if (cardRazor == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }

            buttonId = R.id.clHeaderBack;
            ConstraintLayout clHeader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);
            if (clHeader == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }

            buttonId = R.id.ivBoxRazor;
            ImageView ivRazor = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);
            if (ivRazor == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }

            buttonId = R.id.ivGooglePlay;
            ImageView ivGooglePlay = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);
            if (ivGooglePlay == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }
            buttonId = R.id.mainContent;
            ConstraintLayout mainContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);
            if (mainContent == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }
            buttonId = R.id.noInternet;
            View header = androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);
            if (header == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }

            // The noInternet and quotes children are included layouts, so each one gets its own
            // nested binding.
            RetryBinding binding = RetryBinding.bind(header);
            buttonId = R.id.quotes;
            header = androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId);

            if (header == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }

            QuoteDialogBinding quoteDialogBinding = QuoteDialogBinding.bind(header);
            buttonId = R.id.textView;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, buttonId) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(buttonId)));
            }

            return new SelectPaymentMethodBinding((ConstraintLayout) view, btnPay,
                    cardGooglePlay, cardRazor, clHeader, ivRazor, ivGooglePlay,
                    mainContent, binding, quoteDialogBinding);
        }
    }
}
