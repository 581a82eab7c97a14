/*
 * Retries fetchMandirs on MandirFragment. Online, it shows the class-level progress bar, hides the
 * ad card and fetches again; offline, it shows the no-internet dialog with the app's
 * noInternetText string.
 */
package app.horoscope;

import android.view.View;

import com.elnevo.hindicalender.R;

public class RetryClickListener implements View.OnClickListener {

    public final MandirFragment mandirFragment;

    public RetryClickListener(MandirFragment mandirFragment){
        this.mandirFragment=mandirFragment;
    }

    @Override
    public void onClick(View v) {
        if (mandirFragment.isNetworkConnected()){
            MandirFragment.mainProgressBar.setVisibility(View.VISIBLE);
            MandirFragment.adCard.setVisibility(View.GONE);
            mandirFragment.fetchMandirs();
        }else {
            mandirFragment.showNoInternetDialog(mandirFragment
                    .getResources()
                    .getString(R.string.noInternetText));
        }
    }
}
