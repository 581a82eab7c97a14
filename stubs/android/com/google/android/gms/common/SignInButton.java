// Stand-in for Google sign-in (play-services-auth): there is no Google account service here. The
// sign-in intent comes back without an account, so getSignedInAccountFromIntent fails
// (SIGN_IN_CANCELLED) unless a test sets GoogleSignIn.testAccount.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SignInButton extends FrameLayout {
    public SignInButton(Context context) { this(context, null); }

    public SignInButton(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SignInButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // the app sets the label on child 0
        addView(new TextView(context));
    }
}
