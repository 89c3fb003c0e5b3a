/*
 * Sits between FollowingPresenter and its attached views. Each FollowingView call becomes a
 * command that its strategy records and that is then forwarded to every attached view. While no
 * view is attached, the command is only recorded, so a view that attaches later receives the kept
 * commands.
 */
package com.vw.raspberry.ui.fragments.following

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.models.following.FollowingList

class `FollowingView$$State`: MvpViewState<FollowingView>(), FollowingView {

    override fun hideLoaders() {
        val command = HideLoadersCommand()
        // beforeApply lets the command's strategy update the kept command list before delivery, so
        // the call is recorded even when no view is attached.
        mViewCommands.beforeApply(command)

        // With no view attached, the call ends here and afterApply is skipped; the recorded
        // command is what a later view receives.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideLoaders()
        }

        // afterApply gives the strategy its chance to change the kept list once the views have run
        // the call.
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every call in order, so a view that reattaches gets each one replayed
     * again; the toast is shown once.
     */
    inner class HideLoadersCommand: ViewCommand<FollowingView>("hideLoaders", AddToEndStrategy::class.java) {

        override fun apply(mvpView: FollowingView) {
            mvpView.hideLoaders()
        }
    }

    override fun saveViews(data: ArrayList<FollowingList>) {
        val command = SaveViewsCommand(data)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.saveViews(data)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command stores the list reference it was given, so a replay hands the view that same
     * list object.
     */
    inner class SaveViewsCommand(val data: ArrayList<FollowingList>): ViewCommand<FollowingView>("saveViews", AddToEndStrategy::class.java) {

        override fun apply(mvpView: FollowingView) {
            mvpView.saveViews(data)
        }
    }

    override fun showToastSuccessUnFollow() {
        val command = ShowToastSuccessUnFollowCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToastSuccessUnFollow()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes this command once it has been applied, so a view that
     * attaches later does not get it.
     */
    inner class ShowToastSuccessUnFollowCommand: ViewCommand<FollowingView>("showToastSuccessUnFollow", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FollowingView) {
            mvpView.showToastSuccessUnFollow()
        }
    }
}
