package app.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.screens.SubscriptionFragment2;

/** Error listener of SubscriptionFragment2's plan-by-id request; its retry asks for the plan again. */
public final class PlanErrorListener implements Response.ErrorListener {
    public final SubscriptionFragment2 fragment;

    public PlanErrorListener(SubscriptionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.showRequestError(81, error);
    }
}
