/*
 * Factory that builds a LibraryVersion for a fixed library name, asking its VersionProvider for
 * the version from the Context the container passed to b returns for Context.class.
 */
package app.libinfo;

import android.content.Context;

import kc.v_2;

public final class LibraryVersionComponent implements kc.e_2 {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider<Context> provider;

    public LibraryVersionComponent(String str, LibraryVersionComponents.VersionProvider<Context> versionProvider) {
        this.libraryName = str;
        this.provider = versionProvider;
    }

    @Override
    public final Object b(kc.c_2 container) {
        // The provider must not return null, since LibraryVersion throws on a null version; a
        // fresh object is built on every call.
        return new LibraryVersion(this.libraryName, this.provider.resolveVersion((Context) ((v_2) container).a(Context.class)));
    }
}
