/*
 * Moves a chapter string, an integer id and an optional duration through Android Parcels:
 * writeToParcel writes the fields and the nested Creator, published as CREATOR, rebuilds them.
 */
package com.elnevo.hindicalender.kotlin.datamodel

import android.os.Parcel
import android.os.Parcelable

data class PlayerInfo(val chapter:String,val id:Int,val duration:Int?):Parcelable{

  override fun describeContents():Int{
    return 0
  }

  override fun writeToParcel(out:Parcel,flags:Int){
    out.apply {
      writeString(chapter)
      writeInt(id)
      // a leading flag marks whether a duration follows
      if (duration == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(duration)
      }
    }
  }

  class Creator:Parcelable.Creator<PlayerInfo>{
    override fun createFromParcel(parcel:Parcel):PlayerInfo{
      // The arguments are evaluated left to right, in the same order they were written: the flag
      // is read first, so a 0 gives a null duration and skips the next read.
      return PlayerInfo(
          parcel.readString()!!,
          parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }
    override fun newArray(size:Int):Array<PlayerInfo?>{
      return arrayOfNulls(size)
    }
  }

  companion object{
    @JvmField val CREATOR:Parcelable.Creator<PlayerInfo> = Creator()
  }
}
