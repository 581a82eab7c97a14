/*
 * Inflates the reminder item layout and gathers its card root, two image buttons and four text
 * views into typed fields. inflate reads the layout, then resolves each child id in a fixed order
 * and fails fast with the first missing id's name, so a binding is returned only with every field
 * set. getRoot returns the card for the caller to place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.elnevo.hindicalender.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReminderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivDeleteButton;

  @NonNull
  public final ImageView ivDoneButton;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeAndDate;

  @NonNull
  public final TextView tvType;

  public ItemReminderBinding(@NonNull CardView rootView, @NonNull ImageView ivDeleteButton,
      @NonNull ImageView ivDoneButton, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvTimeAndDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDeleteButton = ivDeleteButton;
    this.ivDoneButton = ivDoneButton;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvTimeAndDate = tvTimeAndDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the card is not added
    // to it; the caller attaches it later, and a null parent is allowed.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    // Tracks the id last looked up so the failure path reports the right view.
    int id;
    missingId: {
      id = R.id.ivDeleteButton;
      ImageView ivDeleteButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivDeleteButton == null) {
        break missingId;
      }

      id = R.id.ivDoneButton;
      ImageView ivDoneButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (ivDoneButton == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeAndDate;
      TextView tvTimeAndDate = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTimeAndDate == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast to CardView throws ClassCastException if the layout's top element is another
      // type.
      return new ItemReminderBinding((CardView) root, ivDeleteButton, ivDoneButton, tvEdit, tvName,
          tvTimeAndDate, tvType);
    }
    // E.g. when tvEdit is absent, the lookups for ivDeleteButton and ivDoneButton succeed, id
    // stays at tvEdit, and its resource name ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
