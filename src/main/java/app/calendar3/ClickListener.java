/*
 * Shared click handler whose type selects the action: 0 validates the astrologer form and sends
 * it, and any other value shows the alarm notification of a RingingActivity. target is cast
 * without a check, so it must be an instance of the class its type expects.
 */
package app.calendar3;

import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elnevo.hindicalender.kotlin.AstrologerFormFragment;
import com.elnevo.hindicalender.kotlin.reminder.activity.RingingActivity;

import java.io.File;

import o2.n_2;

import qc.l_2;

import app.network.ErrorCallback;

public final class ClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                AstrologerFormFragment fragment = (AstrologerFormFragment)target;
                int noResult = AstrologerFormFragment.NO_RESULT;
                ic.f.e(fragment, "this$0");
                // Without a network the form is not checked at all, and the retry dialog is shown
                // instead.
                if (fragment.isNetworkAvailable()) {
                    String name = l_2.M(fragment.getBinding().d.getText().toString()).toString();
                    String email = l_2.M(fragment.getBinding().c.getText().toString()).toString();
                    String phone = l_2.M(fragment.getBinding().e.getText().toString()).toString();
                    String qualificiation = l_2.M(fragment.getBinding().f.getText().toString()).toString();
                    boolean valid = false;

                    TextView textView = null;
                    String str = null;
                    // Fields are checked in the order name, email, phone, qualification, then
                    // attachment. Only the first failing one gets an error, and valid stays false
                    // unless every check passes.
                    if (name.length() != 0) {
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            textView = fragment.getBinding().c;
                            // An empty email also fails the pattern, so the length check tells a
                            // missing email from a malformed one.
                            if (email.length() == 0) {
                                str = "Email is required";
                            } else {
                                str = "Email is Invalid";
                            }

                            textView.setError(str);
                        } else if (Patterns.PHONE.matcher(phone).matches()) {
                            if (qualificiation.length() == 0) {
                                fragment.getBinding().f.setError("Qualification is required");
                            } else if (fragment.selectedFile == null) {
                                Toast.makeText(fragment.o0(), "Please Attach your document!", 0).show();
                            } else {
                                valid = true;
                            }
                        } else {
                            textView = fragment.getBinding().e;
                            if (phone.length() == 0) {
                                str = "Phone is required";
                            } else {
                                str = "Phone is Invalid";
                            }

                            textView.setError(str);
                        }
                    } else {
                        fragment.getBinding().d.setError("Name is required");
                    }

                    if (valid) {
                        File file = fragment.selectedFile;
                        ic.f.c(file);

                        // the upload is limited to 2 MB
                        if (!(Integer.parseInt(String.valueOf(file.length())) > 2097152)) {
                            View progressBar = fragment.getBinding().h;
                            ic.f.d(progressBar, "binding.progressBar");
                            // Visibility 0 is VISIBLE; ResponseCallback sets the bar back to GONE
                            // when a response arrives.
                            progressBar.setVisibility(0);
                            ResponseCallback responseCallback = new ResponseCallback(fragment);
                            ErrorCallback errorCallback = new ErrorCallback(fragment);
                            // The request reads the form fields and the file again when Volley
                            // builds its body, not at this point.
                            AstrologerFormRequest request = new AstrologerFormRequest(fragment, responseCallback, errorCallback);
                            n_2.a(fragment.o0()).a(request);
                        } else {
                            Toast.makeText(fragment.o0(), "File Size must be less than 2 MB", 0).show();
                        }

                        // Logged for every form that passed validation, whether or not the size
                        // check let it be sent.
                        Log.d("AstrologerFormLogs", ic.f.h("File name is ", fragment.selectedFile));
                    }
                } else {
                    fragment.showRetryDialog();
                }
                return;
            }
            default:
                // Any type other than 0 lands here, so target must then be a RingingActivity.
                RingingActivity.showAlarmNotification((RingingActivity)target);
                return;
        }
    }


    public ClickListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

}
