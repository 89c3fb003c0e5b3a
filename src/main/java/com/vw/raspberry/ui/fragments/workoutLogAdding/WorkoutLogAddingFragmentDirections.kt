/*
 * Builds the navigation requests this screen uses to open the workout editor or the workout record
 * screen. Each request carries the workout in a Bundle under the key "workout". The private
 * constructor forces callers through the companion factories. The editor request accepts a null
 * workout and, if Workout is neither Parcelable nor Serializable, returns a Bundle without that
 * key; the record request needs a workout and throws in that case.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.workoutData.Workout
import java.io.Serializable

class WorkoutLogAddingFragmentDirections private constructor() {
  private data class ActionWorkoutLogAddingFragmentToWorkoutLogCreatingFragment(
    val workout: Workout? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_workoutLogAddingFragment_to_workoutLogCreatingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Workout implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
          // A null workout is stored as a null value under the key.
          result.putParcelable("workout", this.workout as Parcelable?)
        } else
        if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
          result.putSerializable("workout", this.workout as Serializable?)
        }
        return result
      }
  }

  private data class ActionWorkoutLogAddingFragmentToWorkoutRecordFragment(
    val workout: Workout
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_workoutLogAddingFragment_to_workoutRecordFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
          result.putParcelable("workout", this.workout as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
          result.putSerializable("workout", this.workout as Serializable)
        } else {
          // Fails at the moment the arguments are read.
          throw UnsupportedOperationException(Workout::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Default null lets the editor be opened without a workout.
     */
    fun actionWorkoutLogAddingFragmentToWorkoutLogCreatingFragment(workout: Workout? = null):
        NavDirections = ActionWorkoutLogAddingFragmentToWorkoutLogCreatingFragment(workout)

    fun actionWorkoutLogAddingFragmentToWorkoutRecordFragment(workout: Workout): NavDirections =
        ActionWorkoutLogAddingFragmentToWorkoutRecordFragment(workout)
  }
}
