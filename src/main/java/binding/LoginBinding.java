package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

/**
 * Built only through the constructor. facebookLoginButton, googleSignInButton and loginButton are
 * three distinct widget types. c() returns the RelativeLayout root.
 */
public final class LoginBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final LoginButton facebookLoginButton;
    public final SignInButton googleSignInButton;
    public final ImageView imageView1;
    public final Button loginButton;
    public final ProgressBar progressBar;
    public final TextView textView1;

    public LoginBinding(RelativeLayout rootView, LoginButton facebookLoginButton, SignInButton googleSignInButton, ImageView imageView1, Button loginButton, ProgressBar progressBar, TextView textView1) {
        this.rootView = rootView;
        this.facebookLoginButton = facebookLoginButton;
        this.googleSignInButton = googleSignInButton;
        this.imageView1 = imageView1;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.textView1 = textView1;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
