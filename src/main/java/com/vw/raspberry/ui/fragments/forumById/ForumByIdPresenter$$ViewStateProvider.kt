/*
 * Supplies the Moxy view state for ForumByIdPresenter: each getViewState call returns a new
 * ForumByIdView$$State instance.
 */
package com.vw.raspberry.ui.fragments.forumById

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `ForumByIdPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ForumByIdView$$State`()
    }
}
