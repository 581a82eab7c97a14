package app.callback;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.almerex.GeetaFragment;
import app.screens.FaqFragment;

/**
 * Error listener of the chapter list's preference requests; `kind` is the request the retry
 * repeats (GeetaFragment.pendingPosition: 82 Almerex, 84 AlmerexShlok). Kind 4 is FaqFragment's
 * FAQ request instead: its retry card takes the place of the spinner.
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
        if (kind == 4) {
            FaqFragment faqFragment = (FaqFragment) target;
            faqFragment.getBinding().progressBar.setVisibility(View.GONE);
            faqFragment.getBinding().btnNoInternet.setVisibility(View.VISIBLE);
            error.printStackTrace();
            return;
        }
        GeetaFragment fragment = (GeetaFragment) target;
        Log.d("MyGeetaFragLogs", "Error is " + error);
        fragment.pendingPosition = kind;
        fragment.hideQuoteLoading();
        error.printStackTrace();
    }
}
