/*
 * Retries the Panchang load. It hides the retry layout, shows the progress bar and calls
 * fetchPanchangFromApi with an empty string.
 */
package app.horoscope;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener
{
	public final PanchangFragment fragment;
	
	@Override
	public final void onClick(final View view)
	{
		fragment.tryAgainLayout.setVisibility(8);
		fragment.progressBar.setVisibility(0);
		fragment.fetchPanchangFromApi("");
	}
	
	public RetryClickListener2(final PanchangFragment fragment)
	{
		this.fragment = fragment;
	}
}
