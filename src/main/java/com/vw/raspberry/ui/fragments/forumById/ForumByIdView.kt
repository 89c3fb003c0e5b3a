/*
 * Declares the screen calls the presenter makes for a forum's topic list and its subscription
 * state. Every method uses AddToEndStrategy, which ForumByIdView$$State follows by queuing every
 * call in order for replay.
 */
package com.vw.raspberry.ui.fragments.forumById

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.vw.raspberry.models.topic.Topics
import java.util.ArrayList

interface ForumByIdView : MvpView {
    @StateStrategyType(AddToEndStrategy::class)
    fun clearViews()

    /**
     * Takes an ArrayList, so the presenter casts its filtered topic list to ArrayList before
     * calling.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun setTopics(data: ArrayList<Topics>)

    @StateStrategyType(AddToEndStrategy::class)
    fun hideLoader()

    @StateStrategyType(AddToEndStrategy::class)
    fun haveSubscribe()

    @StateStrategyType(AddToEndStrategy::class)
    fun dontHaveSubscribe()

    @StateStrategyType(AddToEndStrategy::class)
    fun changeStatusToSubscribe()

    @StateStrategyType(AddToEndStrategy::class)
    fun changeStatusToUnsubscribe()

    /**
     * Toasts are also AddToEndStrategy, so they are recorded and replayed like the state-setting
     * calls.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun showToastSuccessSubscribed()

    @StateStrategyType(AddToEndStrategy::class)
    fun showToastSuccessUnsubscribed()
}
