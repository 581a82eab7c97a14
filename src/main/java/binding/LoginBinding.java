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
 * Built only through the constructor (LoginActivity binds activity_google_login). loginButton is
 * the Facebook button, googleButton the Google one and button the mobile-login button. getRoot()
 * returns the RelativeLayout root.
 */
public final class LoginBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final LoginButton loginButton;
    public final SignInButton googleButton;
    public final ImageView image;
    public final Button button;
    public final ProgressBar progressBar;
    public final TextView text;

    public LoginBinding(RelativeLayout rootView, LoginButton loginButton, SignInButton googleButton, ImageView image, Button button, ProgressBar progressBar, TextView text) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.googleButton = googleButton;
        this.image = image;
        this.button = button;
        this.progressBar = progressBar;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
