/*
 * Records every HomeView call as a Moxy command, so it reaches each attached view now and is
 * replayed to views that attach later. Each override builds its command and lets the command
 * queue's strategy register it through beforeApply. It then forwards the call to every view in
 * mViews and calls afterApply. When no view is attached, the method returns right after
 * beforeApply, so the command stays queued and reaches the next view only through replay. List and
 * loader commands pile up in order, while toast commands are removed once shown.
 */
package com.vw.raspberry.ui.fragments.home

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.Data
import com.vw.raspberry.models.Activity
import java.util.ArrayList

/**
 * Implements HomeView itself, so presenter calls land here rather than on a real view;
 * mViewCommands and mViews are inherited from MvpViewState and shared by every method below.
 */
class `HomeView$$State` : MvpViewState<HomeView>(), HomeView {

    override fun clearPostsList() {
        val command = ClearPostsListCommand()
        // beforeApply must come first so the command is queued even when hasNotView() ends the
        // method early; every override below keeps this same order of steps.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply and leaves the command queued. For the one-shot toast
        // commands, this is what lets a toast raised while no view is attached still show once on
        // the next attach.
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.clearPostsList()
        }
        mViewCommands.afterApply(command)
    }
    override fun clearViews() {
        val command = ClearViewsCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.clearViews()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * SaveViewsCommand stores this same list reference, not a copy, so later changes to the list
     * also change what a replay delivers.
     */
    override fun saveViews(data: ArrayList<Activity>) {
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
     * Uses OneExecutionStateStrategy: with a view attached, the message shows once and afterApply
     * drops it; with none attached, it waits for the next view.
     */
    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToast(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Loader commands use AddToEndStrategy, so each call adds one more queue entry. A view
     * attaching after showLoader, hideLoader, showLoader replays all three in that order and ends
     * with the loader shown.
     */
    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoader() {
        val command = HideLoaderCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideSwipeLoader() {
        val command = HideSwipeLoaderCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideSwipeLoader()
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

    /**
     * Queued with AddToEndStrategy, unlike the toasts, so this command stays in the queue after it
     * runs and is replayed on each later attach.
     */
    override fun navigateToLoginScreen() {
        val command = NavigateToLoginScreenCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.navigateToLoginScreen()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command pairs a tag with AddToEndStrategy, or OneExecutionStateStrategy for toasts; apply
     * repeats the original call on one view during replay.
     */
    inner class ClearPostsListCommand :
        ViewCommand<HomeView>("clearPostsList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.clearPostsList()
        }
    }

    inner class ClearViewsCommand :
        ViewCommand<HomeView>("clearViews", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.clearViews()
        }
    }

    /**
     * Holds the list given to saveViews, so replay passes that same list object to a newly
     * attached view.
     */
    inner class SaveViewsCommand(
        val data: ArrayList<Activity>
    ) : ViewCommand<HomeView>("saveViews", AddToEndStrategy::class.java) {

        override fun apply(mvpView: HomeView) {
            mvpView.saveViews(data)
        }
    }

    /**
     * message is stored so that a replay shows the same text.
     */
    inner class ShowToastCommand(val message: String) :
        ViewCommand<HomeView>("showToast", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: HomeView) {
            mvpView.showToast(message)
        }
    }

    inner class ShowLoaderCommand : ViewCommand<HomeView>("showLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showLoader()
        }
    }

    inner class HideLoaderCommand : ViewCommand<HomeView>("hideLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.hideLoader()
        }
    }

    inner class HideSwipeLoaderCommand : ViewCommand<HomeView>("hideSwipeLoader", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.hideSwipeLoader()
        }
    }

    inner class ShowToastSuccessBlockCommand : ViewCommand<HomeView>("showToastSuccessBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showToastSuccessBlock()
        }
    }

    inner class ShowToastSuccessUnBlockCommand : ViewCommand<HomeView>("showToastSuccessUnBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showToastSuccessUnBlock()
        }
    }

    inner class ShowToastSuccessFollowCommand : ViewCommand<HomeView>("showToastSuccessFollow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showToastSuccessFollow()
        }
    }

    inner class ShowToastSuccessUnFollowCommand : ViewCommand<HomeView>("showToastSuccessUnFollow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.showToastSuccessUnFollow()
        }
    }
    inner class NavigateToLoginScreenCommand : ViewCommand<HomeView>("navigateToLoginScreen", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HomeView) {
            mvpView.navigateToLoginScreen()
        }
    }

    /**
     * Follows the same queue, early return, forward and afterApply steps as the methods above; the
     * list is kept by reference for replay.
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
    inner class SaveBlockDataViewsCommand(
        val data: ArrayList<BlockedUser>
    ) : ViewCommand<HomeView>("saveBlockDataViews", AddToEndStrategy::class.java) {

        override fun apply(mvpView: HomeView) {
            mvpView.saveBlockDataViews(data)
        }
    }
    /**
     * Same steps as saveBlockDataViews; each call adds one more replayable entry under
     * AddToEndStrategy.
     */
    override fun saveSearchUserViews(data: ArrayList<Data>) {
        val command = SaveSearchUserViewsCommand(data)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.saveSearchUserViews(data)
        }
        mViewCommands.afterApply(command)
    }
    inner class SaveSearchUserViewsCommand(
        val data: ArrayList<Data>
    ) : ViewCommand<HomeView>("saveSearchUserViews", AddToEndStrategy::class.java) {

        override fun apply(mvpView: HomeView) {
            mvpView.saveSearchUserViews(data)
        }
    }
}
