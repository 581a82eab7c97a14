/*
 * Builds a space-separated "name/version" description of libraries. The set given to the
 * constructor is formatted once, and describe appends whatever set the SharedStore holds at call
 * time. The store's value is cast to a Set and also used as the lock when reading it.
 */
package app.libinfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet implements VersionInfo {
    public final String libraries;
    public final SharedStore store;

    public LibraryVersionSet(Set<LibraryInfo> set, SharedStore sharedStore) {
        // Formatted once here; later changes to the passed set do not appear in describe.
        this.libraries = formatLibraries(set);
        this.store = sharedStore;
    }

    @Override
    public final String describe() {
        Set<LibraryInfo> registered;
        synchronized ((Set<?>) store.value) {
            registered = Collections.unmodifiableSet((Set<LibraryInfo>) store.value);
        }
        // With no entries in the store, only the fixed part is returned, with no trailing space.
        if (registered.isEmpty()) {
            return this.libraries;
        }
        Set<LibraryInfo> current;
        synchronized ((Set<?>) store.value) {
            current = Collections.unmodifiableSet((Set<LibraryInfo>) store.value);
        }
        // For example, a fixed part of "a/1 b/2" and a stored set {c/3} give "a/1 b/2 c/3".
        return this.libraries + ' ' + formatLibraries(current);
    }

    public static String formatLibraries(Set<LibraryInfo> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryInfo> it = set.iterator();
        while (it.hasNext()) {
            LibraryInfo libraryInfo = it.next();
            builder.append(libraryInfo.getLibraryName());
            builder.append('/');
            builder.append(libraryInfo.getVersion());
            // A space goes between entries only, so one entry gives "a/1" and an empty set gives
            // ""; the order follows the set's iterator.
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
