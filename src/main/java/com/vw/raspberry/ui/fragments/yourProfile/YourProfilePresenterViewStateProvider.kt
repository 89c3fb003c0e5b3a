package com.vw.raspberry.ui.fragments.yourProfile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy finds this class by its "$$ViewStateProvider" name.
open class `YourProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Gives every presenter the generated YourProfileView state object.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `YourProfileView$$State`()
    }
}
