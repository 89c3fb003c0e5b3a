/*
 * Sits between the presenter and any attached UserProfileView. Each view method wraps its call in
 * a ViewCommand and records it through mViewCommands.beforeApply. It then forwards the call to
 * every attached view and finally calls afterApply. The order matters: the command is recorded
 * before the hasNotView check. So a call made while no view is attached is not lost; its strategy
 * keeps it and it is replayed when a view attaches. setData and hideLoader use AddToEndStrategy,
 * and the four toast calls use OneExecutionStateStrategy.
 */
package com.vw.raspberry.ui.fragments.userProfile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.models.userProfileData.MemberProfileResponse

// Moxy resolves the view state by the "$$State" class name.
class `UserProfileView$$State` : MvpViewState<UserProfileView>(), UserProfileView {


    override fun setData(data: MemberProfileResponse) {
        // The command is built before the view check so it can be stored even when nothing is
        // attached to receive it.
        var alterData = SetDataCommand(data)
        mViewCommands.beforeApply(alterData)

        // Returning here skips both delivery and afterApply, leaving the command in the queue for
        // the next view that attaches.
        if(hasNotView()) return

        // Every attached view gets the same data object, not a copy made here.
        mViews.forEach { it.setData(data) }

        // afterApply lets the strategy prune the queue. Only once a view has actually received the
        // command does the strategy get this chance.
        mViewCommands.afterApply(alterData)
    }

    override fun hideLoader() {
        var alterData = HideLoaderCommand()
        mViewCommands.beforeApply(alterData)

        if(hasNotView()) return

        mViews.forEach { it.hideLoader() }

        mViewCommands.afterApply(alterData)
    }

    override fun showToastSuccessBlock() {
        var alterData = ShowToastSuccessBlockCommand()
        mViewCommands.beforeApply(alterData)

        if(hasNotView()) return

        mViews.forEach { it.showToastSuccessBlock() }

        mViewCommands.afterApply(alterData)
    }

    override fun showToastSuccessUnBlock() {
        var alterData = ShowToastSuccessUnBlockCommand()
        mViewCommands.beforeApply(alterData)

        if(hasNotView()) return

        mViews.forEach { it.showToastSuccessUnBlock() }

        mViewCommands.afterApply(alterData)
    }

    override fun showToastSuccessFollow() {
        var alterData = ShowToastSuccessFollowCommand()
        mViewCommands.beforeApply(alterData)

        if(hasNotView()) return

        mViews.forEach { it.showToastSuccessFollow() }

        mViewCommands.afterApply(alterData)
    }

    override fun showToastSuccessUnFollow() {
        var alterData = ShowToastSuccessUnFollowCommand()
        mViewCommands.beforeApply(alterData)

        if(hasNotView()) return

        mViews.forEach { it.showToastSuccessUnFollow() }

        mViewCommands.afterApply(alterData)
    }


    /**
     * AddToEndStrategy appends each command, so repeated setData calls accumulate and are all
     * replayed to a reattached view; toasts are shown once.
     */
    inner class SetDataCommand(@JvmField val data : MemberProfileResponse) : ViewCommand<UserProfileView>("setData", AddToEndStrategy::class.java) {

        override fun apply(mvpView: UserProfileView) {
            mvpView.setData(data)
        }

    }

    /**
     * Like setData, every hideLoader call is appended and kept, so a reattached view also replays
     * it after the data commands that preceded it.
     */
    inner class HideLoaderCommand : ViewCommand<UserProfileView>("hideLoader", AddToEndStrategy::class.java) {

        override fun apply(mvpView: UserProfileView) {
            mvpView.hideLoader()
        }

    }

    /**
     * OneExecutionStateStrategy keeps this command only until it has been applied to a view.
     * afterApply then removes it, so a reattached view does not show the toast again. If no view
     * was attached, the toast waits and appears once on attachment.
     */
    inner class ShowToastSuccessBlockCommand : ViewCommand<UserProfileView>("showToastSuccessBlock", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: UserProfileView) {
            mvpView.showToastSuccessBlock()
        }

    }

    inner class ShowToastSuccessUnBlockCommand : ViewCommand<UserProfileView>("showToastSuccessUnBlock", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: UserProfileView) {
            mvpView.showToastSuccessUnBlock()
        }

    }

    inner class ShowToastSuccessFollowCommand : ViewCommand<UserProfileView>("showToastSuccessFollow", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: UserProfileView) {
            mvpView.showToastSuccessFollow()
        }

    }

    inner class ShowToastSuccessUnFollowCommand : ViewCommand<UserProfileView>("showToastSuccessUnFollow", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: UserProfileView) {
            mvpView.showToastSuccessUnFollow()
        }

    }




}
