/*
 * Buffers DeleteAccountView calls as Moxy commands, so presenter output survives while no view is
 * attached. Each override wraps its arguments in a command and lets the command's strategy place
 * it in mViewCommands. If views are attached, it then calls the same method on each of them and
 * lets the strategy prune the queue. Success and hideLoader use AddToEndStrategy and stay queued,
 * so a view attached later replays them; errors are kept only until delivered.
 */
package com.vw.raspberry.ui.fragments.deleteAccount

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.api.responseObject.DeleteAccountDataResponse

class `DeleteAccountView$$State` : MvpViewState<DeleteAccountView>(), DeleteAccountView {

    override fun showErrorMessage(message: String) {
        val command: ViewCommand<DeleteAccountView> =
            ShowErrorMessageCommand(
                message
            )
        mViewCommands.beforeApply(command)
        // With no view attached, the command stays queued from beforeApply and is replayed when a
        // view attaches.
        if (hasNotView()) return
        for (view in mViews) {
            view.showErrorMessage(
                message
            )
        }
        // The strategy decides here whether the delivered command stays queued; OneExecutionStateStrategy
        // drops it.
        mViewCommands.afterApply(command)
    }

    override fun showSuccessMessage(data: DeleteAccountDataResponse?) {
        val command: ViewCommand<DeleteAccountView> =
            ShowSuccessMessageCommand(
                data
            )
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showSuccessMessage(
                data
            )
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoader() {
        val command: ViewCommand<DeleteAccountView> =
            HideLoaderCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideLoader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy delivers each error once, holding it only until a view receives it.
     */
    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<DeleteAccountView>("showErrorMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeleteAccountView) {
            mvpView.showErrorMessage(
                message
            )
        }
    }

    /**
     * Kept in the queue after delivery, so a recreated view shows the success result again.
     */
    inner class ShowSuccessMessageCommand(val data: DeleteAccountDataResponse?) :
        ViewCommand<DeleteAccountView>("showSuccessMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: DeleteAccountView) {
            mvpView.showSuccessMessage(
                data
            )
        }
    }

    /**
     * Queued like the success command, so a view attached after the reply still hides its loader.
     */
    inner class HideLoaderCommand :
        ViewCommand<DeleteAccountView>("hideLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: DeleteAccountView) {
            mvpView.hideLoader()
        }
    }
}
