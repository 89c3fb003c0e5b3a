/*
 * Callback an exercise list row uses to report which Exercise was tapped.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord.tools

import com.vw.raspberry.models.workoutData.Exercise

interface OnExerciseRecordClickListener {
    fun onExerciseClick(exercise: Exercise)
}
