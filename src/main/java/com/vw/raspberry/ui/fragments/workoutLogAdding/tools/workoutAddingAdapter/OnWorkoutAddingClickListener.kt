/*
 * Callbacks WorkoutAdapter sends its host for row taps, edit taps and swipe removals.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding.tools.workoutAddingAdapter

import com.vw.raspberry.models.workoutData.Workout

interface OnWorkoutAddingClickListener {

    fun onWorkoutClick(workout: Workout)
    fun onWorkoutSwiped(workout: Workout, position: Int, isGlobal : Boolean)
    fun onEditClick(workout: Workout)

}
