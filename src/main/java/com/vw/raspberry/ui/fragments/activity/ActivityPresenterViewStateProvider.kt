/*
 * Supplies the view state for ActivityPresenter: each call creates a new `ActivityView$$State`.
 */
package com.vw.raspberry.ui.fragments.activity

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivityView$$State`()
    }
}
