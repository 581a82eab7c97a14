/*
 * Receives the completion callback of mobile ads SDK initialization and ignores the reported
 * status; it keeps no state.
 */
package com.elnevo.hindicalender.java.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {

    public InitListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
