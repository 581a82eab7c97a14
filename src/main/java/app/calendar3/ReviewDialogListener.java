/*
 * Review-dialog button handler that turns off the stored flag for showing the review dialog, then
 * opens the app's store listing.
 */
package app.calendar3;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.elnevo.hindicalender.kotlin.modules.inAppReview.MyClass;

public final class ReviewDialogListener implements DialogInterface.OnClickListener {
    public final MyClass calendar;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyClass calendar = this.calendar;
        int initialState = MyClass.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendar, "this$0");

        // apply writes the flag asynchronously, so the change is in memory at once but may reach
        // disk after the activity switch.
        SharedPreferences.Editor editor = calendar.getSessionManager().prefs.edit();
        editor.putBoolean("DOES_NEED_TO_SHOW_REVIEW_DIALOUGE", false);
        editor.apply();

        calendar.getActivity().getPackageName();
        // The market scheme needs an installed store app. If no activity handles it,
        // ActivityNotFoundException triggers the fallback to the web listing URL in a browser.
        try {
            calendar.getActivity()
                    .startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app")));
        } catch (ActivityNotFoundException e) {
            calendar.getActivity()
                    .startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        }

    }


    public ReviewDialogListener(MyClass calendar) {
        super();
        this.calendar = calendar;
    }
}
