/*
 * Stands between the presenter and the attached SupportView instances. Each call wraps itself in a
 * command and records it in the command queue, then forwards it to every attached view. With no
 * view attached the command is only queued, so it can be replayed when a view attaches, as its
 * strategy allows.
 */
package com.vw.raspberry.ui.fragments.support

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `SupportView$$State` : MvpViewState<SupportView>(), SupportView {

    override fun hideLoaders() {
        val hideLoadersCommand = HideLoadersCommand()
        // beforeApply runs ahead of the no-view check, so the command is recorded even when
        // nothing is attached.
        mViewCommands.beforeApply(hideLoadersCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoaders()
        }
        // afterApply is reached only after at least one view received the call, and lets the
        // strategy update what it keeps.
        mViewCommands.afterApply(hideLoadersCommand)
    }

    override fun showToast(message: String) {
       val showToastCommand = ShowToastCommand(message)
        mViewCommands.beforeApply(showToastCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToast(message)
        }
        mViewCommands.afterApply(showToastCommand)
    }

    /**
     * OneExecutionStateStrategy shows each toast message once, holding it only until a view is
     * attached, so it is not shown again on later replays.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<SupportView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SupportView) {
            mvpView.showToast(message)
        }

    }

    /**
     * AddToEndStrategy keeps every hideLoaders command, so a view that attaches later replays each
     * one in order.
     */
    inner class HideLoadersCommand : ViewCommand<SupportView>("hideLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SupportView) {
            mvpView.hideLoaders()
        }
    }

}
