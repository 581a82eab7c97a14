package com.elnevo.hindicalender.java.activity;

import adinit.InitializationListener;

/**
 * Passed at startup from AppClass.onCreate; completion needs no action.
 */
public final class InitListener implements InitializationListener {

    public InitListener() {
    }

    @Override
    public final void onInitializationComplete() {
    }
}
