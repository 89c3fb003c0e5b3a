/*
 * Tells Moxy which view state to create for TrainingDaysPresenter.
 */
package com.vw.raspberry.ui.fragments.trainingDays

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TrainingDaysPresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> = `TrainingDaysView$$State`()
}
