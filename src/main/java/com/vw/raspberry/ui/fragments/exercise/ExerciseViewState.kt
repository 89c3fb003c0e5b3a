/*
 * Sits between a presenter and any attached exercise views, recording each ExerciseView call as a
 * ViewCommand and forwarding it. Every override follows one order: build the command, let
 * mViewCommands apply its strategy through beforeApply, and return early if no view is attached,
 * leaving the command queued. Otherwise it calls each view in mViews, then calls afterApply so the
 * strategy can drop commands that should not replay. Each inner command class stores the call's
 * arguments and repeats the call in apply when Moxy replays the queue to a newly attached view.
 */
package com.vw.raspberry.ui.fragments.exercise

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.models.workoutData.ExerciseSetData
import com.vw.raspberry.ui.fragments.exercise.tools.ExerciseAdapterType

class ExerciseViewState : MvpViewState<ExerciseView>(), ExerciseView {
    /**
     * The toast command uses OneExecutionStateStrategy here, so it stays queued only until a view
     * has shown it once, while the other commands here stay queued for replay.
     */
    override fun showMessageToast(message: String) {
        val command = ShowMessageToastCommand(message)
        // beforeApply has to run before the early return, so the command is queued even when no
        // view is attached and reaches the next view that attaches.
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showMessageToast(message)
        }

        // afterApply lets the one-execution strategy remove the toast from the queue once a view
        // has displayed it.
        mViewCommands.afterApply(command)
    }


    inner class ShowMessageToastCommand(val message: String) :
        ViewCommand<ExerciseView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ExerciseView) {
            mvpView.showMessageToast(message)
        }
    }

    override fun setVisibilityOptions() {
        val command = SetVisibilityOptionsCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setVisibilityOptions()
        }

        mViewCommands.afterApply(command)
    }


    inner class SetVisibilityOptionsCommand :
        ViewCommand<ExerciseView>("setVisibilityOptions", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ExerciseView) {
            mvpView.setVisibilityOptions()
        }
    }

    override fun setExercisesList(exerciseSetData: ExerciseSetData) {
        val command = SetExercisesListCommand(exerciseSetData)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setExercisesList(exerciseSetData)
        }

        mViewCommands.afterApply(command)
    }


    inner class SetExercisesListCommand(val exerciseSetData: ExerciseSetData) :
        ViewCommand<ExerciseView>("setExercisesList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ExerciseView) {
            mvpView.setExercisesList(exerciseSetData)
        }
    }

    override fun setPreviousExercise(previousExerciseData: ExerciseSetData) {
        val command = SetPreviousExerciseCommand(previousExerciseData)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setPreviousExercise(previousExerciseData)
        }

        mViewCommands.afterApply(command)
    }


    inner class SetPreviousExerciseCommand(val previousExerciseData: ExerciseSetData) :
        ViewCommand<ExerciseView>("setPreviousExercise", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ExerciseView) {
            mvpView.setPreviousExercise(previousExerciseData)
        }
    }

    override fun deleteExerciseSetLocally(exerciseSetId: String, adapterType: ExerciseAdapterType) {
        val command = DeleteExerciseSetLocallyCommand(exerciseSetId, adapterType)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.deleteExerciseSetLocally(exerciseSetId, adapterType)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Keeps the adapter type along with the id, so a replay removes the set from the same list it
     * was first deleted from.
     */
    inner class DeleteExerciseSetLocallyCommand(
        val exerciseSetId: String,
        val adapterType: ExerciseAdapterType
    ) :
        ViewCommand<ExerciseView>("deleteExerciseSetLocally", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ExerciseView) {
            mvpView.deleteExerciseSetLocally(exerciseSetId, adapterType)
        }
    }

    override fun hideLoader() {
        val command = HideLoaderCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, the command stays queued and hides the loader once a view
        // attaches.
        if (hasNotView()) return
        for (view in mViews) {
            view.hideLoader()
        }
        mViewCommands.afterApply(command)
    }

    inner class HideLoaderCommand :
        ViewCommand<ExerciseView>("hideLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ExerciseView) {
            mvpView.hideLoader()
        }
    }

    /**
     * AddToEnd appends every call, so a reattached view receives each set id in the order they
     * were sent.
     */
    override fun setNewSetId(newSetId: Int) {
        val command = SetNewSetIdCommand(newSetId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in mViews) {
            view.setNewSetId(newSetId)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetNewSetIdCommand(val newSetId: Int) :
        ViewCommand<ExerciseView>("setNewSetId", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ExerciseView) {
            mvpView.setNewSetId(newSetId)
        }
    }
}
