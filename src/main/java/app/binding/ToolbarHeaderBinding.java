/*
 * Binds a header toolbar: a RelativeLayout root with a back image, a share image and a title text
 * view exposed as final fields. Its bind makes the same lookups in the same order as
 * ToolbarBinding, so either binding can be created from a root holding the same child ids. A
 * missing child aborts with a NullPointerException naming it, and no partial binding is returned.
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

public final class ToolbarHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView shareIt;

  @NonNull
  public final TextView titleName;

  public ToolbarHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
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
  public static ToolbarHeaderBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup's id; e.g. if title_name is absent, the
    // first three lookups passed and the message names title_name.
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

      return new ToolbarHeaderBinding((RelativeLayout) rootView, backBtn, shareIt, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
