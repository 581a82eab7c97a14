package app.callback;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.almerex.GeetaFragment;

/**
 * Error listener of the chapter list's preference requests; `kind` is the request the retry
 * repeats (GeetaFragment.pendingPosition: 82 Almerex, 84 AlmerexShlok).
 */
public final class CallbackDispatcher implements Response.ErrorListener {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        GeetaFragment fragment = (GeetaFragment) target;
        Log.d("MyGeetaFragLogs", "Error is " + error);
        fragment.pendingPosition = kind;
        fragment.hideQuoteLoading();
        error.printStackTrace();
    }
}
