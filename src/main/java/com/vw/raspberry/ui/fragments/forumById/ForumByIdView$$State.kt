/*
 * Implements ForumByIdView as a Moxy view state that records each call as a command and forwards
 * it to the attached views. Every method follows the same order: build the command, let
 * beforeApply add it to mViewCommands under AddToEndStrategy, return early if no view is attached,
 * otherwise call each attached view, then afterApply. Because every command uses AddToEndStrategy,
 * the queue keeps all of them in call order. A view that attaches later has the whole sequence
 * replayed through each command's apply.
 */
package com.vw.raspberry.ui.fragments.forumById

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.vw.raspberry.models.topic.Topics
import java.util.ArrayList

open class `ForumByIdView$$State` : MvpViewState<ForumByIdView>(), ForumByIdView {
    override fun clearViews() {
        val viewCommand = ClearViewsCommand()
        // Recording happens before the view check, so a call made while the fragment is detached
        // is not lost; it waits for the next attach.
        mViewCommands.beforeApply(viewCommand)

        // When hasNotView is true the command stays queued and is delivered only through replay.
        if (hasNotView()) {
            return
        }

        // Each attached view receives the call directly here instead of through apply.
        for (view: ForumByIdView in mViews) {
            view.clearViews()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * apply replays the command on a view that attaches after the command was recorded.
     */
    open inner class ClearViewsCommand : ViewCommand<ForumByIdView>(
        "clearViews",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ForumByIdView) {
            mvpView.clearViews()
        }
    }

    /**
     * A cached load followed by a first network page queues clearViews, setTopics, clearViews,
     * setTopics, and replay repeats exactly that sequence on a newly attached view.
     */
    override fun setTopics(data: ArrayList<Topics>) {
        val viewCommand = SetTopicsCommand(data)
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ForumByIdView in mViews) {
            view.setTopics(data)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * data is kept by reference, so replay passes the same list object that setTopics first
     * received.
     */
    open inner class SetTopicsCommand (val data: ArrayList<Topics>): ViewCommand<ForumByIdView>(
        "setTopics",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ForumByIdView) {
            mvpView.setTopics(data)
        }
    }

    /**
     * Each request can call hideLoader more than once, for example after the cache load and again
     * after the response, and every call stays queued for replay.
     */
    override fun hideLoader() {
        val viewCommand = HideLoaderCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ForumByIdView in mViews) {
            view.hideLoader()
        }

        mViewCommands.afterApply(viewCommand)
    }

    open inner class HideLoaderCommand : ViewCommand<ForumByIdView>(
        "hideLoader",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ForumByIdView) {
            mvpView.hideLoader()
        }
    }

    /**
     * haveSubscribe and dontHaveSubscribe both stay queued, so on replay the one recorded last is
     * applied last and decides the shown state.
     */
    override fun haveSubscribe() {
        val viewCommand = HaveSubscribeCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ForumByIdView in mViews) {
            view.haveSubscribe()
        }

        mViewCommands.afterApply(viewCommand)
    }

    open inner class HaveSubscribeCommand : ViewCommand<ForumByIdView>(
        "haveSubscribe",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ForumByIdView) {
            mvpView.haveSubscribe()
        }
    }

    override fun dontHaveSubscribe() {
        val viewCommand = DontHaveSubscribeCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ForumByIdView in mViews) {
            view.dontHaveSubscribe()
        }

        mViewCommands.afterApply(viewCommand)
    }

    open inner class DontHaveSubscribeCommand : ViewCommand<ForumByIdView>(
        "dontHaveSubscribe",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ForumByIdView) {
            mvpView.dontHaveSubscribe()
        }
    }

    /**
     * changeStatusToSubscribe and changeStatusToUnsubscribe accumulate the same way, and after
     * replay the button reflects whichever was recorded last.
     */
    override fun changeStatusToSubscribe() {
        val viewCommand = ChangeStatusToSubscribeCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ForumByIdView in mViews) {
            view.changeStatusToSubscribe()
        }

        mViewCommands.afterApply(viewCommand)
    }

    open inner class ChangeStatusToSubscribeCommand : ViewCommand<ForumByIdView>(
        "changeStatusToSubscribe",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ForumByIdView) {
            mvpView.changeStatusToSubscribe()
        }
    }

    override fun changeStatusToUnsubscribe() {
        val viewCommand = ChangeStatusToUnsubscribeCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ForumByIdView in mViews) {
            view.changeStatusToUnsubscribe()
        }

        mViewCommands.afterApply(viewCommand)
    }

    open inner class ChangeStatusToUnsubscribeCommand : ViewCommand<ForumByIdView>(
        "changeStatusToUnsubscribe",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ForumByIdView) {
            mvpView.changeStatusToUnsubscribe()
        }
    }

    /**
     * Toast commands are queued like the others, so a replay on reattach calls
     * showToastSuccessSubscribed again.
     */
    override fun showToastSuccessSubscribed() {
        val viewCommand = ShowToastSuccessSubscribedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ForumByIdView in mViews) {
            view.showToastSuccessSubscribed()
        }

        mViewCommands.afterApply(viewCommand)
    }

    open inner class ShowToastSuccessSubscribedCommand : ViewCommand<ForumByIdView>(
        "showToastSuccessSubscribed",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ForumByIdView) {
            mvpView.showToastSuccessSubscribed()
        }
    }

    /**
     * Likewise, every recorded unsubscribe toast is shown again when a view attaches and the queue
     * is replayed.
     */
    override fun showToastSuccessUnsubscribed() {
        val viewCommand = ShowToastSuccessUnsubscribedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ForumByIdView in mViews) {
            view.showToastSuccessUnsubscribed()
        }

        mViewCommands.afterApply(viewCommand)
    }

    open inner class ShowToastSuccessUnsubscribedCommand : ViewCommand<ForumByIdView>(
        "showToastSuccessUnsubscribed",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: ForumByIdView) {
            mvpView.showToastSuccessUnsubscribed()
        }
    }
}
