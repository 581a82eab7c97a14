package app.horoscope;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.fragments.HomeFragment;

/**
 * Puts a new FeedFragment into storiesPlayerContainer under the tag "FeedFragment", so it can be
 * found again by that tag.
 */
public final class OpenFeedClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;
	
	@Override
	public final void onClick(final View view)
	{
		// Clicks are ignored while fragment.v() returns null.
		if (fragment.v() != null)
		{
			final FragmentManager fragmentManager = fragment.v().h0();
			androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
			transaction.h(R.id.storiesPlayerContainer, new FeedFragment(),
					"FeedFragment");
			transaction.d(null);
			transaction.e();
		}
	}
	
	public OpenFeedClickListener(final HomeFragment fragment)
	{
		this.fragment = fragment;
	}
}
