/*
 * Carries the single required EducationVideo argument for the unlock screen in a Bundle under the
 * key educationData. toBundle and fromBundle are inverses. The first stores the video as
 * Parcelable or Serializable, whichever the class implements, checked in that order. The second
 * restores it and rejects a missing or null entry.
 */
package com.vw.raspberry.ui.fragments.education.unlock

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.vw.raspberry.models.educationData.EducationVideo

import java.io.Serializable

data class UnlockFragmentArgs(val educationData: EducationVideo) : NavArgs {
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
            val __result = Bundle()
            // Parcelable takes precedence: if EducationVideo implements both interfaces, it is
            // stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(EducationVideo::class.java)) {
                __result.putParcelable("educationData", this.educationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EducationVideo::class.java)) {
                __result.putSerializable("educationData", this.educationData as Serializable)
            } else {
                // Reached only when EducationVideo implements neither interface, in which case
                // every call fails.
                throw UnsupportedOperationException(EducationVideo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): UnlockFragmentArgs {
                // Setting the class loader lets the bundle unmarshal the app's EducationVideo
                // class when it reads a parceled value.
                bundle.classLoader = UnlockFragmentArgs::class.java.classLoader
                val __educationData : EducationVideo?
                if (bundle.containsKey("educationData")) {
                    if (Parcelable::class.java.isAssignableFrom(EducationVideo::class.java) ||
                            Serializable::class.java.isAssignableFrom(EducationVideo::class.java)) {
                        // The cast throws ClassCastException if the key holds a non-null value of
                        // another type.
                        __educationData = bundle.get("educationData") as EducationVideo?
                    } else {
                        throw UnsupportedOperationException(EducationVideo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // A key that is present but holds null is rejected just as a missing key is,
                    // with a different message.
                    if (__educationData == null) {
                        throw IllegalArgumentException("Argument \"educationData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"educationData\" is missing and does not have an android:defaultValue")
                }
                return UnlockFragmentArgs(__educationData)
            }
        }
    }
