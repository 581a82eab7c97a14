/*
 * Credential for the github.com provider that carries a single token string. duplicate builds a
 * fresh instance from that token, and writeToParcel stores it as field 1, the number
 * GithubCredentialCreator reads back.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class GithubCredential extends AuthCredential {
    public static final Parcelable.Creator<GithubCredential> CREATOR = new GithubCredentialCreator();
    public String token;

    public GithubCredential(String token) {
        // checkNotEmpty runs on every construction, including copies and parcel reads.
        features.JsonFeatures.checkNotEmpty(token);
        this.token = token;
    }

    @Override
    public final String getProvider() {
        return "github.com";
    }

    @Override
    public final AuthCredential duplicate() {
        return new GithubCredential(this.token);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int i = writer.ParcelWriter.beginObject(parcel, 20293);
        writer.ParcelWriter.writeString(parcel, 1, this.token);
        writer.ParcelWriter.finishObject(parcel, i);
    }

}
