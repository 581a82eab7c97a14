/*
 * Wraps a ConstraintLayout root and three child views (an image, a divider and a text view) as
 * typed final fields, so callers skip repeated lookups. bind resolves every child from an already
 * inflated root, and getRoot hands that root back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevo.hindicalender.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonDividerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  public ButtonDividerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView button,
      @NonNull View divider, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDividerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ButtonDividerBinding((ConstraintLayout) rootView, button, divider, textView);
    }
    // Runs only when a lookup returned null; getResourceName gives the full "package:id/name"
    // form, e.g. ending in "id/divider" if only the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
