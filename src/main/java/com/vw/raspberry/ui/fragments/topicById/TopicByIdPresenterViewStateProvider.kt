/*
 * Gives Moxy a new TopicByIdView$$State as the view state through which TopicByIdPresenter's
 * viewState sends its commands.
 */
package com.vw.raspberry.ui.fragments.topicById

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TopicByIdPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TopicByIdView$$State`()
    }

}
