/*
 * Holds a user's avatar in two sizes. Gson fills it from the "full" and "thumb" keys, and
 * Android's Parcelable lets it pass between components.
 */
package com.vw.raspberry.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class UserAvatar(@SerializedName("full") var full: String?,
                 @SerializedName("thumb") var thumb: String?): Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * searches for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserAvatar> = object : Parcelable.Creator<UserAvatar> {
            override fun createFromParcel(`in`: Parcel): UserAvatar {
                // Reads full and then thumb, the order writeToParcel writes them. Swapping the two
                // reads would put the thumb string into full.
                return UserAvatar(`in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int): Array<UserAvatar?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(full)
        parcel.writeString(thumb)
    }

    /**
     * Returns 0 because the object carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
