package com.vw.raspberry.ui.fragments.blockUser

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Named after Moxy's generated view state provider naming convention.
class `BlockUserPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object that holds the buffered commands for one presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BlockUserView$$State`()
    }
}
