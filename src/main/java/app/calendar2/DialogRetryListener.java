package app.calendar2;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import app.ui.MandirAdapter;
import com.elnevo.hindicalender.R;

/** Closes the dialog and, when online, restores the player controls and reloads the sounds. */
public final class DialogRetryListener implements View.OnClickListener {
    public final BellAnimationFragment fragment;
    public final Dialog dialog;

    public DialogRetryListener(BellAnimationFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BellAnimationFragment fragment = this.fragment;
        Dialog dialog = this.dialog;

        final ImageView img = BellAnimationFragment.imageView;
        // The dialog closes before the network check, so it closes in both outcomes.
        dialog.dismiss();
        if (fragment.isNetworkAvailable()) {
            BellAnimationFragment.previousButton.setEnabled(true);
            BellAnimationFragment.nextButton.setEnabled(true);
            BellAnimationFragment.nextButton.setVisibility(View.VISIBLE);
            BellAnimationFragment.previousButton.setVisibility(View.VISIBLE);
            BellAnimationFragment.playerLayout.setVisibility(View.VISIBLE);
            BellAnimationFragment.playButton.setVisibility(View.VISIBLE);
            BellAnimationFragment.secondaryLayout.setVisibility(View.GONE);
            // This is set before loadSounds runs, as the previous-sound handler also does before
            // reloading.
            MandirAdapter.isFirstBind = true;
            fragment.loadSounds();
        } else {
            // When offline, the buttons and layouts stay as they were and only a message is shown.
            fragment.showMessage(fragment.H().getString(R.string.noInternetText));
        }
    }
}
