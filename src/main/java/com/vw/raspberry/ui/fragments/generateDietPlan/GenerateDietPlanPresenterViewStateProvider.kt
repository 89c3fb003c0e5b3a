/*
 * Supplies Moxy with a fresh GenerateDietPlanView$$State, the view state that the presenter's
 * viewState calls go through.
 */
package com.vw.raspberry.ui.fragments.generateDietPlan

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy finds this class by its name
class `GenerateDietPlanPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GenerateDietPlanView$$State`()
}
