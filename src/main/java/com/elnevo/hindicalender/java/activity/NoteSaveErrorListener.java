/*
 * Volley error callback for note saves; it ignores the VolleyError, so a failed save has no effect
 * here.
 */
package com.elnevo.hindicalender.java.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoteSaveErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
