/*
 * Returns a new MessagesView$$State each time it is asked, as the view state for
 * MessagesPresenter.
 */
package com.vw.raspberry.ui.fragments.messages

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MessagesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MessagesView$$State`()
    }
}
