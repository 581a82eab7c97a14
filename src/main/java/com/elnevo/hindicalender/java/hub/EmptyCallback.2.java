package com.elnevo.hindicalender.java.hub;

import listener.InitCompleteListener;

/**
 * Used where a completion listener is required but nothing should follow.
 */
public final class EmptyCallback implements InitCompleteListener {

   // Nothing to do once initialisation has completed
   @Override
   public final void onComplete() {

   }
}
