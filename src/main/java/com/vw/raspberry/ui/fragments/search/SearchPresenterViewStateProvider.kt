/*
 * Gives the Moxy framework SearchPresenter's view state, a new `SearchView$$State` built on each
 * getViewState call.
 */
package com.vw.raspberry.ui.fragments.search

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchView$$State`()
    }
}
