/*
 * Hands Moxy the view-state object for this presenter, creating a new
 * WorkoutLogCreatingView$$State on each call.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `WorkoutLogCreatingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `WorkoutLogCreatingView$$State`()
    }
}
