/*
 * Supplies a new RestDaysView$$State as the view state RestDaysPresenter uses to reach views.
 */
package com.vw.raspberry.ui.fragments.restDays

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RestDaysPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RestDaysView$$State`()
    }
}
