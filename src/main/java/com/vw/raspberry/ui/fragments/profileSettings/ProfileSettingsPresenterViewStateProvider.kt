/*
 * Builds a new ProfileSettingsView$$State object on each getViewState call, to serve as
 * ProfileSettingsPresenter's view state.
 */
package com.vw.raspberry.ui.fragments.profileSettings

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfileSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileSettingsView$$State`()
    }
}
