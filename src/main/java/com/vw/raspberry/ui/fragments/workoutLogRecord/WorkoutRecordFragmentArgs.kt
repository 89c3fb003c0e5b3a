/*
 * Carries the Workout argument for WorkoutRecordFragment into and out of a Bundle under the key
 * "workout". toBundle writes the Workout as Parcelable when it implements Parcelable, otherwise as
 * Serializable. fromBundle reads the same key back, so both sides must keep that key.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vw.raspberry.models.workoutData.Workout
import java.io.Serializable

data class WorkoutRecordFragmentArgs(
  val workout: Workout
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable; a type that implements neither throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
      result.putParcelable("workout", this.workout as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
      result.putSerializable("workout", this.workout as Serializable)
    } else {
      throw UnsupportedOperationException(Workout::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WorkoutRecordFragmentArgs {
      // Sets the class loader so Workout can be unmarshalled with this app's classes.
      bundle.classLoader = WorkoutRecordFragmentArgs::class.java.classLoader
      val __workout : Workout?
      if (bundle.containsKey("workout")) {
        if (Parcelable::class.java.isAssignableFrom(Workout::class.java) ||
            Serializable::class.java.isAssignableFrom(Workout::class.java)) {
          __workout = bundle.get("workout") as Workout?
        } else {
          throw UnsupportedOperationException(Workout::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a stored null both throw IllegalArgumentException instead of yielding
        // an args object.
        if (__workout == null) {
          throw IllegalArgumentException("Argument \"workout\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workout\" is missing and does not have an android:defaultValue")
      }
      return WorkoutRecordFragmentArgs(__workout)
    }
  }
}
