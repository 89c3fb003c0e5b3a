/*
 * Hands the Moxy framework UserProfilePresenter's view state, constructing a new
 * `UserProfileView$$State` whenever getViewState is called.
 */
package com.vw.raspberry.ui.fragments.userProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `UserProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UserProfileView$$State`()
    }
}
