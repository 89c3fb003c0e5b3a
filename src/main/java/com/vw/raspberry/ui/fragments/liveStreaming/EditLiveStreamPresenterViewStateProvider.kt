/*
 * Gives Moxy the view state for EditLiveStreamPresenter, returning a new EditLiveStreamView$$State
 * on every call.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EditLiveStreamPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditLiveStreamView$$State`()
    }
}
