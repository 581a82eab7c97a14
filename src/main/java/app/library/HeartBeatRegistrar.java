/*
 * Factory that builds a HeartBeatProvider from the LibraryInfo set returned by c.b and one shared
 * HeartBeatStore kept in HeartBeatStore.instance. typeName maps a numeric code to a label.
 */
package app.library;

import java.util.Set;

import y9.x_2;

public final class HeartBeatRegistrar implements y9.e_2 {
  public static final HeartBeatRegistrar INSTANCE = new HeartBeatRegistrar();

  @Override
  public Object a(y9.c_2 container) {
    x_2 c = (x_2) container;

    Set<LibraryInfo> infos = c.b(LibraryInfo.class);

    // Lazily creates the shared store with double-checked locking.
    HeartBeatStore store = HeartBeatStore.instance;
    if (store == null) {
      synchronized (HeartBeatStore.class) {
        // Read again under the lock because another thread may have created the store after the
        // first unlocked check.
        store = HeartBeatStore.instance;
        if (store == null) {
          store = new HeartBeatStore();
          HeartBeatStore.instance = store;
        }
      }
    }

    return new HeartBeatProvider(infos, store);
  }

  /**
   * 1 gives "EXPONENTIAL", 2 gives "LINEAR", and any other value gives the literal text "null".
   */
  public static String typeName(int type) {
    return type == 1 ? "EXPONENTIAL"
        : type == 2 ? "LINEAR" : "null";
  }
}
