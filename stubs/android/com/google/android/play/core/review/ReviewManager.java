// Stand-in for Play in-app review (com.google.android.play:review): there is no Play Store here;
// the app only creates the manager.
package com.google.android.play.core.review;

public interface ReviewManager {
}
