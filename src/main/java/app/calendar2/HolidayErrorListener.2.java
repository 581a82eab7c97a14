package app.calendar2;

import android.util.Log;
import android.view.View;

/**
 * Serves DailyHoroscopeFragment. On error it hides the horoscope text and scroll view and shows
 * the retry layout.
 */
public final class HolidayErrorListener implements n2.q.a_2
{
	public final DailyHoroscopeFragment fragment;
	
	public HolidayErrorListener(DailyHoroscopeFragment f)
	{
		fragment = f;
	}
	
	@Override
	public final void b(n2.u_2 error)
	{
		fragment.horoscopeText.setVisibility(View.INVISIBLE);
		fragment.progressBar.setVisibility(View.INVISIBLE);
		fragment.retryLayout.setVisibility(View.VISIBLE);
		fragment.scrollView.setVisibility(View.GONE);
		Log.e("a", "horrors erorr: "+error.getLocalizedMessage());
	}
}
