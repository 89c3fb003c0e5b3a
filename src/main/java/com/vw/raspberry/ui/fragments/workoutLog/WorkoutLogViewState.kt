/*
 * Holds the view state for WorkoutLogView. Each interface call is wrapped in a command object and
 * passed to the command queue's beforeApply. It is then forwarded to every attached view and
 * finally reported to afterApply. When no view is attached, the method returns right after
 * beforeApply, so the queue's strategy alone decides what survives. Every command here uses
 * SkipStrategy. The inner command classes hold the call's arguments, so apply can repeat the same
 * call on a given view.
 */
package com.vw.raspberry.ui.fragments.workoutLog

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.vw.raspberry.models.workoutData.Workout
import java.util.Date

class `WorkoutLogView$$State`: MvpViewState<WorkoutLogView>(), WorkoutLogView {
    override fun showMessageToast(message: String) {
        val command = ShowMessageToastCommand(message)
        mViewCommands.beforeApply(command)
        // Returning here skips both the views and afterApply. Under SkipStrategy nothing is kept,
        // so a toast sent while no view is attached is lost.
        if (hasNotView()) return
        mViews.forEach { it.showMessageToast(message) }
        mViewCommands.afterApply(command)
    }

    override fun setSelectedDate(date: Date) {
        val command = SetSelectedDateCommand(date)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.setSelectedDate(date) }
        mViewCommands.afterApply(command)
    }

    override fun setIsMonthHasNotWorkouts(isMonthHasNotWorkouts: Boolean) {
        val command = SetIsMonthHasNotWorkoutsCommand(isMonthHasNotWorkouts)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.setIsMonthHasNotWorkouts(isMonthHasNotWorkouts) }
        mViewCommands.afterApply(command)
    }

    override fun setDotsAndWorkouts(dayWithWorkouts: ArrayList<String>, date: Date) {
        // The command stores the caller's list reference itself. Later changes to that list are
        // seen by anyone applying this command again.
        val command = SetDotsAndWorkoutsCommand(dayWithWorkouts, date)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.setDotsAndWorkouts(dayWithWorkouts, date) }
        mViewCommands.afterApply(command)
    }

    override fun addWorkouts(workoutsList: ArrayList<Workout>) {
        val command = AddWorkoutsCommand(workoutsList)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        mViews.forEach { it.addWorkouts(workoutsList) }
        mViewCommands.afterApply(command)
    }

    /**
     * The string given to ViewCommand is the command's tag, and the class is the strategy the
     * queue applies to it.
     */
    inner class ShowMessageToastCommand(
        val message: String
    ) : ViewCommand<WorkoutLogView>("showMessageToast", SkipStrategy::class.java) {
        override fun apply(mvpView: WorkoutLogView) {
            mvpView.showMessageToast(message)
        }
    }

    inner class SetSelectedDateCommand(
        val date: Date
    ) : ViewCommand<WorkoutLogView>("setSelectedDate", SkipStrategy::class.java) {
        override fun apply(mvpView: WorkoutLogView) {
            mvpView.setSelectedDate(date)
        }
    }

    inner class SetIsMonthHasNotWorkoutsCommand(
        val isMonthHasNotWorkouts: Boolean
    ) : ViewCommand<WorkoutLogView>("setIsMonthHasNotWorkouts", SkipStrategy::class.java) {
        override fun apply(mvpView: WorkoutLogView) {
            mvpView.setIsMonthHasNotWorkouts(isMonthHasNotWorkouts)
        }
    }

    inner class SetDotsAndWorkoutsCommand(
        val dayWithWorkouts: ArrayList<String>,
        val date: Date
    ) : ViewCommand<WorkoutLogView>("setDotsAndWorkouts", SkipStrategy::class.java) {
        override fun apply(mvpView: WorkoutLogView) {
            mvpView.setDotsAndWorkouts(dayWithWorkouts, date)
        }
    }

    inner class AddWorkoutsCommand(
        val workoutsList: ArrayList<Workout>
    ) : ViewCommand<WorkoutLogView>("addWorkouts", SkipStrategy::class.java) {
        override fun apply(mvpView: WorkoutLogView) {
            mvpView.addWorkouts(workoutsList)
        }
    }
}
