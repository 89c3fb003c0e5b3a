/*
 * Supplies a fresh CreateTopicView$$State on every call, which Moxy uses as the view state for
 * CreateTopicPresenter.
 */
package com.vw.raspberry.ui.fragments.createTopic

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CreateTopicPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CreateTopicView$$State`()
    }
}
