/*
 * Hands the Moxy framework the view state for SavedVideosPresenter, building a new
 * `SavedVideosView$$State` on every getViewState call.
 */
package com.vw.raspberry.ui.fragments.savedVideos

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SavedVideosPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SavedVideosView$$State`()
    }
}
