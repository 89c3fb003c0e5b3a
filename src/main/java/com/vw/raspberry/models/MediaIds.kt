/*
 * Media attachment model that Gson fills and that can also travel through an Android Parcel.
 * Writing and reading must follow the exact same field order, with nullable ints stored as a flag
 * followed by an optional value.
 */
package com.vw.raspberry.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MediaIds(
    @SerializedName("id") var id: Int,
    @SerializedName("attachment_id") var attachment_id: Long,
    @SerializedName("activity_id") var activity_id: Int?,
    @SerializedName("full") var full: String,
    @SerializedName("thumb") var thumb: String,
    @SerializedName("width") var width: Int?,
    @SerializedName("height") var height: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(attachment_id)
        // A nullable Int is written as a presence flag, then the value if present. For example,
        // activity_id = 5 writes 1 then 5, while null writes only 0.
        activity_id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(full)
        parcel.writeString(thumb)
        width?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        height?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    /**
     * No file descriptors are held, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaIds> {
        override fun createFromParcel(parcel: Parcel): MediaIds {
            // Reads mirror writeToParcel in order. Each flag read decides whether the next int
            // belongs to this field; reordering either side shifts every later value. The !! on
            // readString throws if a null string was parcelled.
            return MediaIds(
                parcel.readInt(),
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<MediaIds?> {
            return arrayOfNulls(size)
        }
    }
}
