/*
 * Abstract parcelable base whose subclasses must each produce a JSONObject.
 */
package app.auth;

import org.json.JSONObject;

public abstract class AuthTokenJsonBase extends parcel.ParcelableBase {
    public abstract JSONObject toJson();
}
