/*
 * Carries the optional Workout to this screen in a Bundle under the key "workout". toBundle stores
 * it as Parcelable or Serializable, depending on which interface the Workout class implements at
 * runtime. fromBundle reads it back, and a missing key yields null, meaning create mode.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vw.raspberry.models.workoutData.Workout
import java.io.Serializable

data class WorkoutLogCreatingFragmentArgs(
    val workout: Workout? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Workout implements neither interface, nothing is put and the returned Bundle is
        // empty.
        if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
            result.putParcelable("workout", workout as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
            result.putSerializable("workout", workout as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutLogCreatingFragmentArgs {
            // Sets the loader so the Bundle can resolve the app's Workout class when reading it.
            bundle.setClassLoader(WorkoutLogCreatingFragmentArgs::class.java.classLoader)
            val __workout : Workout?
            if (bundle.containsKey("workout")) {
                if (Parcelable::class.java.isAssignableFrom(Workout::class.java) ||
                    Serializable::class.java.isAssignableFrom(Workout::class.java)) {
                    __workout = bundle.get("workout") as Workout?
                } else {
                    // Throws only when the key is present but Workout supports neither form of
                    // storage.
                    throw UnsupportedOperationException(Workout::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __workout = null
            }
            return WorkoutLogCreatingFragmentArgs(__workout)
        }
    }
}
