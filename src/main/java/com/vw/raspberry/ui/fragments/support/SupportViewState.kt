package com.vw.raspberry.ui.fragments.support

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `SupportView$$State` : MvpViewState<SupportView>(), SupportView {

    override fun hideLoaders() {
        val hideLoadersCommand = HideLoadersCommand()
        // The command is recorded before the no-view check, so a call made while detached is still
        // kept and replayed on attach.
        mViewCommands.beforeApply(hideLoadersCommand)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoaders()
        }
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
     * AddToEndStrategy appends every command, so each toast message is kept and shown again on
     * replay, not only the latest.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<SupportView>("showToast", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SupportView) {
            mvpView.showToast(message)
        }

    }

    inner class HideLoadersCommand : ViewCommand<SupportView>("hideLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SupportView) {
            mvpView.hideLoaders()
        }
    }

}
