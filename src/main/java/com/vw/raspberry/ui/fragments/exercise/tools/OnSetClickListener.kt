/*
 * Receives ExerciseAdapter row actions: saveSet for sets with id 0, editSet otherwise, and
 * deleteSet by id.
 */
package com.vw.raspberry.ui.fragments.exercise.tools

import com.vw.raspberry.models.workoutData.ExerciseSet

interface OnSetClickListener {
    fun editSet(exerciseSet: ExerciseSet)
    fun deleteSet(exerciseSetId: String, adapterType: ExerciseAdapterType)
    fun saveSet(exerciseSet: ExerciseSet)
}
