/*
 * Rebuilds a GithubCredential from a parcel by scanning fields up to the object's end position,
 * keeping field 1 as the token and skipping any other.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class GithubCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = parcel.ParcelReader.readObjectEnd(parcel);
        String str = null;
        while (parcel.dataPosition() < i) {
            int header = parcel.readInt();
            // The cast keeps the header's low 16 bits, so a header of 0x00040001 counts as field
            // 1.
            if ((char) header != 1) {
                parcel.ParcelReader.skipField(parcel, header);
            } else {
                str = parcel.ParcelReader.readString(parcel, header);
            }
        }
        parcel.ParcelReader.checkAtEnd(parcel, i);
        // If no field 1 was read, null reaches the constructor's non-empty check.
        return new GithubCredential(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GithubCredential[size];
    }
}
