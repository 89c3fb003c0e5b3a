/*
 * Gives the MVP library a new FollowingView$$State instance each time a view state is requested
 * for FollowingPresenter.
 */
package com.vw.raspberry.ui.fragments.following

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FollowingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FollowingView$$State`()
    }
}
