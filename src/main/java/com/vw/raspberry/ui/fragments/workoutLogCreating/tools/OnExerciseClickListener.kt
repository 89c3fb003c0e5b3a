/*
 * Receives the exercise whose delete icon was tapped in the list.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating.tools

import com.vw.raspberry.models.workoutData.Exercise

interface OnExerciseClickListener {
    fun onDeleteClick(exercise : Exercise)
}
