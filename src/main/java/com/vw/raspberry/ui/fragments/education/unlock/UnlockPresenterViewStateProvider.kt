/*
 * Each call to getViewState returns a new UnlockView$$State, the command-recording view state for
 * UnlockPresenter.
 */
package com.vw.raspberry.ui.fragments.education.unlock

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `UnlockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UnlockView$$State`()
    }
}
