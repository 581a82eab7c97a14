/*
 * Click handler that opens the holidays screen from the given CalendarFragment with extra
 * "fromCalendar" set to "festival". After requesting the activity start, it asks the fragment to
 * load an interstitial ad and then to show it.
 */
package app.calendar2;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.HolidaysActivity;

public final class HolidaysClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public HolidaysClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.fragment.getActivity(), HolidaysActivity.class);
        intent.putExtra("fromCalendar", "festival");
        this.fragment.startActivity(intent);
        this.fragment.loadInterstitialAd();
        this.fragment.showInterstitialAd();
    }
}
