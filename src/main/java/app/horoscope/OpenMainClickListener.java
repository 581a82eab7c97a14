/*
 * When clicked, dismisses the dialog it was built with, then starts MainActivity through the
 * calendar fragment. The fragment's activity serves as the intent's context, and a fixed flag
 * value is set on the intent.
 */
package app.horoscope;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elnevo.hindicalender.java.activity.MainActivity;

public final class OpenMainClickListener implements View.OnClickListener {
    public final CalendarFragment activity;
    public final Dialog dialog;

    public OpenMainClickListener(final CalendarFragment calendarFragment, final Dialog dialog) {
        this.activity = calendarFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity.getActivity(), MainActivity.class);
        intent.setFlags(67108864);
        this.activity.startActivity(intent);
    }
}
