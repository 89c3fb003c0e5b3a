/*
 * Gives Moxy a new view state object for WorkoutLogAddingPresenter, which then receives that
 * presenter's viewState commands.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `WorkoutLogAddingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WorkoutLogAddingView$$State`()
    }
}
