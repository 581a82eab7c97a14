/*
 * Creates a LibraryVersion at component-creation time. It fetches the Context through the
 * container's a(Context.class), passes it to the resolver, and pairs the result with the fixed
 * library name.
 */
package app.library;

import android.content.Context;

import y9.x_2;

public final class VersionComponent implements y9.e_2 {
  public final String libraryName;
  public final LibraryComponents.VersionResolver<Context> versionResolver;

  public VersionComponent(String libraryName, LibraryComponents.VersionResolver<Context> versionResolver) {
    this.libraryName = libraryName;
    this.versionResolver = versionResolver;
  }

  @Override
  public final Object a(y9.c_2 container) {
    String libraryName = this.libraryName;
    return new LibraryVersion(libraryName,
          versionResolver.resolve((Context) ((x_2) container).a(Context.class)));
  }
}
