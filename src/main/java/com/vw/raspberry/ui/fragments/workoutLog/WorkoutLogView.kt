/*
 * Declares what a presenter can tell the workout log screen. The SkipStrategy annotation means the
 * view state keeps none of these calls to replay to a view that attaches later.
 */
package com.vw.raspberry.ui.fragments.workoutLog

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.vw.raspberry.models.workoutData.Workout
import java.util.Date

@StateStrategyType(value = SkipStrategy::class)
interface WorkoutLogView : MvpView {
    fun showMessageToast(message: String)

    fun setSelectedDate(date: Date)

    fun setIsMonthHasNotWorkouts(isMonthHasNotWorkouts: Boolean)

    fun setDotsAndWorkouts(dayWithWorkouts: ArrayList<String>, date: Date)

    fun addWorkouts(workoutsList: ArrayList<Workout>)
}
