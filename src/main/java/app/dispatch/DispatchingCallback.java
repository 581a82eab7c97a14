package app.dispatch;

import android.view.View;

import binding.StoriesBinding;

import app.stories.SoundAdapter;

import com.android.volley.Response;
import com.android.volley.NoConnectionError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;

/*
 * Error listener of a stories page request (SoundAdapter.fetchLinks): first is the SoundAdapter,
 * second the card's StoriesBinding.
 */
public final class DispatchingCallback implements Response.ErrorListener {
    /** The caller's branch number; the error handling does not look at it. */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingCallback(Object store, Object events, int kind) {
        this.kind = kind;
        this.first = store;
        this.second = events;
    }

    /**
     * <p> Hides the loading indicator, shows the retry card and prints the error. </p>
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        final SoundAdapter adapter = (SoundAdapter) first;
        final StoriesBinding binding = (StoriesBinding) second;
        NetworkResponse errorResponse = error.networkResponse;
        View progressBar = binding.progressBarLoading;
        boolean val = false;
        // 0 is View.VISIBLE and 8 is View.GONE. The retry card appears only if the loading bar was
        // still visible.
        if(progressBar.getVisibility() == 0) {
            val = true;
        } if(val){
            binding.progressBarLoading.setVisibility(8);
            binding.retryCard.setVisibility(0);
        }
        // The error type is checked, but the result is not used.
        if (errorResponse == null && !error.getClass().equals(TimeoutError.class)) {
            error.getClass().equals(NoConnectionError.class);
        }
        // Every error is printed, whether or not the views changed.
        error.printStackTrace();
    }
}
