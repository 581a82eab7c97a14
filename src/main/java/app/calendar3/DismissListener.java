/*
 * Shared stateless dismiss handler. onDismiss only reads MyClass.INITIAL_STATE and changes
 * nothing, so a dismissal has no effect here.
 */
package app.calendar3;

import android.content.DialogInterface;

import com.elnevo.hindicalender.kotlin.modules.inAppReview.MyClass;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int initialState = MyClass.INITIAL_STATE;
    }


}
