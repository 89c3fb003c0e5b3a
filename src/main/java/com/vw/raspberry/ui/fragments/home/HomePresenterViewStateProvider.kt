/*
 * Gives HomePresenter its view state, building a new HomeView$$State object on each getViewState
 * call.
 */
package com.vw.raspberry.ui.fragments.home

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeView$$State`()
    }
}
