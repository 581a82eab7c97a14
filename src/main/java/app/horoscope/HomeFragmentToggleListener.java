package app.horoscope;

import android.view.View;

import com.elnevo.hindicalender.java.fragments.HomeFragment;

/**
 * Retry handler for HomeFragment. Online, it reloads and shows the content; offline, it shows the
 * no-internet layout and hides the progress view.
 */
public class HomeFragmentToggleListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFragmentToggleListener(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isNetworkAvailable()) {
            fragment.loadData();
            fragment.noInternetLayout.setVisibility(View.GONE);
            fragment.contentLayout.setVisibility(View.VISIBLE);
        }else {
            fragment.showNoInternetMessage();
            fragment.progressView.setVisibility(View.GONE);
            fragment.noInternetLayout.setVisibility(View.VISIBLE);
            fragment.contentLayout.setVisibility(View.GONE);
        }
    }
}
