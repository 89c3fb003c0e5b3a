/*
 * Supplies Moxy with a new AthletesViewState to record and replay this screen's commands.
 */
package com.vw.raspberry.ui.fragments.athletes

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class AthletesPresenterViewStateProvider : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AthletesViewState()
}
