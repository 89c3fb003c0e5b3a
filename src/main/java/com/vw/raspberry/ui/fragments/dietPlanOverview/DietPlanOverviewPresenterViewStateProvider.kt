/*
 * Gives the MVP library a new DietPlanOverviewView$$State each time a presenter's view state is
 * asked for.
 */
package com.vw.raspberry.ui.fragments.dietPlanOverview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DietPlanOverviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DietPlanOverviewView$$State`()
    }
}
