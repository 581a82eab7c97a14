package com.elnevo.hindicalender.java.hub;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * No-op callback for calls that require an OnInitializationCompleteListener.
 * Used where a completion listener is required but nothing should follow.
 */
public final class EmptyCallback implements OnInitializationCompleteListener {

   // Nothing to do once initialisation has completed
   @Override
   public void onInitializationComplete(InitializationStatus status) {
   }
}
