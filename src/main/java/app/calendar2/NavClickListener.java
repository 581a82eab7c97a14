/*
 * One click handler whose kind picks the action. Kind 0 opens PlayListActivity from a
 * BellAnimationFragment when connected, or shows that fragment's no-internet dialog when not. Any
 * other value finishes the activity of a ReminderFragment.
 */
package app.calendar2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elnevo.hindicalender.R;
import com.elnevo.hindicalender.java.activity.PlayListActivity;
import com.elnevo.hindicalender.kotlin.reminder.fragment.ReminderFragment;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    public NavClickListener(Fragment ip, int kind) {
        this.kind = kind;
        this.target = ip;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which fragment's handler runs
        switch (kind) {
            case 0:
                // target is cast according to kind, so pairing a kind with the wrong fragment type
                // throws ClassCastException on the first click.
                BellAnimationFragment bellFragment = (BellAnimationFragment) target;
                if (bellFragment.isNetworkAvailable()){
                    bellFragment.startActivity(new Intent(bellFragment.getActivity(), PlayListActivity.class));
                } else{
                    bellFragment.showNoInternetDialog(bellFragment.getResources().getString(R.string.noInternetText));
                }
                break;
            default:
                ReminderFragment reminderFragment = (ReminderFragment) target;
                // requireActivity throws if the fragment is no longer attached to an activity.
                reminderFragment.requireActivity().finish();
                break;
        }
    }
}
