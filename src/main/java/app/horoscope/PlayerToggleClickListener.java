/*
 * Runs MandirFragment's interstitial-then-back flow for users without ad-free access, except while
 * a sound is playing and not paused. Ad-free users get no action from this click.
 */
package app.horoscope;

import android.view.View;

public final class PlayerToggleClickListener implements View.OnClickListener
{
	public final MandirFragment owner;
	
	@Override
	public final void onClick(final View view)
	{
		if (MandirFragment.isPlaying)
		{
			if (MandirFragment.isPaused && !owner.sessionManager.isAdFree())
			{
				owner.showInterstitialThenBack();
			}
		}
		else if (!owner.sessionManager.isAdFree())
		{
			owner.showInterstitialThenBack();
		}
	}
	
	public PlayerToggleClickListener(final MandirFragment owner)
	{
		this.owner = owner;
	}
}
