/*
 * Click handler that opens HolidaysActivity from a CalendarFragment with the extra fromCalendar
 * set to "holiday", then calls the fragment's loadInterstitialAd and showInterstitialAd in that
 * order.
 */
package app.calendar2;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.HolidaysActivity;

public final class OpenHolidaysClickListener implements View.OnClickListener
{
	public final CalendarFragment fragment;
	
	public OpenHolidaysClickListener(CalendarFragment f)
	{
		fragment = f;
	}
	
	@Override
	public final void onClick(View v)
	{
		Intent i = new Intent(fragment.getContext(), HolidaysActivity.class);
		i.putExtra("fromCalendar","holiday");
		
		fragment.startActivity(i);
		
		fragment.loadInterstitialAd();
		
		fragment.showInterstitialAd();
	}
}
