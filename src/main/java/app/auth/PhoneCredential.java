/*
 * Phone-provider credential whose seven fields are checked for a usable combination on every
 * construction. clone, and so duplicate, passes the same values back through that constructor.
 * writeToParcel writes the fields in declaration order as fields 1 through 7.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PhoneCredential extends AuthCredential implements Cloneable {

    public static final Parcelable.Creator<PhoneCredential> CREATOR = new PhoneCredentialCreator();

    public String verificationId;
    public String smsCode;
    public boolean autoRetrieved;
    public String sessionInfo;
    public boolean isTemporary;
    public String enrollmentId;
    public String proofToken;

    public PhoneCredential(String verificationId, String smsCode, boolean autoRetrieved, String sessionInfo, boolean isTemporary, String enrollmentId, String proofToken) {
        // The check passes when any one of these holds: autoRetrieved with sessionInfo set and
        // proofToken empty; autoRetrieved with proofToken set and sessionInfo empty;
        // verificationId and smsCode both set; or sessionInfo and enrollmentId both set. For
        // example, verificationId "v" with smsCode "123" passes, while autoRetrieved false with
        // only sessionInfo set fails. isTemporary never affects the check.
        features.JsonFeatures.checkArgument((autoRetrieved && !TextUtils.isEmpty(sessionInfo) && TextUtils.isEmpty(proofToken)) || (autoRetrieved && TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(proofToken)) || ((!TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(smsCode)) || (!TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(enrollmentId))), "Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID.");

        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.autoRetrieved = autoRetrieved;
        this.sessionInfo = sessionInfo;
        this.isTemporary = isTemporary;
        this.enrollmentId = enrollmentId;
        this.proofToken = proofToken;
    }

    @Override
    public final String getProvider() {
        return "phone";
    }

    @Override
    public final AuthCredential duplicate() {
        return clone();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers 1 to 7 tag each value, so renumbering them changes what a reader keyed on
        // these numbers gets back.
        int i = writer.ParcelWriter.beginObject(parcel, 20293);
        writer.ParcelWriter.writeString(parcel, 1, this.verificationId);
        writer.ParcelWriter.writeString(parcel, 2, this.smsCode);
        writer.ParcelWriter.writeBoolean(parcel, 3, this.autoRetrieved);
        writer.ParcelWriter.writeString(parcel, 4, this.sessionInfo);
        writer.ParcelWriter.writeBoolean(parcel, 5, this.isTemporary);
        writer.ParcelWriter.writeString(parcel, 6, this.enrollmentId);
        writer.ParcelWriter.writeString(parcel, 7, this.proofToken);
        writer.ParcelWriter.finishObject(parcel, i);
    }

    @Override
    public final PhoneCredential clone() {
        return new PhoneCredential(this.verificationId, this.smsCode, this.autoRetrieved, this.sessionInfo, this.isTemporary, this.enrollmentId, this.proofToken);
    }
}
