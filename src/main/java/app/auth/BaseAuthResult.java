/*
 * Empty abstract parcelable base; subclasses supply all state and behaviour.
 */
package app.auth;

public abstract class BaseAuthResult extends parcel.ParcelableBase {
}
