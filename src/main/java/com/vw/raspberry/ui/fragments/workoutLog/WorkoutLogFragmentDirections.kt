/*
 * Builds the navigation action from the workout log screen to the workout record screen. The
 * companion factory wraps a Workout in a private NavDirections, which carries a fixed action id
 * and puts the workout into the arguments bundle under the "workout" key.
 */
package com.vw.raspberry.ui.fragments.workoutLog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.workoutData.Workout
import java.io.Serializable

class WorkoutLogFragmentDirections private constructor() {
    companion object {
        fun actionWorkoutLogFragmentToWorkoutRecordFragment(workout: Workout): NavDirections =
            ActionWorkoutLogFragmentToWorkoutRecordFragment(
                workout
            )
    }

    private data class ActionWorkoutLogFragmentToWorkoutRecordFragment(val workout: Workout) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_workoutLogFragment_to_workoutRecordFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a Workout implementing both is stored
            // as Parcelable. If it implements neither, getArguments throws instead of returning a
            // bundle.
            if (Parcelable::class.java.isAssignableFrom(Workout::class.java)) {
                result.putParcelable("workout", this.workout as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Workout::class.java)) {
                result.putSerializable("workout", this.workout as Serializable)
            } else {
                throw UnsupportedOperationException("${Workout::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
