/*
 * Offers two unrelated stateless callbacks through one shared INSTANCE: one rebuilds an AdSchedule
 * from a Bundle, and one is a SqlEventStore function that turns a lock failure into a
 * LockException.
 */
package app.datastore;

import android.os.Bundle;

import ads.AdSchedule;
import app.callback.Bundleable;
import synchronization.LockException;
import transport.Encoding;

import java.util.ArrayList;

public final class LockTimeoutMapper implements SqlEventStore.Function, Bundleable.Creator {
  public static final LockTimeoutMapper INSTANCE = new LockTimeoutMapper();

  @Override
  public Bundleable fromBundle(Bundle bundle) {
    AdSchedule.AdGroup[] adGroups;
    ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdSchedule.keyForField(1));
    // A missing ad-group list gives an empty array rather than null.
    if (parcelableArrayList == null) {
      adGroups = new AdSchedule.AdGroup[0];
    } else {
      adGroups = new AdSchedule.AdGroup[parcelableArrayList.size()];
      for (int i = 0; i < parcelableArrayList.size(); i++) {
        adGroups[i] = (AdSchedule.AdGroup) AdSchedule.AdGroup.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i));
      }
    }
    // Missing fields 2 and 4 default to 0.
    return new AdSchedule(null, adGroups, bundle.getLong(AdSchedule.keyForField(2), 0L), bundle.getLong(AdSchedule.keyForField(3), -9223372036854775807L), bundle.getInt(AdSchedule.keyForField(4)));
  }

  @Override
  public Object apply(Object arg0) {
    Encoding encoding = SqlEventStore.DEFAULT_ENCODING;
    // Always throws, with arg0 as the cause, so apply never returns normally.
    throw new LockException("Timed out while trying to acquire the lock.", (Throwable) arg0);
  }
}
