/*
 * Sets AppGlobals.testingConfigValue to "notes", then opens NotesActivity when prefs report login
 * status 1. Any other value, such as 0, opens LoginActivity instead.
 */
package app.horoscope;

import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.LoginActivity;
import com.elnevo.hindicalender.java.activity.NotesActivity;

import globals.AppGlobals;

public final class NotesClickListener implements View.OnClickListener
{
	public final CalendarFragment fragment;
	
	@Override
	public final void onClick(final View view)
	{
		// Set before either branch, so it holds "notes" whichever activity opens.
		AppGlobals.testingConfigValue = "notes";
		if (fragment.prefs.getLoginStatus() == 1)
		{
			fragment.startActivity(
					new Intent(fragment.getActivity(), NotesActivity.class));
		}
		else
		{
			fragment.startActivity(
					new Intent(fragment.getActivity(), LoginActivity.class));
		}
	}
	
	public NotesClickListener(final CalendarFragment fragment)
	{
		this.fragment = fragment;
	}
}
