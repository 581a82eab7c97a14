package app.dispatch;

import android.view.View;

import app.audio.ui.PlaybackListener;
import app.events.ListenerRegistry;
import app.guard.TransactionRunner;

import binding.StoriesBinding;

import app.stories.SoundAdapter;

import com.android.volley.Response;
import com.android.volley.NoConnectionError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;

/*
 * Handles several callbacks; kind selects the behaviour where it differs.
 */
public final class DispatchingCallback implements TransactionRunner.Transaction, ListenerRegistry.ResponseListener, Response.ErrorListener {
    /**
     * kind only affects onResult, where 1 means activated and any other value means deactivated.
     * execute and onError do not look at it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object execute() {
        switch (this.kind) {
            default:
                // first and second are typed by use. Here they are UploadCoordinator and Iterable,
                // and in onError they are SoundAdapter and StoriesBinding. A mismatch throws
                // ClassCastException.
                final UploadCoordinator store = (UploadCoordinator) this.first;
                final Iterable events = (Iterable) this.second;
                store.eventStore.commitEvents(events);
                return null;
        }
    }

    @Override
    public final void onResult(java.lang.Object listener) {
        switch (this.kind) {
            case 1:
                app.audio.ui.PlaybackListener callback = (app.audio.ui.PlaybackListener) listener;
                callback.onActivated();
                return;
            default:
                app.audio.ui.PlaybackListener result = (app.audio.ui.PlaybackListener) listener;
                result.onDeactivated();
        }
    }

    public DispatchingCallback(Object store, Object events, int kind) {
        this.kind = kind;
        this.first = store;
        this.second = events;
    }

    /**
     * <p> Hides the loading indicator, shows the retry card and prints the error. </p>
     */
    @Override
    public final void onError(VolleyError error) {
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
