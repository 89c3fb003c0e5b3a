/*
 * Stands between the register presenter and every attached RegisterView: each method wraps its
 * call in a command, hands it to the command queue, then calls the same method on each attached
 * view. Every command uses SkipStrategy, so nothing is kept for replay, and a view that attaches
 * after a call never receives it. With no view attached the call is dropped once the queue has
 * seen it.
 */
package com.vw.raspberry.ui.fragments.register

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements RegisterView itself, so the presenter calls these methods as if talking to a single
 * view.
 */
class `RegisterView$$State` : MvpViewState<RegisterView>(), RegisterView {

    override fun showFirstNameError() {
        val command = ShowFirstNameErrorCommand()

        // beforeApply runs before the view check, so the strategy sees each command even when no
        // view is attached.
        this.mViewCommands.beforeApply(command)

        // With no view the method returns here and afterApply is skipped; under SkipStrategy that
        // means the call is lost.
        if (this.hasNotView()) {
            return
        }

        // mViews can hold more than one view, and each one gets the call directly rather than
        // through the command's apply.
        for (view in this.mViews) {
            view.showFirstNameError()
        }

        // afterApply lets the strategy act once delivery is done; SkipStrategy keeps nothing, so
        // the queue does not grow.
        this.mViewCommands.afterApply(command)
    }

    /**
     * The name string and strategy class passed to ViewCommand are what the queue uses to identify
     * and handle this command.
     */
    inner class ShowFirstNameErrorCommand : ViewCommand<RegisterView>("showFirstNameError", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showFirstNameError()
        }
    }

    override fun showLastNameError() {
        val command = ShowLastNameErrorCommand()

        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.showLastNameError()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ShowLastNameErrorCommand : ViewCommand<RegisterView>("showLastNameError", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showLastNameError()
        }
    }

    override fun showEmailError() {
        val command = ShowEmailErrorCommand()

        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.showEmailError()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ShowEmailErrorCommand : ViewCommand<RegisterView>("showEmailError", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showEmailError()
        }
    }


    override fun showEqualsPasswordError() {
        val command = ShowEqualsPasswordErrorCommand()

        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.showEqualsPasswordError()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ShowEqualsPasswordErrorCommand : ViewCommand<RegisterView>("showEqualsPasswordError", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showEqualsPasswordError()
        }
    }

    override fun showEmptyPasswordError() {
        val command = ShowEmptyPasswordErrorCommand()

        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.showEmptyPasswordError()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ShowEmptyPasswordErrorCommand : ViewCommand<RegisterView>("showEmptyPasswordError", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showEmptyPasswordError()
        }
    }

    /**
     * Same pattern as the error methods, but the message is captured in the command as well as
     * passed to each view.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)

        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.showMessage(message)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Keeps the message so apply can hand the same text to a view.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<RegisterView>("showMessage", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showMessage(message)
        }
    }

    /**
     * Because of SkipStrategy, a view that reattaches later is not navigated again.
     */
    override fun navigateToSubscription() {
        val command = NavigateToSubscriptionCommand()

        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.navigateToSubscription()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class NavigateToSubscriptionCommand : ViewCommand<RegisterView>("navigateToSubscription", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.navigateToSubscription()
        }
    }

    /**
     * Under SkipStrategy, a view that attaches after this call does not learn that the loader was
     * hidden.
     */
    override fun hideLoader() {
        val command = HideLoaderCommand()

        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.hideLoader()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class HideLoaderCommand : ViewCommand<RegisterView>("hideLoader", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.hideLoader()
        }
    }

    /**
     * A view that attaches after this call does not get the loader shown, since the command is not
     * retained.
     */
    override fun showLoader() {
        val command = ShowLoaderCommand()

        this.mViewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in this.mViews) {
            view.showLoader()
        }

        this.mViewCommands.afterApply(command)
    }

    inner class ShowLoaderCommand : ViewCommand<RegisterView>("showLoader", SkipStrategy::class.java) {

        override fun apply(view: RegisterView) {
            view.showLoader()
        }
    }

}
