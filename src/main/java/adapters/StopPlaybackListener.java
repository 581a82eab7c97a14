/*
 * Stops playlist playback when a row's stop button is pressed. It hides and stills the temple
 * animations and cancels music notifications. It then hides the player views, stops and empties
 * the player when one exists, and calls hide on MainActivity's helper.
 */
package adapters;

import android.app.NotificationManager;
import android.os.Build;
import android.view.View;

import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.PlayListActivity;

import app.horoscope.MandirFragment;

public final class StopPlaybackListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        MandirFragment.diyaImage.setVisibility(View.GONE);
        MandirFragment.diyaImage.clearAnimation();
        MandirFragment.showAartiImage.clearAnimation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Like the play listener, this relies on PlaylistAdapter having set
            // notificationManager during a bind under the same API check.
            PlaylistAdapter.notificationManager.cancelAll();
            NotificationManager mandirSoundsNM = MandirSoundsAdapter.notificationManager;
            if (mandirSoundsNM != null) {
                mandirSoundsNM.cancelAll();
            }
        }
        PlayListActivity.aartiNameView.setVisibility(View.GONE);
        PlayListActivity.seekbarLayout.setVisibility(View.GONE);
        PlayListActivity.playerView.setVisibility(View.GONE);
        if(PlayListActivity.player != null) {
            PlayListActivity.player.stop();
            PlayListActivity.player.clearMediaItems();
        }
        MainActivity.mainHelper.hide();
    }
}
