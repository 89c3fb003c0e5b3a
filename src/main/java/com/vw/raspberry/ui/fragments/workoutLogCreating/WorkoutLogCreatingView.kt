/*
 * Declares the two commands the presenter sends to the screen. Both use SkipStrategy, so neither
 * is kept for a view that attaches later.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface WorkoutLogCreatingView : MvpView {

    @StateStrategyType(SkipStrategy::class)
    fun navigateToWorkoutAddingScreen()

    @StateStrategyType(SkipStrategy::class)
    fun hideLoader()
}
