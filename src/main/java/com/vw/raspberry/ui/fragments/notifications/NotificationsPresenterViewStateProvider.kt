/*
 * Gives the presenter its view state by creating a new NotificationsView$$State on every
 * getViewState call.
 */
package com.vw.raspberry.ui.fragments.notifications

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `NotificationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NotificationsView$$State`()
    }
}
