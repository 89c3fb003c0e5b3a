/*
 * Gives Moxy a new EducationView$$State on each call; that view state queues commands for
 * EducationView and replays them.
 */
package com.vw.raspberry.ui.fragments.education

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EducationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EducationView$$State`()
    }
}
