/*
 * Saves a view's super state together with a map from string keys to Bundles so both survive in a
 * Parcel. writeToParcel writes the super state, the entry count, the keys and then the bundles,
 * and the Parcel constructor reads them back in that order, pairing keys and bundles by index.
 * CREATOR routes both entry points to that constructor, passing a null loader when none is given.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/** Saved state that carries keyed bundles alongside the super state. */
public final class ExtendableSavedState extends AbsSavedState {

  /**
     Map of keys to their saved bundles.
   */
  public final SimpleArrayMap<String, Bundle> y;

  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
      new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
          return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
          return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + y
        + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The size is written ahead of both arrays, so the reader can allocate arrays of the right
    // length before filling them.
    int size = y.size();
    dest.writeParcelable(getSuperState(),flags);
    dest.writeInt(size);
    final String[] ids = new String[size];
    final Bundle[] bundles = new Bundle[size];
    for (int i = 0; i < size; i++) {
      ids[i] = y.keyAt(i);
      bundles[i] = y.valueAt(i);
    }
    dest.writeStringArray(ids);
    dest.writeTypedArray(bundles, 0);
  }

  public ExtendableSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    int size = in.readInt();
    final String[] ids = new String[size];
    // readStringArray fills a preallocated array and needs its length to match the count written;
    // readTypedArray below has the same requirement.
    in.readStringArray(ids);
    final Bundle[] bundles = new Bundle[size];
    in.readTypedArray(bundles, Bundle.CREATOR);
    y = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      y.put(ids[i], bundles[i]);
    }
  }
}
