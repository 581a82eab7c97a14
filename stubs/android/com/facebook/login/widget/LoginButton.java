// Stand-in for Facebook Login (facebook-core / facebook-login): there is no Facebook app or
// network here. A login button click ends in the registered callback's onCancel, and Graph requests
// answer with an error, unless a test sets LoginButton.testResult and GraphRequest.testProfile;
// there is never a current access token.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.List;

public class LoginButton extends Button {
    /** Set only by a test: the login the Facebook screen would hand back. */
    public static LoginResult testResult;

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) { super(context); }

    public LoginButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public LoginButton(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setReadPermissions(List<String> permissions) {}

    public void setPermissions(String... permissions) {}

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // the login screen of Facebook can't open here: the attempt ends as cancelled (or with the test's login)
        if (callback != null) post(() -> {
            if (testResult != null) callback.onSuccess(testResult);
            else callback.onCancel();
        });
        return handled;
    }
}
