package app.horoscope;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.elnevo.hindicalender.R;

import app.screens.SubscriptionFragment;

/**
 * Opens the subscription screen from the calendar fragment. On click, and only while that fragment
 * has an activity, it builds a SubscriptionFragment with an argument marking where it came from
 * and swaps it into the storiesPlayerContainer view. The transaction is saved on the back stack
 * under the same name as the fragment's tag, so one back press pops it and restores the previous
 * content.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public SubscriptionClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With no activity there is no fragment manager to use, so the click does nothing.
        if (fragment.getActivity() != null) {
            SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
            Bundle args = new Bundle();
            args.putString(
                    "isComingFromLockObject",
                    "COMING_WITH_NEW_CALENDAR_FRAGMENT"
            );
            subscriptionFragment.setArguments(args);

            /*
             * Replacing fragment with added back-stack.
             * Allowing back navigation
             */
            FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();

            androidx.fragment.app.FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();

            // replace removes any fragments already in that container, and the tag lets
            // findFragmentByTag locate the new one.
            fragmentTransaction.replace(R.id.storiesPlayerContainer, subscriptionFragment, "SubscriptionFragment");
            fragmentTransaction.addToBackStack("SubscriptionFragment");
            // commit is applied later on the main thread, and it throws if the activity has
            // already saved its state.
            fragmentTransaction.commit();
        }
    }
}
