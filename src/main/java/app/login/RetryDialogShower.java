/*
 * Builds and shows MobileLoginFragment's retry dialog in the given Context. The dialog has no
 * title, uses the custom_dialog layout and has a transparent window background. btn_retry is wired
 * to MultiClickListener(fragment, 1) and Back to DialogBackKeyListener. The dialog is stored in
 * fragment.dialog and shown only when the host activity is not finishing.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.Button;

import com.elnevo.hindicalender.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.calendar.ui.MultiClickListener;

public final class RetryDialogShower extends Lambda implements Function1 {

    public final MobileLoginFragment fragment;

    @Override
    public final Object invoke(Object object) {
        Context context = ((Context) object);
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");

        // set dialog
        MobileLoginFragment fragment = this.fragment;
        Dialog dialog = new Dialog(context);
        // Each later step reads the dialog back through getDialog(), so it must be stored on the
        // fragment first.
        fragment.dialog = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // the framework throws.
        this.fragment.getDialog().requestWindowFeature(1);

        // set content-view
        this.fragment.getDialog().setContentView(R.layout.custom_dialog);

        // set window-background
        Window window = this.fragment.getDialog()
                .getWindow();
        // Fails fast with a clear error if the dialog has no window.
        Intrinsics.checkNotNull(window);
        ColorDrawable colorDrawable =
                new ColorDrawable(Color.TRANSPARENT);
        // A transparent window background drops the default dialog frame, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(colorDrawable);

        // get retry-button
        Button btnRetry = (Button) this.fragment.getDialog()
                .findViewById(R.id.btn_retry);
        // findViewById returns null when the layout lacks btn_retry, and this check fails here
        // rather than at setOnClickListener.
        Intrinsics.checkNotNullExpressionValue(btnRetry, "dialog.findViewById(R.id.btn_retry)");

        // set retry clickListener
        btnRetry.setOnClickListener(new MultiClickListener(this.fragment, 1));

        // Back dismisses the dialog and finishes the activity, and every other key is consumed as
        // well.
        this.fragment.getDialog()
                .setOnKeyListener(new DialogBackKeyListener(this.fragment));

        // show the dialog
        if (!this.fragment.requireActivity()
                .isFinishing()) {
            // Showing a dialog on a finishing activity can fail with a window-token error, so in
            // that case the dialog is built but left hidden.
            this.fragment.getDialog().show();
            Log.d("TAG", "Fragment is Finishing, In : If");
        } else {
            Log.d("TAG", "Fragment is Finishing, InElse");
        }
        return Unit.INSTANCE;
    }

    public RetryDialogShower(MobileLoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
