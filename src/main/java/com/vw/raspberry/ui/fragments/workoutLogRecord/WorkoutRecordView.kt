package com.vw.raspberry.ui.fragments.workoutLogRecord

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.workoutData.Workout

/**
 * Declares the four screen actions the presenter requests; the view state records and forwards
 * each one.
 */
interface WorkoutRecordView : MvpView {

    fun setExercises(workoutData: Workout)
    fun hideLoader()
    fun navigateToWorkoutScreen()
    fun showMessageToast(message: String)
}
