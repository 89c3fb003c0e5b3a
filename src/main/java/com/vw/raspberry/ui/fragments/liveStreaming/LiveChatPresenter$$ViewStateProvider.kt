/*
 * Supplies the view state object for LiveChatPresenter: each call returns a new, empty
 * LiveChatView$$State.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LiveChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
       return `LiveChatView$$State`()
    }
}
