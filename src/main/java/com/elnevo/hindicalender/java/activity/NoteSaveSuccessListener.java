/*
 * Volley success callback for note saves; it casts the reply to String and discards it, so nothing
 * else happens.
 */
package com.elnevo.hindicalender.java.activity;

import com.android.volley.Response;

public final class NoteSaveSuccessListener implements Response.Listener {
    @Override
    public final void onResponse(Object object) {
        String s = (String)object;
    }
}
