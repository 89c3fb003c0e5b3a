/*
 * Lists the calls the register presenter makes on its screen: field errors, a message, navigation
 * and loader toggling.
 */
package com.vw.raspberry.ui.fragments.register

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * Sets SkipStrategy for every method, which the state class mirrors in each command.
 */
@StateStrategyType(SkipStrategy::class)
interface RegisterView : MvpView {
    fun showFirstNameError()
    fun showLastNameError()
    fun showEmailError()
    fun showEqualsPasswordError()
    fun showEmptyPasswordError()
    fun showMessage(message: String)
    fun navigateToSubscription()
    fun hideLoader()
    fun showLoader()
}
