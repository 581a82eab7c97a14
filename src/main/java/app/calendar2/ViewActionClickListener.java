/*
 * A click handler whose mode selects one of two actions on the owning fragment. Mode 0 retries the
 * monthly horoscope fetch, and any other mode pops the activity's back stack from a reminder
 * chooser.
 */
package app.calendar2;

import android.view.View;

import app.reminder.ui.ChooseReminderFragment;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int mode;

    public final androidx.fragment.app.Fragment owner;

    public ViewActionClickListener(androidx.fragment.app.Fragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // For mode 0 the owner must be a MonthlyHoroscopeFragment or the cast throws
                // ClassCastException; the spinner is shown before the fetch starts.
                MonthlyHoroscopeFragment monthlyHoroscopeFragment = (MonthlyHoroscopeFragment) this.owner;
                monthlyHoroscopeFragment.progressBar.setVisibility(View.VISIBLE);
                monthlyHoroscopeFragment.tryAgainLayout.setVisibility(View.GONE);
                monthlyHoroscopeFragment.fetchMonthlyHoroscope();
                break;
            }
            default: {
                // Any mode other than 0 needs an attached ChooseReminderFragment owner, because
                // requireActivity() throws when the fragment is detached.
                androidx.fragment.app.Fragment chooseReminderFragment = (ChooseReminderFragment) this.owner;
                chooseReminderFragment.requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }
}
