/*
 * Abstract parcelable user model that also implements UserInfo. Subclasses supply identity,
 * profile, provider data, token and enrollment state. The one concrete method, linkCredential,
 * passes this user and a credential to the FirebaseAuth instance bound to the user's own app.
 */
package app.auth;

import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import token.TokenResponse;

import java.util.List;
import java.util.Objects;

public abstract class AuthUser extends parcel.ParcelableBase implements UserInfo {
    public abstract String getProviderId();

    public abstract String getUid();

    public abstract app.auth2.UserMetadata getMetadata();

    public abstract String getTenantId();

    public abstract Uri getPhotoUrl();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract boolean isAnonymous();

    public abstract FirebaseApp getFirebaseApp();

    public abstract AuthUser duplicate();

    public abstract AuthUser withProviderData(List providerData);

    public abstract TokenResponse getTokenResponse();

    public abstract String getAccessToken();

    public abstract String getRefreshToken();

    public abstract List getEnrollmentInfos();

    public abstract void setTokenResponse(TokenResponse tgt);

    public abstract void setEnrollmentInfos(List mfe);

    /**
     * A null credential fails here with a NullPointerException carrying "null reference", before
     * any FirebaseAuth lookup. The instance used comes from getFirebaseApp, so each user links
     * against its own app.
     */
    public final tasks.TaskResult<AuthResult> linkCredential(AuthCredential credential) {
        Objects.requireNonNull(credential, "null reference");
        FirebaseAuth auth = FirebaseAuth.getInstance(getFirebaseApp());
        return auth.g(this, credential);
    }

}
