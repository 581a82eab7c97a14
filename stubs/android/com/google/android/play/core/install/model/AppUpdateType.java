// Stand-in for Play Core in-app update (com.google.android.play:app-update): the constants the app reads.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
}
