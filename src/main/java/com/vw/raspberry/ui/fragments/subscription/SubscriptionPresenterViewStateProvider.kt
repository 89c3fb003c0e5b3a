/*
 * Supplies the Moxy framework with SubscriptionPresenter's view state by building a new
 * `SubscriptionView$$State` for each getViewState call.
 */
package com.vw.raspberry.ui.fragments.subscription

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SubscriptionView$$State`()
    }
}
