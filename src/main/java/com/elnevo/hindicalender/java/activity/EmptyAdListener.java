/*
 * An AdDismissListener whose onAdDismissed does nothing when an ad closes.
 */
package com.elnevo.hindicalender.java.activity;

public final class EmptyAdListener implements AppClass.AdDismissListener {

    @Override
    public final void onAdDismissed() {

    }
}
