/*
 * Returns a new ForumsView$$State on each call; Moxy uses it to keep view commands and replay them
 * when a view attaches.
 */
package com.vw.raspberry.ui.fragments.forums

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ForumsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ForumsView$$State`()
    }
}
