/*
 * Retry button on a MandirFragment error dialog. It closes the dialog, then, when online,
 * re-enables and shows MandirFragment's static player buttons, god list and player, hides the
 * random-progress spinner and fetches the mandirs again; while still offline it opens a new
 * no-internet dialog.
 */
package app.horoscope;

import android.app.Dialog;
import android.view.View;

import com.elnevo.hindicalender.R;

public final class DialogRetryClickListener implements View.OnClickListener{
    public final MandirFragment fragment;
    public final Dialog dialog;

    public DialogRetryClickListener(MandirFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first so that a new no-internet dialog does not stack on top of this one.
        dialog.dismiss();
        if (fragment.isNetworkConnected()) {
            MandirFragment.playNextButton.setEnabled(true);
            MandirFragment.playPrevButton.setEnabled(true);
            MandirFragment.playPrevButton.setVisibility(View.VISIBLE);
            MandirFragment.playNextButton.setVisibility(View.VISIBLE);
            MandirFragment.godsRecycler.setVisibility(View.VISIBLE);
            MandirFragment.playerView.setVisibility(View.VISIBLE);
            MandirFragment.randomProgressBar.setVisibility(View.GONE);
            fragment.fetchMandirs();
        } else {
            fragment.showNoInternetDialog(fragment.getResources().getString(R.string.noInternetText));
        }
    }
}
