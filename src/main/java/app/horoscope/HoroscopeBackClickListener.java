/*
 * Back button handler for FeedFragment that pops the top entry off the hosting activity's support
 * fragment back stack.
 */
package app.horoscope;

import android.view.View;

public final class HoroscopeBackClickListener implements View.OnClickListener
{
    public final FeedFragment fragment;

    public HoroscopeBackClickListener(FeedFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When fragment.getActivity() returns null, the click does nothing.
        if (fragment.getActivity()!=null){
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
