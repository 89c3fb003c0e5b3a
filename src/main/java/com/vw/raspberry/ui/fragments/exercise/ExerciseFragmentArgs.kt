/*
 * Carries the exercise and workout handed to the exercise screen through a navigation Bundle.
 * toBundle writes each value under its own key, and fromBundle reads it back, so both sides must
 * use the same "exercise" and "workout" keys. The storage form is chosen by checking the declared
 * class at runtime, not the instance. fromBundle checks exercise before workout and throws on the
 * first value that is missing, null or of an unsupported type.
 */
package com.vw.raspberry.ui.fragments.exercise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vw.raspberry.models.workoutData.Exercise
import com.vw.raspberry.models.workoutData.Workout
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ExerciseFragmentArgs(
    val exercise: Exercise,
    val workout: Workout
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
            result.putParcelable("exercise", this.exercise as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
            result.putSerializable("exercise", this.exercise as Serializable)
        } else {
            throw UnsupportedOperationException(Exercise::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
            result.putParcelable("workout", this.workout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
            result.putSerializable("workout", this.workout as Serializable)
        } else {
            throw UnsupportedOperationException(Workout::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Lets Java callers use ExerciseFragmentArgs.fromBundle(bundle) without going through the
         * companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExerciseFragmentArgs {
            val exercise: Exercise?
            val workout: Workout?
            bundle.classLoader = ExerciseFragmentArgs::class.java.classLoader
            // An absent key ends in an IllegalArgumentException, because neither argument has a
            // fallback default.
            if (bundle.containsKey("exercise")) {
                if (Parcelable::class.java.isAssignableFrom(Exercise::class.java) || Serializable::class.java.isAssignableFrom(
                        Exercise::class.java
                    )
                ) {
                    // Bundle.get returns the value whichever way it was stored, so one cast covers
                    // both forms; a value of some other type fails the cast with a
                    // ClassCastException.
                    exercise = bundle.get("exercise") as Exercise?
                    if (exercise == null) {
                        throw IllegalArgumentException("Argument \"exercise\" is marked as non-null but was passed a null value.")
                    }
                    if (bundle.containsKey("workout")) {
                        if (Parcelable::class.java.isAssignableFrom(Workout::class.java) || Serializable::class.java.isAssignableFrom(
                                Workout::class.java
                            )
                        ) {
                            workout = bundle.get("workout") as Workout?
                            if (workout != null) {
                                return ExerciseFragmentArgs(
                                    exercise,
                                    workout
                                )
                            }
                            // Reached only when the workout key is present but holds null.
                            throw IllegalArgumentException("Argument \"workout\" is marked as non-null but was passed a null value.")
                        } else {
                            throw UnsupportedOperationException(Workout::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"workout\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(Exercise::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exercise\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
