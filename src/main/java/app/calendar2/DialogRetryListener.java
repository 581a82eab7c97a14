/*
 * Handles a click in a dialog tied to BellAnimationFragment. The dialog is always dismissed first,
 * then the network is checked again. When online, the prev/next and play/pause controls and the
 * gods list are enabled and shown through the fragment's static views, the random progress bar is
 * hidden, and the sounds are reloaded; when offline, the no-internet dialog is opened again.
 */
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

        final ImageView img = BellAnimationFragment.godImage;
        dialog.dismiss();
        if (fragment.isNetworkAvailable()) {
            BellAnimationFragment.prevAartiButton.setEnabled(true);
            BellAnimationFragment.nextAartiButton.setEnabled(true);
            BellAnimationFragment.nextAartiButton.setVisibility(View.VISIBLE);
            BellAnimationFragment.prevAartiButton.setVisibility(View.VISIBLE);
            BellAnimationFragment.godsRecycler.setVisibility(View.VISIBLE);
            BellAnimationFragment.playPauseButton.setVisibility(View.VISIBLE);
            BellAnimationFragment.randomProgressBar.setVisibility(View.GONE);
            // Set before loadGods, so the adapter's next bind sees the first-bind flag.
            MandirAdapter.isFirstBind = true;
            fragment.loadGods();
        } else {
            fragment.showNoInternetDialog(fragment.getResources().getString(R.string.noInternetText));
        }
    }
}
