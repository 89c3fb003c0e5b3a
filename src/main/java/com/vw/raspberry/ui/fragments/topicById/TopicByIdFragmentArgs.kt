/*
 * Carries the arguments for the topic-by-id screen in a Bundle. toBundle writes the required
 * topicData under the key "topicData" and the flag under "status", and fromBundle reads them back
 * under the same keys. Topics is stored as Parcelable if its class implements it, otherwise as
 * Serializable. Both directions throw UnsupportedOperationException if it implements neither.
 * status is false by default, both in the constructor and when the key is missing from the bundle.
 */
package com.vw.raspberry.ui.fragments.topicById

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vw.raspberry.models.topic.Topics
import java.io.Serializable

data class TopicByIdFragmentArgs(
    val topicData: Topics,
    val status: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is written as
        // Parcelable. The test is made on the class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
            result.putParcelable("topicData", this.topicData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
            result.putSerializable("topicData", this.topicData as Serializable)
        } else {
            throw UnsupportedOperationException(Topics::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("status", this.status)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("BASE_WITH_NULLABLE_UPPER_BOUND")
        fun fromBundle(bundle: Bundle): TopicByIdFragmentArgs {
            // Setting the class loader lets the bundle unmarshal Topics, which is one of the app's
            // own classes.
            bundle.classLoader = TopicByIdFragmentArgs::class.java.classLoader
            val __topicData : Topics?
            if (bundle.containsKey("topicData")) {
                if (Parcelable::class.java.isAssignableFrom(Topics::class.java) ||
                        Serializable::class.java.isAssignableFrom(Topics::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, so this one
                    // cast covers both the Parcelable and the Serializable path.
                    __topicData = bundle.get("topicData") as Topics?
                } else {
                    throw UnsupportedOperationException(Topics::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a key that is
                // missing.
                if (__topicData == null) {
                    throw IllegalArgumentException("Argument \"topicData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topicData\" is missing and does not have an android:defaultValue")
            }
            val __status : Boolean
            if (bundle.containsKey("status")) {
                __status = bundle.getBoolean("status")
            } else {
                __status = false
            }
            return TopicByIdFragmentArgs(__topicData, __status)
        }
    }
}
