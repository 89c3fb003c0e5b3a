/*
 * Moxy view state that forwards each call to every attached view and reports it to the command
 * queue. Both methods keep the same order: beforeApply, then return if no view is attached, then
 * call each view, then afterApply. Under SkipStrategy a call made while no view is attached is
 * dropped rather than replayed.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

open class `WorkoutLogCreatingView$$State` : MvpViewState<WorkoutLogCreatingView>(), WorkoutLogCreatingView {

    override fun navigateToWorkoutAddingScreen() {
        val command = NavigateToWorkoutAddingScreenCommand()
        mViewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, so the command reaches no
        // view.
        if (hasNotView())
            return

        for (view in mViews) {
            view.navigateToWorkoutAddingScreen()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoader() {
        val command = HideLoaderCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in mViews) {
            view.hideLoader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Command objects carry the method name and strategy for the queue; apply calls the same
     * method on the given view.
     */
    open inner class HideLoaderCommand : ViewCommand<WorkoutLogCreatingView>("hideLoader", SkipStrategy::class.java) {
        override fun apply(mvpView: WorkoutLogCreatingView) {
            mvpView.hideLoader()
        }
    }

    open inner class NavigateToWorkoutAddingScreenCommand : ViewCommand<WorkoutLogCreatingView>(
            "navigateToWorkoutAddingScreen", SkipStrategy::class.java) {

        override fun apply(mvpView: WorkoutLogCreatingView) {
            mvpView.navigateToWorkoutAddingScreen()
        }
    }
}
