/*
 * Carries a contact number and whether that contact uses the application, and lets it cross an
 * Android Parcel. writeToParcel and CREATOR must handle the two fields in the same order.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import android.os.Parcel
import android.os.Parcelable

data class AppUsingContacts(
    val contactNumber: String,
    val isUsingApplication: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contactNumber)
        // Parcel has no Boolean write here, so true becomes 1 and false becomes 0.
        out.writeInt(if (isUsingApplication) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppUsingContacts> =
            object : Parcelable.Creator<AppUsingContacts> {

                override fun createFromParcel(parcel: Parcel): AppUsingContacts {
                    return AppUsingContacts(
                        parcel.readString()!!, parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<AppUsingContacts?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
