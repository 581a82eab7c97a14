/*
 * Holds one calendar day's record with every field but id nullable, and implements Parcelable by
 * hand: writeToParcel writes the thirteen fields in declaration order and CREATOR.createFromParcel
 * reads them back in that same order.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import android.os.Parcel
import android.os.Parcelable

data class DataMonth(
    val created_at: String?,
    val date: String?,
    val description: String?,
    val festival: String?,
    val holiday: String?,
    val id: Int,
    val image: String?,
    val moon: String?,
    val status: String?,
    val sun: String?,
    val tithi: String?,
    val updated_at: String?,
    val varat: String?
):Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must line up with a read in createFromParcel, so adding or reordering a
     * field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(date)
        parcel.writeString(description)
        parcel.writeString(festival)
        parcel.writeString(holiday)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(moon)
        parcel.writeString(status)
        parcel.writeString(sun)
        parcel.writeString(tithi)
        parcel.writeString(updated_at)
        parcel.writeString(varat)
    }

    companion object CREATOR : Parcelable.Creator<DataMonth> {
        override fun createFromParcel(parcel: Parcel): DataMonth {
            // Values are read by position, so the single readInt for id must stay sixth, matching
            // where writeInt puts it.
            return DataMonth(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<DataMonth?> {
            return arrayOfNulls(size)
        }
    }
}
