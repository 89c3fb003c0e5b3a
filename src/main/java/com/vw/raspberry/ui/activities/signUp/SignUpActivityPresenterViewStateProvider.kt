/*
 * Gives Moxy a new SignUpActivityView$$State each time it asks for the view state of
 * SignUpActivityPresenter.
 */
package com.vw.raspberry.ui.activities.signUp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SignUpActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `SignUpActivityView$$State`()
}
