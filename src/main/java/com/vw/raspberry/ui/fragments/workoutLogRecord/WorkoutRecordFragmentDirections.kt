/*
 * Builds the navigation request from WorkoutRecordFragment to the exercise screen. The outer
 * constructor is private, so the companion factory is the only way to get one. The factory returns
 * a private data class whose action id names the navigation action and whose getArguments packs
 * the exercise and workout into a Bundle.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.workoutData.Exercise
import com.vw.raspberry.models.workoutData.Workout
import java.io.Serializable

class WorkoutRecordFragmentDirections private constructor() {
  companion object {
    fun actionWorkoutRecordFragmentToExerciseFragment(exercise: Exercise, workout: Workout):
        NavDirections = ActionWorkoutRecordFragmentToExerciseFragment(exercise,
        workout)
  }

  private data class ActionWorkoutRecordFragmentToExerciseFragment(
    val exercise: Exercise,
    val workout: Workout
  ) : NavDirections {
    /**
     * This id must be an action reachable from the current destination in the navigation graph,
     * because NavController resolves it from there.
     */
    override fun getActionId(): Int = R.id.action_workoutRecordFragment_to_exerciseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Each value goes in as Parcelable if its type implements Parcelable, otherwise as
      // Serializable; a type implementing neither throws UnsupportedOperationException when the
      // arguments are built.
      if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
        result.putParcelable("exercise", this.exercise as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
        result.putSerializable("exercise", this.exercise as Serializable)
      } else {
        throw UnsupportedOperationException(Exercise::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Uses the same "workout" key that WorkoutRecordFragmentArgs reads.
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
  }
}
