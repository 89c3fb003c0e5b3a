/*
 * Supplies the view state for StreamingActivityPresenter, returning a new
 * StreamingActivityView$$State on each getViewState call.
 */
package com.vw.raspberry.ui.activities.liveStream

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `StreamingActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StreamingActivityView$$State`()
}
