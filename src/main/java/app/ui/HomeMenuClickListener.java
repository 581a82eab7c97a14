/*
 * Opens the home menu entry that a grid tile stands for, chosen by the tile's index from 0 to 7.
 * Three entries switch the MainActivity pager to another page, and the others start a separate
 * activity. The notes entry first checks the login status held by the adapter's SessionManager.
 * Entries 1 to 3 ask the adapter for a new interstitial and then try to show one before
 * navigating.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.FeedBackActivity;
import com.elnevo.hindicalender.java.activity.HolidaysActivity;
import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.MainActivity;
import com.elnevo.hindicalender.java.activity.MuhuratActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;
import com.elnevo.hindicalender.java.activity.PoojaEtcActivity;

import s9.AppSession;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int index;

    public HomeMenuClickListener(HomeAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    /**
     * index is fixed for each instance, so at most one of these independent checks matches, and
     * any value outside 0 to 7 does nothing.
     */
    @Override public void onClick(View v) {
        if (index == 0) {
            AppSession.currentSection = "mandir";
            MainActivity.viewPager.setCurrentItem(2);
        }
        if (index == 1) {
            // showInterstitialAd acts on whatever interstitialAd holds when it runs; the request
            // just made replaces that field only when its callback reports back.
            adapter.loadInterstitialAd();
            adapter.showInterstitialAd();
            MainActivity.viewPager.setCurrentItem(3);
        }
        if (index == 2) {
            adapter.loadInterstitialAd();
            adapter.showInterstitialAd();
            MainActivity.viewPager.setCurrentItem(1);
        }
        if (index == 3) {
            adapter.loadInterstitialAd();
            adapter.showInterstitialAd();
            Intent intent = new Intent(adapter.context, HolidaysActivity.class);
            adapter.context.startActivity(intent);
        }
        if (index == 4) {
            Intent intent = new Intent(adapter.context, MuhuratActivity.class);
            adapter.context.startActivity(intent);
        }
        if (index == 5) {
            Intent intent = new Intent(adapter.context, PoojaEtcActivity.class);
            adapter.context.startActivity(intent);
        }
        if (index == 6) {
            AppSession.currentSection = "notes";
            // Only a status of exactly 1 opens notes; any other value sends the user to
            // LoginActivity, with the section marker already set to notes in both cases.
            if (adapter.adHelper.getLoginStatus() == 1) {
                Intent intent = new Intent(adapter.context, NotesActivity.class);
                adapter.context.startActivity(intent);
            } else {
                adapter.context.startActivity(new Intent(adapter.context, LoginActivity.class));
            }
        }
        if (index == 7) {
            Intent intent = new Intent(adapter.context, FeedBackActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
