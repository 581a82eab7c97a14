/*
 * Formats library entries as space-separated name/version pairs. The set given to the constructor
 * is joined once into heartBeats. getHeartBeatHeader returns that text, and when the store's
 * libraryInfos set is non-empty it adds a space and that set's pairs. Each read of the store set
 * wraps it in a read-only view while holding the set's own monitor.
 */
package app.library;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class HeartBeatProvider implements HeartBeatInfo {
  /**
   * Joined text of the constructor's set; returned alone when the store set is empty.
   */
  public final String heartBeats;
  public final HeartBeatStore store;

  @Override
  public String getHeartBeatHeader() {
    Set hbs;
    synchronized ((Set) store.libraryInfos) {
      hbs = Collections.unmodifiableSet((Set) store.libraryInfos);
    }
    if (hbs.isEmpty()) {
      return heartBeats;
    }
    StringBuilder builder = new StringBuilder(heartBeats);
    builder.append(' ');
    Set stored;
    synchronized ((Set) store.libraryInfos) {
      stored = Collections.unmodifiableSet((Set) store.libraryInfos);
    }
    builder.append(joinLibraryVersions(stored));
    return builder.toString();
  }

  public HeartBeatProvider(Set<LibraryInfo> set, HeartBeatStore store) {
    this.heartBeats = joinLibraryVersions(set);
    this.store = store;
  }

  /**
   * Example: entries a/1 then b/2 give "a/1 b/2". The space is added only when another entry
   * follows, and an empty set yields an empty string.
   */
  public static String joinLibraryVersions(Set<LibraryInfo> libraries) {
    StringBuilder builder = new StringBuilder();

    Iterator<LibraryInfo> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      LibraryInfo info = iterator.next();

      builder.append(info.getLibraryName()).append('/').append(info.getVersion());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }
}
