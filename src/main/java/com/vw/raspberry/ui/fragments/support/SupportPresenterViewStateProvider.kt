/*
 * Gives the Moxy framework SupportPresenter's view state, building a new `SupportView$$State` on
 * every getViewState call.
 */
package com.vw.raspberry.ui.fragments.support

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SupportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SupportView$$State`()
    }
}
