/*
 * Stands between UnlockPresenter and the attached UnlockView instances. Each call is built into a
 * command and recorded with beforeApply. The command is then forwarded to every attached view and
 * passed to afterApply. Both commands use AddToEndStrategy, so each one is appended to the
 * recorded command list.
 */
package com.vw.raspberry.ui.fragments.education.unlock

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `UnlockView$$State` : MvpViewState<UnlockView>(), UnlockView {

    inner class EndUpgradeProcessCommand : ViewCommand<UnlockView>("endUpgradeProcess", AddToEndStrategy::class.java) {
        override fun apply(mvpView: UnlockView) {
            mvpView.endUpgradeProcess()
        }
    }

    override fun endUpgradeProcess() {
        val command = EndUpgradeProcessCommand()
        mViewCommands.beforeApply(command)

        // With no view attached the command is only recorded, not delivered, and afterApply is
        // skipped.
        if (hasNotView()) {
            return;
        }

        for (v in mViews) {
            v.endUpgradeProcess()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The message is captured in the command so a replay passes the same text.
     */
    inner class ShowErrorMessageCommand(
        val message: String?
    ) : ViewCommand<UnlockView>("showErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: UnlockView) {
            mvpView.showErrorMessage(message)
        }
    }

    override fun showErrorMessage(message: String?) {
        val command = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(command)

        // Same attach check as above: with no view, the recorded command is not delivered now.
        if (hasNotView()) {
            return;
        }

        for (v in mViews) {
            v.showErrorMessage(message)
        }

        mViewCommands.afterApply(command)
    }
}
