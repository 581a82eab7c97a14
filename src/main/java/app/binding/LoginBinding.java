/*
 * Groups a ConstraintLayout root with a Facebook LoginButton, a Google SignInButton, an image, a
 * plain button, a progress bar and a text view. Callers build it by passing each view, and every
 * field is final, so the set of views is fixed for the binding's life. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import androidx.viewbinding.ViewBinding;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final SignInButton googleSignInButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  public LoginBinding(@NonNull ConstraintLayout rootView, @NonNull LoginButton loginButton,
      @NonNull SignInButton googleSignInButton, @NonNull ImageView imageView,
      @NonNull Button button, @NonNull ProgressBar progressBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.googleSignInButton = googleSignInButton;
    this.imageView = imageView;
    this.button = button;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
