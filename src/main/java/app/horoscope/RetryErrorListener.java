/*
 * Volley error handler for CalendarFragment that hides the progress bar and content through the
 * fragment's view binding and shows the no-internet layout, whatever the error type.
 */
package app.horoscope;

import android.view.View;

public final class RetryErrorListener implements com.android.volley.Response.ErrorListener {
    public final CalendarFragment owner;

    public RetryErrorListener(CalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        owner.binding.progressBar.setVisibility(View.GONE);
        owner.binding.contentView.setVisibility(View.GONE);
        owner.binding.noInternetView.layout.setVisibility(View.VISIBLE);
    }
}
