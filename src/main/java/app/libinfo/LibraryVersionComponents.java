/*
 * Static factories for kc.b_2 entries registered under LibraryInfo.class. One fixes both name and
 * version at once; the other defers the version to a VersionProvider applied to a Context through
 * LibraryVersionComponent.
 */
package app.libinfo;

import android.content.Context;

import kc.l_2;

public final class LibraryVersionComponents {
    public static kc.b_2<?> createContextComponent(String str, VersionProvider<Context> provider) {
        kc.b_2.b_3 builder = kc.b_2.a(LibraryInfo.class);
        builder.d = 1;
        // Registers Context.class with the builder, the same type LibraryVersionComponent.b later
        // requests from its container.
        builder.a(new l_2(Context.class, 1, 0));
        builder.e = new LibraryVersionComponent(str, provider);
        return builder.b();
    }

    public static kc.b_2<?> createLibraryComponent(String str, String str2) {
        // Built eagerly, so a null name or version throws here rather than when the entry is used.
        LibraryVersion version = new LibraryVersion(str, str2);
        kc.b_2.b_3 builder = kc.b_2.a(LibraryInfo.class);
        builder.d = 1;
        builder.e = new kc.a_2(version);
        return builder.b();
    }

    /**
     * Computes a version string from a value of type T; createContextComponent uses it with T as
     * Context.
     */
    public interface VersionProvider<T> {
        String resolveVersion(T t);
    }
}
