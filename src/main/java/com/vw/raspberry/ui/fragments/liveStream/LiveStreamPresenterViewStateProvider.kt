/*
 * Hands Moxy a new LiveStreamView$$State instance on each getViewState call, to serve as the view
 * state.
 */
package com.vw.raspberry.ui.fragments.liveStream

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LiveStreamPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LiveStreamView$$State`()
    }
}
