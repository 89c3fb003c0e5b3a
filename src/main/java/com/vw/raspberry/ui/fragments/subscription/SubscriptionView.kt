/*
 * Defines the callbacks the presenter uses to drive the subscription screen. SkipStrategy on the
 * interface applies to every method, so no call is kept for a view that attaches later.
 */
package com.vw.raspberry.ui.fragments.subscription

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface SubscriptionView : MvpView {
    fun showToastMessage(message: String)

    fun showErrorMessage(message: String?)

    fun navigateToHomeScreen()

    fun hideLoader()

    fun showLoader()
}
