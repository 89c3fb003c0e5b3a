/*
 * Holds one forum decoded from JSON and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor, reached through CREATOR, must handle the
 * fields in the same order.
 */
package com.vw.raspberry.models.forumData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Forums(
    val id: Long?,
    val title: String?,
    val author: String?,
    val avatar: String?,
    val cover: String?,
    val topics: String?,
    val posts: String?,
    val date: String?,
    @SerializedName("last_update")
    val lastUpdate: String?,
    val status: String?
) : Parcelable {
    /**
     * Reads follow writeToParcel's order, and a mismatch would put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            parcel.readLong()
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1/0 flag comes before the nullable id, so 42 is written as 1 then 42, and null as just
        // 0.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeString(avatar)
        parcel.writeString(cover)
        parcel.writeString(topics)
        parcel.writeString(posts)
        parcel.writeString(date)
        parcel.writeString(lastUpdate)
        parcel.writeString(status)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild Forums from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Forums> {
        override fun createFromParcel(parcel: Parcel): Forums {
            return Forums(parcel)
        }

        override fun newArray(size: Int): Array<Forums?> {
            return arrayOfNulls(size)
        }
    }
}
