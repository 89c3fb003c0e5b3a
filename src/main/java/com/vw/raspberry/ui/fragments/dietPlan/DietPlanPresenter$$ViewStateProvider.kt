/*
 * Gives Moxy a new DietPlanView$$State to serve as DietPlanPresenter's viewState.
 */
package com.vw.raspberry.ui.fragments.dietPlan

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DietPlanPresenter$$ViewStateProvider` : ViewStateProvider(){

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DietPlanView$$State`()
    }
}
