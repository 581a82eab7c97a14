/*
 * Shows the user's subscription screen and talks to three backend endpoints. onCreateView creates
 * the SessionManager, sets the header and starts the subscription-history request; fetchPlanById
 * and fetchSubscription are the other two requests. All three are POSTs on one lazily created
 * Volley queue, add the same headers, and get their replies through separate callback objects. The
 * screen has three panels: showProgress shows the spinner, and showPlans shows the no-internet
 * card. showRequestError also stores a retry code and picks a toast by error type. Toasts go
 * through withContextIfAttached, so they run only while the fragment is attached.
 */
package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.BackClickListener;
import app.ui.actions.SwitchClickListener;
import app.network.AuthHeaderHelper;
import session.SessionManager;
import kotlin.collections.MapsKt;
import app.callback.PlanErrorListener;
import app.ads.ApiCallback;
import listeners.DownloadClickListener;
import listeners.ProfileClickListener;
import binding.HeaderBinding;
import binding.SubscriptionBinding;
import app.calendar3.BaseBindingFragment;
import app.dispatch.HistoryErrorCallback;
import app.dispatch.SubscriptionStatusCallback;
import app.datastore.CallbackDispatcher;

import com.google.android.material.button.MaterialButton;
import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.AppClass;
import com.elnevo.hindicalender.kotlin.datamodel.DataPlanBySubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SubscriptionFragment2 extends BaseBindingFragment<SubscriptionBinding> {
    /**
     * Created by whichever request runs first, from the application context, and then shared by
     * all three requests.
     */
    public com.android.volley.RequestQueue requestQueue;
    /**
     * Sent as the id parameter by fetchSubscription; as a plain int it starts at 0, and 0 is sent
     * like any other value.
     */
    public int selectedPlanId;
    public Integer pendingPlanId;
    public String subscriptionFor;
    public SessionManager sessionManager;
    /**
     * Set by showRequestError to the retry code of the failed request.
     */
    public Integer planId;
    public LinkedHashMap cache;
    /**
     * Lazy over SubscriptionViewCreator; the layout is inflated once, on the first getBinding
     * call.
     */
    public final kotlin.Lazy bindingLazy;
    public String planTitle;
    public String planDuration;
    public final ArrayList plans;
    /**
     * Holds DataPlanBySubscription items; updateUI casts each element to that type while
     * iterating, so any other element type fails there with a ClassCastException.
     */
    public final ArrayList subscriptions;
    /**
     * updateUI appends to it and nothing here clears it, so two calls with the same planCheck add
     * each matching description twice.
     */
    public final ArrayList descriptions;

    public SubscriptionFragment2() {
        this.cache = new LinkedHashMap<>();

        // Inflates the layout and binds its views on first use.
        final class SubscriptionViewCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                // Inflates with no parent and without attaching, so the layout root comes back on
                // its own.
                View view = SubscriptionFragment2.this.getLayoutInflater().inflate(R.layout.fragment_my_subscription, null, false);
                // missingId always holds the ID of the view about to be checked, so the throw at
                // the end names the first absent view; for example, with no card view, the chain
                // stops with missingId set to card.
                int missingId = R.id.btnActiveUnActive;
                // btnActiveUnActive, card, tvGetShubhCalendar, tvNoInternetText, tvPlus and
                // tvShubhCalendarPlus must exist but are only checked, not stored in the binding.
                if ((MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnActiveUnActive) != null) {
                    missingId = R.id.btnNoInternet;
                    CardView btnNoInternet = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnNoInternet);
                    if (btnNoInternet != null) {
                        missingId = R.id.btn_retry;
                        Button btnRetry = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_retry);
                        if (btnRetry != null) {
                            missingId = R.id.card;
                            if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card) != null) {
                                missingId = R.id.constraintAllContent;
                                ConstraintLayout constraintAllContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.constraintAllContent);
                                if (constraintAllContent != null) {
                                    missingId = R.id.header;
                                    View headerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.header);
                                    if (headerView != null) {
                                        HeaderBinding header = HeaderBinding.bind(headerView);
                                        missingId = R.id.ivBanner;
                                        ImageView ivBanner = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivBanner);
                                        if (ivBanner != null) {
                                            missingId = R.id.ivDownload;
                                            ImageView ivDownload = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivDownload);
                                            if (ivDownload != null) {
                                                missingId = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.progressBar);
                                                if (progressBar != null) {
                                                    missingId = R.id.rvDetailsPlan;
                                                    RecyclerView rvDetailsPlan = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.rvDetailsPlan);
                                                    if (rvDetailsPlan != null) {
                                                        missingId = R.id.tvExpiry;
                                                        TextView tvExpiry = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvExpiry);
                                                        if (tvExpiry != null) {
                                                            missingId = R.id.tvGetShubhCalendar;
                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvGetShubhCalendar)
                                                                    != null) {
                                                                missingId = R.id.tvNoInternetText;
                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvNoInternetText)
                                                                        != null) {
                                                                    missingId = R.id.tvPlus;
                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvPlus) != null) {
                                                                        missingId = R.id.tvShubhCalendarPlus;
                                                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                R.id.tvShubhCalendarPlus) != null) {
                                                                            missingId = R.id.tvViewInvoice;
                                                                            TextView tvViewInvoice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                                                                    view, R.id.tvViewInvoice);
                                                                            if (tvViewInvoice != null) {
                                                                                return new SubscriptionBinding(
                                                                                        (ConstraintLayout) view,
                                                                                        btnNoInternet, btnRetry,
                                                                                        constraintAllContent, header,
                                                                                        ivBanner, ivDownload,
                                                                                        progressBar, rvDetailsPlan,
                                                                                        tvExpiry, tvViewInvoice);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public SubscriptionViewCreator() {
                super(0);
            }
        }

        SubscriptionViewCreator viewCreator = new SubscriptionViewCreator();
        this.bindingLazy = kotlin.LazyKt.lazy(viewCreator);
        // Title and duration start empty rather than null.
        this.planTitle = "";
        this.planDuration = "";
        this.plans = new ArrayList<>();
        this.subscriptions = new ArrayList<>();
        this.descriptions = new ArrayList<>();
    }

    /**
     * Collects the description of every subscription whose subscription_for matches planCheck
     * under kotlin.text.StringsKt.equals, then passes PlanDetailsUpdater to withContextIfAttached.
     */
    public final void updateUI(String planCheck) {
        Log.d("TAG", "updateUI: planCheckrrr 1 = " + this.subscriptions);
        Log.d("TAG", "updateUI: planCheckrrr 2 = " + planCheck);
        // With an empty list the loop is skipped and only the updater runs.
        if (!this.subscriptions.isEmpty()) {
            for (DataPlanBySubscription subscription : (ArrayList<DataPlanBySubscription>) this.subscriptions) {
                // Compares ignoring case, so "Plus" matches "plus", and Kotlin's nullable equals
                // also treats two nulls as a match.
                if (kotlin.text.StringsKt.equals(subscription.getSubscription_for(), planCheck, true)) {
                    this.descriptions.add(subscription.getDescription());
                }
            }
        }
        // The ExpiryDateUpdater action runs only while the fragment is attached and has a context.
        withContextIfAttached(new ExpiryDateUpdater(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must precede fetchSubscriptionHistory, whose getHeaders reads sessionManager.
        this.sessionManager = new SessionManager(this.requireContext());
        // This getBinding call is the first, so the layout is inflated here.
        getBinding().header.titleText.setText(this.getString(R.string.my_subscription));
        getBinding().header.actionButton.setVisibility(View.GONE);
        // Starts the history request and switches to the loading panels.
        this.fetchSubscriptionHistory();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void clearCache() {
        this.cache.clear();
    }

    @Override
    public final void navigateBack() {
        // Pops the top entry of the activity's back stack; the pop is queued rather than run at
        // once.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Requests a single subscription by selectedPlanId. It uses requestQueue like the other two
     * requests, but unlike them it leaves the visible
     * panels unchanged.
     */
    public final void fetchSubscription() {
        // ApiCallback with code 1 handles the response, and SubscriptionStatusCallback with code 3
        // handles the error.
        ApiCallback onResponse = new ApiCallback(this, 1);
        SubscriptionStatusCallback onError = new SubscriptionStatusCallback(this, 3);
        // Method 1 is POST in Volley, so the map from getParams goes in a form-encoded body.
        com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(1, "https://app-backend.example/api/cal-subscription-by-id", onResponse,
                onError) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // Sends the bearer token only when the user is signed in.
                if (SubscriptionFragment2.this.sessionManager.getToken() != null) {
                    StringBuilder builder = new StringBuilder("Bearer ");
                    AuthHeaderHelper.addAuthHeader(SubscriptionFragment2.this.sessionManager, builder, headers,
                            "Authorization");
                }
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public final Map<String, String> getParams() throws com.android.volley.AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("lang", "calendar_main");
                // selectedPlanId is read when Volley asks for the body, not when the request is
                // built, so the value at dispatch time is the one sent.
                map.put("id", String.valueOf(SubscriptionFragment2.this.selectedPlanId));
                return map;
            }
        };
        // Reuses the shared queue, creating it from the application context on the first request.
        com.android.volley.RequestQueue queue = this.requestQueue;
        if (queue == null) {
            queue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
            this.requestQueue = queue;
        }
        queue.add(stringRequest);
    }

    /**
     * Queues a POST for one plan and switches to the loading panels; CallbackDispatcher receives
     * the reply and PlanErrorListener the error.
     */
    public final void fetchPlanById(int id) {
        CallbackDispatcher onResponse = new CallbackDispatcher(this);
        PlanErrorListener onError = new PlanErrorListener(this);
        // Method 1 is POST in Volley, so getParams becomes the form body.
        com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(1, "https://app-backend.example/api/get-plan-by-id", onResponse, onError) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // Same header rule as the other requests: Authorization only with a token, Accept
                // always.
                if (SubscriptionFragment2.this.sessionManager.getToken() != null) {
                    StringBuilder builder = new StringBuilder("Bearer ");
                    AuthHeaderHelper.addAuthHeader(SubscriptionFragment2.this.sessionManager, builder, headers,
                            "Authorization");
                }
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public final Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("lang", "calendar_main");
                // Example: id 0 sends only lang, while id 7 sends lang and id=7.
                int planIdValue = id;
                // A zero id asks for no particular plan.
                if (planIdValue != 0) {
                    map.put("id", String.valueOf(planIdValue));
                }
                return map;
            }
        };
        com.android.volley.RequestQueue queue = this.requestQueue;
        if (queue == null) {
            queue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
            this.requestQueue = queue;
        }
        queue.add(stringRequest);
        // The loading panels appear as soon as the request is queued.
        this.showProgress();
    }

    /**
     * Queues the history POST with fixed parameters and switches to the loading panels.
     */
    public final void fetchSubscriptionHistory() {
        HistoryErrorCallback onResponse = new HistoryErrorCallback(this, 3);
        HistoryErrorListener onError = new HistoryErrorListener(this, 0);
        com.android.volley.toolbox.StringRequest stringRequest = new com.android.volley.toolbox.StringRequest(1, "https://app-backend.example/api/cal-subscription-history", onResponse,
                onError) {
            @Override
            public final Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                if (SubscriptionFragment2.this.sessionManager.getToken() != null) {
                    StringBuilder builder = new StringBuilder("Bearer ");
                    AuthHeaderHelper.addAuthHeader(SubscriptionFragment2.this.sessionManager, builder, headers,
                            "Authorization");
                }
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public final Map<String, String> getParams() {
                // mapOf builds a read-only map with the two fixed parameters, and no id is sent.
                return MapsKt.mapOf(kotlin.TuplesKt.to("lang", "calendar_main"), kotlin.TuplesKt.to("subscription_for", "Almerex"));
            }
        };
        com.android.volley.RequestQueue queue = this.requestQueue;
        if (queue == null) {
            queue = com.android.volley.toolbox.Volley.newRequestQueue(AppClass.appContext);
            this.requestQueue = queue;
        }
        queue.add(stringRequest);
        this.showProgress();
    }

    /**
     * Runs action with requireContext only when the fragment is added and has a context; otherwise
     * the action is skipped. The toast classes ignore this argument and call requireContext
     * themselves, so this check is what keeps that call from throwing.
     */
    public final void withContextIfAttached(kotlin.jvm.functions.Function1<? super Context, kotlin.Unit> action) {
        if (this.isAdded() && this.getContext() != null) {
            action.invoke(this.requireContext());
        }
    }

    @Override
    public final SubscriptionBinding getBinding() {
        // The first call inflates and binds the layout; later calls return the same binding.
        return (SubscriptionBinding) this.bindingLazy.getValue();
    }

    /**
     * Error panels: hides the spinner and the content and shows the no-internet card.
     */
    public final void showPlans() {
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().btnNoInternet.setVisibility(View.VISIBLE);
        getBinding().constraintAllContent.setVisibility(View.GONE);
    }

    /**
     * Error state of a failed request: the retry card, with retryCode as planId for the retry
     * listener (79 history, 81 plan), and a toast for a timeout, a failed connection or a 500.
     */
    public final void showRequestError(int retryCode, com.android.volley.VolleyError error) {
        this.planId = retryCode;
        this.showPlans();
        // networkResponse can be null, for instance when no reply arrived, so it is checked before
        // statusCode is read.
        com.android.volley.NetworkResponse response = error.networkResponse;
        // Timeout is checked first, then lost connection, then a 500 status; any other error, such
        // as a 404 or a reply with no networkResponse, shows only the error panels. Example: a
        // NoConnectionError gives the no-internet toast.
        if (error instanceof com.android.volley.TimeoutError) {
            withContextIfAttached(new WeakNetworkToast(this));
        } else if (error instanceof com.android.volley.NoConnectionError) {
            withContextIfAttached(new NoInternetToast(this));
        } else if (response != null && response.statusCode == 500) {
            withContextIfAttached(new ServerErrorToast(this));
        }
    }

    /**
     * Loading panels: shows the spinner and hides the no-internet card and the content.
     */
    public final void showProgress() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().btnNoInternet.setVisibility(View.GONE);
        getBinding().constraintAllContent.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // cache is emptied here as in clearCache.
        this.cache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Listeners are attached here, after onCreateView, to the views inflated there, since
        // getBinding returns the one cached binding.
        getBinding().header.backButton.setOnClickListener(new BackClickListener(this, 3));
        getBinding().btnRetry.setOnClickListener(new ProfileClickListener(this, 1));
        getBinding().tvViewInvoice.setOnClickListener(new SwitchClickListener(this, 2));
        getBinding().ivDownload.setOnClickListener(new DownloadClickListener(this, 1));
    }
}
