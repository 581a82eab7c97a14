/*
 * Dialog button handler that passes 7 to scheduleNextReview on the MyClass instance it holds,
 * whichever button or dialog fired it.
 */
package app.calendar3;

import android.content.DialogInterface;

import com.elnevo.hindicalender.kotlin.modules.inAppReview.MyClass;

public final class DialogOption7Listener implements DialogInterface.OnClickListener {
    public final MyClass calendar;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyClass calendar = this.calendar;
        int initialState = MyClass.INITIAL_STATE;
        // Throws if the held instance is null, before any scheduling happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendar, "this$0");

        calendar.scheduleNextReview(7);
    }


    public DialogOption7Listener(MyClass calendar) {
        super();
        this.calendar = calendar;
    }
}
