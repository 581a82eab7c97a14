/*
 * Immutable name and version pair for a library, with value equality against any LibraryInfo and a
 * hash built from the same two fields.
 */
package app.libinfo;

import java.util.Objects;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final String getVersion() {
        return version;
    }

    /**
     * Both parts are required. A null name throws NullPointerException("Null libraryName") before
     * the version is checked, and a null version throws "Null version".
     */
    public LibraryVersion(String str, String str2) {
        if (str != null) {
            this.libraryName = str;
            if (str2 != null) {
                this.version = str2;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any LibraryInfo and compares through its getters, so another
        // implementation with the same name and version counts as equal.
        if (!(obj instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) obj;
        if (this.libraryName.equals(libraryInfo.getLibraryName()) && this.version.equals(libraryInfo.getVersion())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((nameHash ^ 1000003) * 1000003) ^ versionHash with int overflow wrapping. It
        // uses the same two fields as equals, so equal objects hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
