package handlers;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

/**
 * The share button of the pooja / aarti screen's title bar: shares the app's store link.
 */
public final class PoojaEtcShareListener implements View.OnClickListener {
    public final PoojaEtcActivity activity;

    public PoojaEtcShareListener(PoojaEtcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
