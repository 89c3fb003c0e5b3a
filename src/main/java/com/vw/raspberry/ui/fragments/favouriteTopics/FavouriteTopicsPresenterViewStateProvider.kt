/*
 * Gives Moxy the FavouriteTopicsView$$State instance that backs FavouriteTopicsPresenter's
 * viewState, through which all of the presenter's view calls pass.
 */
package com.vw.raspberry.ui.fragments.favouriteTopics

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FavouriteTopicsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavouriteTopicsView$$State`()
    }
}
