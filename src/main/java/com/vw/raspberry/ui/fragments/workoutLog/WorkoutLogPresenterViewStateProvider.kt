/*
 * Gives Moxy a new view state object for WorkoutLogPresenter, which then receives that presenter's
 * viewState commands.
 */
package com.vw.raspberry.ui.fragments.workoutLog

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `WorkoutLogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WorkoutLogView$$State`()
    }
}
