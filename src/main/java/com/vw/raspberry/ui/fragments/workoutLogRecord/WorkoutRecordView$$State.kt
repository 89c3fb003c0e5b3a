/*
 * Stands between the presenter and its attached views. Each view method wraps its arguments in a
 * ViewCommand and records it in mViewCommands under that command's strategy. It then forwards the
 * call to every attached view. With no view attached the call stops after recording, so it can be
 * replayed once a view attaches.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.models.workoutData.Workout

open class `WorkoutRecordView$$State` : MvpViewState<WorkoutRecordView>(), WorkoutRecordView {

    /**
     * beforeApply must record the command before the view check, or calls made while detached
     * would never reach a view.
     */
    override fun setExercises(workoutData: Workout) {
        val setExercisesCommand: SetExercisesCommand = SetExercisesCommand(workoutData)
        mViewCommands.beforeApply(setExercisesCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.setExercises(workoutData)
        }
        // afterApply runs only after a live delivery, letting the strategy drop a one-shot command
        // from the queue.
        mViewCommands.afterApply(setExercisesCommand)
    }

    override fun hideLoader() {
        val hideLoaderCommand: HideLoaderCommand = HideLoaderCommand()
        mViewCommands.beforeApply(hideLoaderCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideLoader()
        }
        mViewCommands.afterApply(hideLoaderCommand)
    }

    override fun showMessageToast(message: String) {
        val showMessageToastCommand: ShowMessageToastCommand = ShowMessageToastCommand(message)
        mViewCommands.beforeApply(showMessageToastCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showMessageToast(message)
        }
        mViewCommands.afterApply(showMessageToastCommand)
    }

    override fun navigateToWorkoutScreen() {
        val navigateToWorkoutScreenCommand: NavigateToWorkoutScreenCommand = NavigateToWorkoutScreenCommand()
        mViewCommands.beforeApply(navigateToWorkoutScreenCommand)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.navigateToWorkoutScreen()
        }
        mViewCommands.afterApply(navigateToWorkoutScreenCommand)
    }

    /**
     * AddToEndStrategy appends every command, so repeated calls all stay queued and replay in
     * order; the toast is shown once.
     */
    inner class SetExercisesCommand(val workoutData: Workout) : ViewCommand<WorkoutRecordView>("setExercises", AddToEndStrategy::class.java) {
        /**
         * Replays the captured workoutData, so a later view receives the same data as the live
         * call.
         */
        override fun apply(mvpView: WorkoutRecordView) {
            mvpView.setExercises(workoutData)
        }
    }

    inner class HideLoaderCommand() : ViewCommand<WorkoutRecordView>("hideLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: WorkoutRecordView) {
            mvpView.hideLoader()
        }
    }

    /**
     * The message is captured here so a toast issued while detached can still appear once a view
     * attaches.
     */
    inner class ShowMessageToastCommand(val message: String) : ViewCommand<WorkoutRecordView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WorkoutRecordView) {
            mvpView.showMessageToast(message)
        }
    }

    /**
     * Kept under AddToEndStrategy, so a navigation issued while detached still runs when a view
     * attaches.
     */
    inner class NavigateToWorkoutScreenCommand() : ViewCommand<WorkoutRecordView>("navigateToWorkoutScreen", AddToEndStrategy::class.java) {
        override fun apply(mvpView: WorkoutRecordView) {
            mvpView.navigateToWorkoutScreen()
        }
    }
}
