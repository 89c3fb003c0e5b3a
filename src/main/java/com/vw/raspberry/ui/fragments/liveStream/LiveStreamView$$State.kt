/*
 * Queues every LiveStreamView call as a Moxy command and forwards it to each attached view. Every
 * method builds a command object and hands it to mViewCommands.beforeApply so the command's
 * strategy can record it. It then returns early if no view is attached, and otherwise calls the
 * same method on each view in mViews before afterApply. The inner command classes carry any
 * arguments and repeat the call in apply, which is how queued commands reach a view that attaches
 * later. AddToEndStrategy commands are kept in call order, and SkipStrategy ones are not kept.
 */
package com.vw.raspberry.ui.fragments.liveStream

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.models.liveStreamsData.LiveStreamVideo

// Name follows the Moxy convention, which looks the view state up by name.
class `LiveStreamView$$State` : MvpViewState<LiveStreamView>(),
    LiveStreamView {
    /**
     * beforeApply runs before the attached-view check, so a clear issued while no view is attached
     * is still queued by AddToEndStrategy and replayed in its place after earlier commands.
     */
    override fun clearViews() {
        val command = ClearViewsCommand()
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, but the command stays wherever beforeApply put it, so
        // an AddToEnd command is not lost.
        if (hasNotView()) {
            return
        }
        // mViews may hold several views, and each one receives the call directly rather than
        // through the command.
        for (view in mViews) {
            view.clearViews()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call appends another command, so a view that attaches after clearViews, saveViews(A),
     * saveViews(B) is replayed all three in that order.
     */
    override fun saveViews(data: ArrayList<LiveStreamVideo>) {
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
     * Loader show and hide are both appended, so replay reaches the view in call order and the
     * last one called decides whether loaders end up visible.
     */
    override fun showLoaders() {
        val command = ShowLoadersCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showLoaders()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoaders() {
        val command = HideLoadersCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideLoaders()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideSwipeLoaders() {
        val command = HideSwipeLoadersCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideSwipeLoaders()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, beforeApply records nothing, so if no view is attached at call time this
     * toast is dropped rather than delayed.
     */
    override fun showToastSuccessFollow() {
        val command = ShowToastSuccessFollowCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastSuccessFollow()
        }

        mViewCommands.afterApply(command)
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

    override fun showToastSuccessBlock() {
        val command = ShowToastSuccessBlockCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastSuccessBlock()
        }

        mViewCommands.afterApply(command)
    }

    override fun showToastSuccessUnBlock() {
        val command = ShowToastSuccessUnBlockCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastSuccessUnBlock()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Blocked-user data is appended like saveViews, so every batch is replayed in order to a view
     * that attaches later.
     */
    override fun saveBlockDataViews(data: ArrayList<BlockedUser>) {
        val command = SaveBlockDataViewsCommand(data)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.saveBlockDataViews(data)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag, and the second picks the strategy class
     * that beforeApply and afterApply consult.
     */
    inner class ClearViewsCommand: ViewCommand<LiveStreamView>("clearViews", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.clearViews()
        }
    }

    /**
     * Holds the list given to saveViews so apply can pass that same reference to a view on replay.
     */
    inner class SaveViewsCommand(val data: ArrayList<LiveStreamVideo>) : ViewCommand<LiveStreamView>("saveViews",
        AddToEndStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.saveViews(data)
        }
    }

    inner class ShowLoadersCommand: ViewCommand<LiveStreamView>("showLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.showLoaders()
        }
    }

    inner class HideLoadersCommand: ViewCommand<LiveStreamView>("hideLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.hideLoaders()
        }
    }

    inner class HideSwipeLoadersCommand: ViewCommand<LiveStreamView>("hideSwipeLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.hideSwipeLoaders()
        }
    }

    /**
     * Toast commands use SkipStrategy, so a toast already shown is not kept and does not show again
     * when a view reattaches.
     */
    inner class ShowToastSuccessFollowCommand: ViewCommand<LiveStreamView>("showToastSuccessFollow", SkipStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.showToastSuccessFollow()
        }
    }

    inner class ShowToastSuccessUnFollowCommand: ViewCommand<LiveStreamView>("showToastSuccessUnFollow", SkipStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.showToastSuccessUnFollow()
        }
    }

    inner class ShowToastSuccessBlockCommand: ViewCommand<LiveStreamView>("showToastSuccessBlock", SkipStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.showToastSuccessBlock()
        }
    }

    inner class ShowToastSuccessUnBlockCommand: ViewCommand<LiveStreamView>("showToastSuccessUnBlock", SkipStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.showToastSuccessUnBlock()
        }
    }

    /**
     * Works like SaveViewsCommand, but for the blocked-user list given to saveBlockDataViews.
     */
    inner class SaveBlockDataViewsCommand(val data: ArrayList<BlockedUser>) : ViewCommand<LiveStreamView>("saveBlockDataViews",
        AddToEndStrategy::class.java) {
        override fun apply(mvpView: LiveStreamView) {
            mvpView.saveBlockDataViews(data)
        }
    }
}
