/*
 * Stands between the presenter and the attached views. Each SubscriptionView call is wrapped in a
 * command object and handed to the command queue's beforeApply. The call is then forwarded to
 * every attached view, and afterApply follows. When no view is attached, the method returns right
 * after beforeApply, so whether the call is delivered later depends on the command's strategy.
 * With SkipStrategy it is dropped. The inner command classes store the call's arguments and replay
 * them on a view through apply.
 */
package com.vw.raspberry.ui.fragments.subscription

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand

class `SubscriptionView$$State` : MvpViewState<com.vw.raspberry.ui.fragments.subscription.SubscriptionView>(), com.vw.raspberry.ui.fragments.subscription.SubscriptionView {
    override fun showToastMessage(message: String) {
        val command = ShowToastMessageCommand(message)
        mViewCommands.beforeApply(command)
        // Returning here skips both the view loop and afterApply, so nothing is applied when no
        // view is attached.
        if (hasNotView()) {
            return
        }
        // mViews can hold more than one view, and each receives the same call in turn.
        for (view in mViews) {
            view.showToastMessage(message)
        }
        // afterApply runs only once every attached view has handled the call.
        mViewCommands.afterApply(command)
    }
    override fun showErrorMessage(message: String?) {
        val command = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showErrorMessage(message)
        }
        mViewCommands.afterApply(command)
    }
    override fun navigateToHomeScreen() {
        val command = NavigateToHomeScreenCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.navigateToHomeScreen()
        }
        mViewCommands.afterApply(command)
    }
    override fun hideLoader() {
        val command = HideLoaderCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideLoader()
        }
        mViewCommands.afterApply(command)
    }
    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The name string and strategy class tell the queue which call this is and how to keep it.
     * apply repeats the stored message on the given view.
     */
    inner class ShowToastMessageCommand constructor(
        @JvmField val message: String
    ) : ViewCommand<SubscriptionView>("showToastMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy::class.java) {
        override fun apply(mvpView: SubscriptionView) {
            mvpView.showToastMessage(message)
        }
    }

    /**
     * message stays nullable, matching showErrorMessage.
     */
    inner class ShowErrorMessageCommand constructor(
        @JvmField val message: String?
    ) : ViewCommand<SubscriptionView>("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy::class.java) {
        override fun apply(mvpView: SubscriptionView) {
            mvpView.showErrorMessage(message)
        }
    }

    /**
     * Commands for calls without arguments carry only their name and strategy.
     */
    inner class NavigateToHomeScreenCommand : ViewCommand<SubscriptionView>("navigateToHomeScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy::class.java) {
        override fun apply(mvpView: SubscriptionView) {
            mvpView.navigateToHomeScreen()
        }
    }

    inner class HideLoaderCommand : ViewCommand<SubscriptionView>("hideLoader", com.arellomobile.mvp.viewstate.strategy.SkipStrategy::class.java) {
        override fun apply(mvpView: SubscriptionView) {
            mvpView.hideLoader()
        }
    }

    inner class ShowLoaderCommand : ViewCommand<SubscriptionView>("showLoader", com.arellomobile.mvp.viewstate.strategy.SkipStrategy::class.java) {
        override fun apply(mvpView: SubscriptionView) {
            mvpView.showLoader()
        }
    }
}
