package app.horoscope;

import android.view.View;

import com.elnevo.hindicalender.java.fragments.HomeFragment;

/**
 * Retry handler for HomeFragment's feed card. Online, it fetches the latest feed again; offline, it
 * shows the no-internet dialog and the retry button and hides the progress bar.
 */
public class HomeFragmentToggleListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFragmentToggleListener(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isNetworkAvailable()) {
            fragment.fetchLatestFeed();
            fragment.retryButton.setVisibility(View.GONE);
            fragment.feedsLayout.setVisibility(View.VISIBLE);
        }else {
            fragment.showNoInternetDialog();
            fragment.retryProgressBar.setVisibility(View.GONE);
            fragment.retryButton.setVisibility(View.VISIBLE);
            fragment.feedsLayout.setVisibility(View.GONE);
        }
    }
}
