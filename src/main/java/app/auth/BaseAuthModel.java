/*
 * Abstract parcelable base that adds no members of its own.
 */
package app.auth;

public abstract class BaseAuthModel extends parcel.ParcelableBase {
}
