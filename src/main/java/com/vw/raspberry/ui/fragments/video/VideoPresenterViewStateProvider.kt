/*
 * Gives the Moxy framework VideoPresenter's view state as a new `VideoView$$State` created on
 * every getViewState call.
 */
package com.vw.raspberry.ui.fragments.video

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `VideoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `VideoView$$State`()
    }
}
