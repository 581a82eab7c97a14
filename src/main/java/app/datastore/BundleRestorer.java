/*
 * Rebuilds objects from a Bundle, choosing by the int kind given at construction. Kind 1 reads an
 * AudioAttributesConfig, kind 2 reads a TrackGroupArray, and every other kind reads a
 * TrackSelector.SelectionOverride. The same instances also act as an EventStore.Function that
 * reads one long from a Cursor, and as a TaskContinuation that yields 403. Neither of those two
 * uses kind.
 */
package app.datastore;

import android.database.Cursor;
import android.os.Bundle;

import app.callback.Restorable;
import audio.AudioAttributesConfig;
import checks.Preconditions;
import selection.TrackSelector;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tracks.TrackGroup;
import tracks.TrackGroupArray;
import util.BundleLists;

import java.util.ArrayList;
import java.util.Objects;

public final class BundleRestorer implements EventStore.Function, Restorable.Restorer, TaskContinuation {

   /**
    * The constants with kinds 3, 4 and 5 all reach the default branch of restore, so each of them
    * rebuilds a SelectionOverride.
    */
   public static final BundleRestorer PARCELABLE_LIST = new BundleRestorer(2);
   public static final BundleRestorer INT_ARRAY = new BundleRestorer(3);
   public static final BundleRestorer KEYED_INT_PAIR = new BundleRestorer(4);
   public static final BundleRestorer LOW_INT = new BundleRestorer(5);
   public final int kind;


   public BundleRestorer(int kind) {
      this.kind = kind;
   }


   @Override
   public final Restorable restore(Bundle bundle) {
      int kind = this.kind;
      Restorable restored;
      boolean valid;
      switch(kind) {



         // Each of the five fields is optional. A missing key falls back to 0 for fields 0, 1 and
         // 4, and to 1 for fields 2 and 3, so an empty bundle yields AudioAttributesConfig(0, 0,
         // 1, 1, 0).
         case 1:
            int field0 = 0;
            if(bundle.containsKey(AudioAttributesConfig.keyForField(0))) {
               field0 = bundle.getInt(AudioAttributesConfig.keyForField(0));
            }

            int field1 = 0;
            if(bundle.containsKey(AudioAttributesConfig.keyForField(1))) {
               field1 = bundle.getInt(AudioAttributesConfig.keyForField(1));
            }

            int field2 = 1;
            if(bundle.containsKey(AudioAttributesConfig.keyForField(2))) {
               field2 = bundle.getInt(AudioAttributesConfig.keyForField(2));
            }

            int field3 = 1;
            if(bundle.containsKey(AudioAttributesConfig.keyForField(3))) {
               field3 = bundle.getInt(AudioAttributesConfig.keyForField(3));
            }

            AudioAttributesConfig attributes;
            if(bundle.containsKey(AudioAttributesConfig.keyForField(4))) {
               attributes = new AudioAttributesConfig(field0, field1, field2, field3, bundle.getInt(AudioAttributesConfig.keyForField(4)));
            } else {
               attributes = new AudioAttributesConfig(field0, field1, field2, field3, 0);
            }

            restored = attributes;
            break;
         case 2:
            // The list is stored under Integer.toString(0, 36), which is "0". Without it the
            // result is an empty TrackGroupArray rather than an error.
            ArrayList groupBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
            if(groupBundles == null) {
               restored = new TrackGroupArray();
            } else {
               // A zero-length array lets toArray allocate one of the right size and element type.
               TrackGroup[] emptyGroups = new TrackGroup[0];
               restored = new TrackGroupArray((TrackGroup[])BundleLists.fromBundleList(TrackGroup.CREATOR, groupBundles).toArray(emptyGroups));
            }
            break;
         default:
            // Both ints default to -1 when absent, so the check below passes only if both keys are
            // present with values of 0 or more. For example, 2 and 0 pass, but a missing first key
            // throws. The int array has no default and must be present.
            int firstInt = bundle.getInt(TrackSelector.SelectionOverride.keyForField(0), -1);
            int[] intArray = bundle.getIntArray(TrackSelector.SelectionOverride.keyForField(1));
            int lastInt = bundle.getInt(TrackSelector.SelectionOverride.keyForField(2), -1);
            if(firstInt >= 0 && lastInt >= 0) {
               valid = true;
            } else {
               valid = false;
            }

            Preconditions.checkArgument(valid);
            Objects.requireNonNull(intArray);
            restored = new TrackSelector.SelectionOverride(firstInt, intArray, lastInt);
         }

      return restored;
   }

   @Override
   public final Object apply(Object cursorObject) {
      Cursor cursor = (Cursor)cursorObject;
      long value = 0L;
      if(cursor.moveToNext()) {
         value = cursor.getLong(0);
      }

      return Long.valueOf(value);
   }

   @Override
   public final Object getForbiddenCode(TaskResult task) {
      return Integer.valueOf(403);
   }
}
