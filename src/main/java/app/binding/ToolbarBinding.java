/*
 * Binds a RelativeLayout toolbar root to a back image, a share image and a title text view. bind
 * walks four child ids in order, stops at the first one not found and throws a
 * NullPointerException whose message carries that id's resource name; the binding is built only
 * when every lookup succeeded. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnevo.hindicalender.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

   @NonNull
  public final ImageView shareIt;

  @NonNull
  public final TextView titleName;

  public ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
                         @NonNull ImageView shareIt, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.shareIt = shareIt;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Records which id is being resolved; the labeled block lets every failed lookup jump to one
    // shared error path instead of repeating the throw.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.reminder;
      ImageView reminder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.share_it;
      ImageView shareIt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIt == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a RelativeLayout.
      return new ToolbarBinding((RelativeLayout) rootView, backBtn, shareIt, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
