/*
 * Volley error callback that swaps DailyHoroscopeFragment's text, spinner and scroll view for its
 * retry layout, then logs the error's localized message.
 */
package app.calendar2;

import android.util.Log;
import android.view.View;

public final class DailyHoroscopeErrorListener implements com.android.volley.Response.ErrorListener
{
	public final DailyHoroscopeFragment fragment;
	
	public DailyHoroscopeErrorListener(DailyHoroscopeFragment f)
	{
		fragment = f;
	}
	
	@Override
	public final void onErrorResponse(com.android.volley.VolleyError error)
	{
		fragment.horoscopeText.setVisibility(View.INVISIBLE);
		fragment.progressBar.setVisibility(View.INVISIBLE);
		fragment.retryLayout.setVisibility(View.VISIBLE);
		fragment.scrollView.setVisibility(View.GONE);
		Log.e("a", "horrors erorr: "+error.getLocalizedMessage());
	}
}
