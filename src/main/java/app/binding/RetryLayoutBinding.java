/*
 * Binds an already inflated retry view: a RelativeLayout root holding a retry Button and a
 * LinearLayout group. bind looks up the children one by one and throws with the resource name of
 * the first one missing, so callers get either a full binding or an exception naming the layout
 * problem.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnevo.hindicalender.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RetryLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout linTryAgain;

  public RetryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout linTryAgain) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.linTryAgain = linTryAgain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read only on the failure path below.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.linTryAgain;
      LinearLayout linTryAgain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linTryAgain == null) {
        break missingId;
      }

      id = R.id.tvSlowInternet;
      TextView tvSlowInternet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlowInternet == null) {
        break missingId;
      }

      return new RetryLayoutBinding((RelativeLayout) rootView, btnRetry, linTryAgain);
    }
    // Reached only through a break; e.g. with btnRetry found but linTryAgain absent, the message
    // ends in the name of linTryAgain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
