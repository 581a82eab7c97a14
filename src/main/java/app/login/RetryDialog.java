/*
 * Builds and shows the retry dialog for MobileLoginFragment in the given Context. The new Dialog
 * is first stored in the fragment's loadingDialog field, and every later step reaches it through
 * getLoadingDialog, so that assignment must come before them. The retry button and the back key
 * get listeners bound to the same fragment. The dialog is shown only while the host activity is
 * not finishing.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import adapters.BackClickListener;

import checks.NullChecks;

import com.elnevo.hindicalender.R;

import functions.SingleArgFunction;

import java.util.Objects;

import lambdas.BaseLambda;

import results.NoValue;

public final class RetryDialog extends BaseLambda implements SingleArgFunction {
    public final MobileLoginFragment fragment;

    public RetryDialog(MobileLoginFragment mobileLoginFragment) {
        super(1);
        this.fragment = mobileLoginFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        NullChecks.checkParameterNotNull(context, "$this$checkIfFragmentAttached");
        Dialog dialog = new Dialog(context);
        MobileLoginFragment mobileLoginFragment = this.fragment;
        Objects.requireNonNull(mobileLoginFragment);
        mobileLoginFragment.loadingDialog = dialog;
        // 1 is Window.FEATURE_NO_TITLE; window features must be requested before setContentView,
        // or Android throws.
        this.fragment.getLoadingDialog().requestWindowFeature(1);
        this.fragment.getLoadingDialog().setContentView(R.layout.custom_dialog);
        Window window = this.fragment.getLoadingDialog().getWindow();
        NullChecks.checkValueNotNull(window);
        // A ColorDrawable of 0 is fully transparent, so only the custom layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        View findViewById = this.fragment.getLoadingDialog().findViewById(R.id.btn_retry);
        NullChecks.checkExpressionNotNull(findViewById, "dialog.findViewById(R.id.btn_retry)");
        Button button = (Button) findViewById;
        MobileLoginFragment mobileLoginFragment2 = this.fragment;
        button.setOnClickListener(new BackClickListener(mobileLoginFragment2, 3));
        this.fragment.getLoadingDialog().setOnKeyListener(new BackKeyListener(this.fragment));
        String tag = "TAG";
        String message;
        // Showing a dialog over a finishing activity can fail, so it is shown only while the host
        // is still live; the log records which path ran.
        if (!this.fragment.requireHostActivity().isFinishing()) {
            this.fragment.getLoadingDialog().show();
            message = "Fragment is Finishing, In : If";
        } else {
            message = "Fragment is Finishing, InElse";
        }
        Log.d(tag, message);
        return NoValue.INSTANCE;
    }
}
