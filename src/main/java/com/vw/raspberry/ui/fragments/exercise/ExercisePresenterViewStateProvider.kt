/*
 * Supplies Moxy with a new ExerciseViewState as the view state object for ExercisePresenter.
 */
package com.vw.raspberry.ui.fragments.exercise

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ExercisePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ExerciseViewState()
    }
}
