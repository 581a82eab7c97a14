/*
 * Immutable LibraryInfo holding a non-null name and version, with value equality against any
 * LibraryInfo.
 */
package app.library;

public final class LibraryVersion extends LibraryInfo {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // Each null argument throws NullPointerException naming the field, so the getters never return
    // null.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    } else {
      this.libraryName = libraryName;
      if (version == null) {
        throw new NullPointerException("Null version");
      } else {
        this.version = version;
      }
    }
  }

  @Override
  public String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public String getVersion() {
    return this.version;
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof LibraryInfo) {
      LibraryInfo that = (LibraryInfo)o;
      // Compares through the getters, so a different LibraryInfo type with the same name and
      // version counts as equal.
      return this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Mixes both fields with xor and multiplication by 1000003, letting int overflow wrap. Equal
    // objects hash the same two strings, so their hashes match.
    int h = this.libraryName.hashCode();
    h ^= 1000003;
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }
}
