/*
 * Sits between the presenter and attached views, turning each view call into a command. Each
 * method creates a command, passes it to the command queue's beforeApply, stops if no view is
 * attached, otherwise calls every attached view, then passes it to afterApply. With SkipStrategy
 * the queue keeps none of these commands, so a call made while detached is lost; for example, a
 * workout list arriving while the fragment is stopped is not delivered, and the fragment requests
 * it again on its next onStart.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.vw.raspberry.models.workoutData.Workout

class `WorkoutLogAddingView$$State` : MvpViewState<WorkoutLogAddingView>(), WorkoutLogAddingView {

    override fun setWorkoutList(workoutList: ArrayList<Workout>) {

        val command = SetWorkoutListCommand(workoutList)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply as well, so nothing about this call is kept.
        if (hasNotView()) {
            return
        }

        // More than one view can be attached; each receives the same call.
        for (view in mViews) {
            view.setWorkoutList(workoutList)
        }

        mViewCommands.afterApply(command)
    }

    override fun navigateToWorkoutRecordFragment(workoutCheckResponse: Workout) {

        val command = NavigateToWorkoutRecordFragmentCommand(workoutCheckResponse)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.navigateToWorkoutRecordFragment(workoutCheckResponse)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(message: String) {

        val command = ShowMessageToastCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the arguments so the call can be replayed; the name and strategy class are used by the
     * command queue.
     */
    inner class SetWorkoutListCommand(val workoutList: ArrayList<Workout>)
        : ViewCommand<WorkoutLogAddingView>("setWorkoutList", SkipStrategy::class.java) {

        override fun apply(mvpView: WorkoutLogAddingView) {
            mvpView.setWorkoutList(workoutList)
        }
    }

    inner class NavigateToWorkoutRecordFragmentCommand(val workoutCheckResponse: Workout)
        : ViewCommand<WorkoutLogAddingView>("navigateToWorkoutRecordFragment", SkipStrategy::class.java) {

        override fun apply(mvpView: WorkoutLogAddingView) {
            mvpView.navigateToWorkoutRecordFragment(workoutCheckResponse)
        }
    }

    inner class ShowMessageToastCommand(val message: String)
        : ViewCommand<WorkoutLogAddingView>("showMessageToast", SkipStrategy::class.java) {

        override fun apply(mvpView: WorkoutLogAddingView) {
            mvpView.showMessageToast(message)
        }
    }

}
