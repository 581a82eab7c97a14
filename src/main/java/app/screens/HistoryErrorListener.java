package app.screens;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of SubscriptionFragment2's history request; its retry asks for the history again. */
public final class HistoryErrorListener implements Response.ErrorListener {
    public final SubscriptionFragment2 fragment;
    public final int kind;

    public HistoryErrorListener(SubscriptionFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.showRequestError(79, error);
    }
}
