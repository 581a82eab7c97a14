package app.horoscope;

import android.view.View;

import com.elnevo.hindicalender.java.fragments.HomeFragment;

public final class CloseClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;
	
	@Override
	public final void onClick(final View view)
	{
		// Finishes fragment.getActivity() only when it is non-null. Otherwise the click does nothing.
		if (fragment.getActivity() != null)
		{
			fragment.getActivity().finish();
		}
	}
	
	public CloseClickListener(final HomeFragment fragment)
	{
		this.fragment = fragment;
	}
}
