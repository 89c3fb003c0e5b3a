/*
 * Moxy view state for the blocked-users screen. Each method wraps its call in a command and
 * records it with beforeApply. It then forwards the call to every attached view and finishes with
 * afterApply. When no view is attached, the recorded command waits and is replayed when a view
 * attaches. The strategy of each command decides which commands are kept.
 */
package com.vw.raspberry.ui.fragments.blockUser

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.models.blockUser.BlockedUsers

// Named after Moxy's generated view state naming convention.
class `BlockUserView$$State` : MvpViewState<BlockUserView>(), BlockUserView {
    override fun hideLoaders() {
        var command: ViewCommand<BlockUserView> = HideLoadersCommand()
        // Recording comes before the hasNotView check, so commands issued while detached are still
        // replayed later.
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews)
            view.hideLoaders()
        // afterApply lets a one-execution command be dropped once it has run.
        mViewCommands.afterApply(command)
    }

    override fun saveViews(data: ArrayList<BlockedUsers>) {
        // The command keeps a reference to this list, so a replay passes the same object.
        var command: ViewCommand<BlockUserView> = SaveViewsCommand(data)
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews)
            view.saveViews(data)
        mViewCommands.afterApply(command)
    }

    override fun showToast() {
        var command: ViewCommand<BlockUserView> = ShowToastCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews)
            view.showToast()
        mViewCommands.afterApply(command)
    }

    override fun showToastSuccessUnBlock() {
        var command: ViewCommand<BlockUserView> = ShowToastSuccessUnBlockCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews)
            view.showToastSuccessUnBlock()
        mViewCommands.afterApply(command)
    }


    /**
     * AddToEndStrategy keeps every command in call order, so repeated list loads all replay on
     * reattach; toasts are shown once.
     */
    inner class HideLoadersCommand : ViewCommand<BlockUserView>("hideLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BlockUserView) {
            mvpView.hideLoaders()
        }
    }

    inner class SaveViewsCommand(val data: ArrayList<BlockedUsers>) :
        ViewCommand<BlockUserView>("saveViews", AddToEndStrategy::class.java) {
        override fun apply(mvpView: BlockUserView) {
            mvpView.saveViews(data)
        }
    }

    /**
     * A toast sent while detached is delivered once, at the next attach.
     */
    inner class ShowToastCommand : ViewCommand<BlockUserView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BlockUserView) {
            mvpView.showToast()
        }
    }

    inner class ShowToastSuccessUnBlockCommand : ViewCommand<BlockUserView>("showToastSuccessUnBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: BlockUserView) {
            mvpView.showToastSuccessUnBlock()
        }
    }
}
