/*
 * Swaps a new FeedFragment, tagged "FeedFragment", into storiesPlayerContainer and adds the
 * transaction to the back stack. FeedFragment's popBackStack calls then return to the screen it
 * replaced.
 */
package app.horoscope;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.fragments.HomeFragment;

public final class OpenFeedClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;
	
	@Override
	public final void onClick(final View view)
	{
		// Clicks are ignored while fragment.getActivity() returns null.
		if (fragment.getActivity() != null)
		{
			final FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
			androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.storiesPlayerContainer, new FeedFragment(),
					"FeedFragment");
			// The null name records an unnamed entry, and popBackStack() reverses only this
			// transaction.
			transaction.addToBackStack(null);
			transaction.commit();
		}
	}
	
	public OpenFeedClickListener(final HomeFragment fragment)
	{
		this.fragment = fragment;
	}
}
