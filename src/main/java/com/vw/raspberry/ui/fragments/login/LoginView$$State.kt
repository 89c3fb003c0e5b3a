/*
 * Stands between the presenter and any attached LoginView: each method wraps its call in a
 * ViewCommand, records it in mViewCommands, forwards it to every attached view, then lets the
 * command's strategy settle the queue. Views attaching later get queued commands replayed, so
 * error messages, loader changes and the name and password error toasts are kept, while navigation
 * and plain toasts run once. All eight methods follow the same order of beforeApply, delivery,
 * afterApply.
 */
package com.vw.raspberry.ui.fragments.login

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {

    override fun showErrorMessage(message: String?) {
        val command = ShowErrorMessageCommand(message)
        // beforeApply records the command before the view check, so a call made with no view
        // attached is still queued for the next view.
        mViewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and the command stays queued as its
        // strategy left it.
        if(hasNotView())return

        for (view in mViews) {
            view.showErrorMessage(message)
        }

        // afterApply lets the strategy drop or keep the command once it has reached the views.
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends each call to the command queue in order. Repeated error messages
     * and loader changes therefore each stay as separate entries.
     */
    inner class ShowErrorMessageCommand (val message: String?) : ViewCommand<LoginView>("showErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showErrorMessage(message)
        }
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView())return

        for (view in mViews) {
            view.showLoader()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand : ViewCommand<LoginView>("showLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showLoader()
        }
    }

    override fun hideLoader() {
        val command = HideLoaderCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView())return

        for (view in mViews) {
            view.hideLoader()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideLoaderCommand : ViewCommand<LoginView>("hideLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.hideLoader()
        }
    }

    override fun navigateToHome() {
        val command = NavigateToHomeCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView())return

        for (view in mViews) {
            view.navigateToHome()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy runs a navigation once: with no view attached it waits in the
     * queue, and after running it is removed, so reattaching a view does not navigate again.
     */
    inner class NavigateToHomeCommand : ViewCommand<LoginView>("navigateToHome", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.navigateToHome()
        }
    }

    override fun navigateToSubscribeScreen(userName: String, password: String) {
        val command = NavigateToSubscribeScreenCommand(userName, password)
        mViewCommands.beforeApply(command)

        if(hasNotView())return

        for (view in mViews) {
            view.navigateToSubscribeScreen(userName, password)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds both credentials in the command so a view attaching later can receive the same
     * navigation.
     */
    inner class NavigateToSubscribeScreenCommand(val userName: String, val password: String) : ViewCommand<LoginView>("navigateToSubscribeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.navigateToSubscribeScreen(userName, password)
        }
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        mViewCommands.beforeApply(command)

        if(hasNotView())return

        for (view in mViews) {
            view.showToast(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the error and loader commands, a toast is shown once and not replayed when a view
     * reattaches.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<LoginView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showToast(message)
        }
    }

    override fun showErrorUserName() {
        val command = ShowErrorUserNameCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView())return

        for (view in mViews) {
            view.showErrorUserName()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept in the queue by AddToEndStrategy, so each reattached view shows this error toast again.
     */
    inner class ShowErrorUserNameCommand() : ViewCommand<LoginView>("showErrorUserName", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showErrorUserName()
        }
    }

    override fun showErrorPassword() {
        val command = ShowErrorPasswordCommand()
        mViewCommands.beforeApply(command)

        if(hasNotView())return

        for (view in mViews) {
            view.showErrorPassword()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorPasswordCommand() : ViewCommand<LoginView>("showErrorPassword", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showErrorPassword()
        }
    }
}
