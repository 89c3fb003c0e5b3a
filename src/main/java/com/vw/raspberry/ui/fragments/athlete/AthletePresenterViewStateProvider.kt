/*
 * Hands Moxy a fresh AthleteView$$State on each call; that state records view commands and replays
 * them to reattached views.
 */
package com.vw.raspberry.ui.fragments.athlete

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AthletePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AthleteView$$State`()
    }
}
