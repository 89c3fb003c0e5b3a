/*
 * Creates the view state object: every getViewState call returns a new MainActivityView$$State.
 */
package com.vw.raspberry.ui.activities.main

import com.arellomobile.mvp.ViewStateProvider

class `MainActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState()= `MainActivityView$$State`()
}
