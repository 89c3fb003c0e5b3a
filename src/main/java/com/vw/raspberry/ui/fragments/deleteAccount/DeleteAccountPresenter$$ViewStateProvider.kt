/*
 * Gives Moxy a new DeleteAccountView$$State, the queue through which DeleteAccountPresenter's
 * viewState calls reach attached views.
 */
package com.vw.raspberry.ui.fragments.deleteAccount

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DeleteAccountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DeleteAccountView$$State`()
    }
}
