/*
 * Holds one record of nullable text fields, an optional geeta_id and a required id, and lets
 * Android pass it in a Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order, since Parcel values are read back by position. CREATOR rebuilds single instances and
 * arrays from that stream.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import android.os.Parcel
import android.os.Parcelable

data class DataAlmerexDetail(
        val created_at: String?,
        val geeta_id: Int?,
        val id: Int,
        val meaning: String?,
        val name: String?,
        val shlok: String?,
        val status: String?,
        val updated_at: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            // A leading 0 marks a missing geeta_id, 1 a present one
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        // A flag goes before geeta_id because a null Int cannot be written as an Int. For example,
        // null writes only 0, while 7 writes 1 and then 7.
        if (geeta_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(geeta_id)
        }
        parcel.writeInt(id)
        parcel.writeString(meaning)
        parcel.writeString(name)
        parcel.writeString(shlok)
        parcel.writeString(status)
        parcel.writeString(updated_at)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataAlmerexDetail> {
        override fun createFromParcel(parcel: Parcel): DataAlmerexDetail {
            return DataAlmerexDetail(parcel)
        }

        override fun newArray(size: Int): Array<DataAlmerexDetail?> {
            return arrayOfNulls(size)
        }
    }
}
