/*
 * Moves the one required Forums value for the forum-by-id screen between a Bundle and a typed
 * object. toBundle writes it under the "forumData" key, and fromBundle reads it back from that
 * same key. At runtime, each method checks whether Forums implements Parcelable or Serializable to
 * choose how the value is stored.
 */
package com.vw.raspberry.ui.fragments.forumById

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vw.raspberry.models.forumData.Forums
import java.io.Serializable

data class ForumByIdFragmentArgs(
    val forumData: Forums
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Forums that implements both is stored as a Parcelable.
        // If it implements neither, the method throws instead of returning an empty Bundle.
        if (Parcelable::class.java.isAssignableFrom(Forums::class.java)) {
            result.putParcelable("forumData", this.forumData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Forums::class.java)) {
            result.putSerializable("forumData", this.forumData as Serializable)
        } else {
            throw UnsupportedOperationException(Forums::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForumByIdFragmentArgs {
            // Using this class's class loader lets the Bundle rebuild a Forums instance when it
            // unpacks the stored value.
            bundle.classLoader = ForumByIdFragmentArgs::class.java.classLoader
            val __forumData : Forums?
            if (bundle.containsKey("forumData")) {
                if (Parcelable::class.java.isAssignableFrom(Forums::class.java) ||
                    Serializable::class.java.isAssignableFrom(Forums::class.java)) {
                    // Bundle.get returns the value in whichever form it was stored, and one cast
                    // to Forums covers both forms.
                    __forumData = bundle.get("forumData") as Forums?
                } else {
                    throw UnsupportedOperationException(Forums::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key below.
                // The returned args therefore always hold a non-null Forums.
                if (__forumData == null) {
                    throw IllegalArgumentException("Argument \"forumData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"forumData\" is missing and does not have an android:defaultValue")
            }
            return ForumByIdFragmentArgs(__forumData)
        }
    }
}
