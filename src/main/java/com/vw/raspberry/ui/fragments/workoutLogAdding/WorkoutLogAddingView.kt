/*
 * Calls the presenter makes on the workout screen. SkipStrategy means a call made while no view is
 * attached is dropped, not replayed later.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.vw.raspberry.models.workoutData.Workout

@StateStrategyType(SkipStrategy::class)
interface WorkoutLogAddingView : MvpView {

    fun setWorkoutList(workoutList: ArrayList<Workout>)

    fun navigateToWorkoutRecordFragment(workoutCheckResponse: Workout)

    fun showMessageToast(message: String)
}
