/*
 * Click handler that opens MuhuratActivity from the given CalendarFragment with extra
 * "fromCalendar" set to "Panchang". After requesting the activity start, it asks the fragment to
 * load an interstitial ad and then to show it.
 */
package app.calendar2;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.MuhuratActivity;

public final class PanchangClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public PanchangClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.fragment.getActivity(), MuhuratActivity.class);
        intent.putExtra("fromCalendar", "Panchang");
        this.fragment.startActivity(intent);
        this.fragment.loadInterstitialAd();
        this.fragment.showInterstitialAd();
    }
}
