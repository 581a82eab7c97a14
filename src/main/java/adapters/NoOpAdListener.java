/*
 * Video lifecycle callback that ignores the end of video playback.
 */
package adapters;

public final class NoOpAdListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
    }
}
