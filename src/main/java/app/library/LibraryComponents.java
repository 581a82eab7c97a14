/*
 * Builds two kinds of LibraryInfo component. libraryComponent wraps a fixed LibraryVersion.
 * versionedComponent adds a Context entry and hands creation to VersionComponent, which resolves
 * the version later.
 */
package app.library;

import android.content.Context;

import y9.n_2;

public final class LibraryComponents {
  public static y9.b_2<?> libraryComponent(String libName, String version) {
    LibraryVersion libraryVersion = new LibraryVersion(libName, version);
    y9.b_2.b_3 builder = y9.b_2.a(LibraryInfo.class);
    builder.d = 1;
    builder.e = new y9.a_2(libraryVersion);
    return builder.b();
  }

  public static y9.b_2<?> versionedComponent(
      String library, VersionResolver<Context> versionResolver) {
    y9.b_2.b_3 builder = y9.b_2.a(LibraryInfo.class);
    builder.d = 1;
    builder.a(new n_2(Context.class, 1, 0));
    builder.e = new VersionComponent(library, versionResolver);
    return builder.b();
  }

  /**
   * The returned string becomes LibraryVersion's version, whose constructor throws on null.
   */
  public interface VersionResolver<T> {
    String resolve(T context);
  }
}
