/*
 * Stands between FavouriteTopicsPresenter and the attached fragments. Each view method wraps its
 * call in a command, records it with mViewCommands and, if any view is attached, runs it on all of
 * them. Recorded commands are what Moxy replays to a view that attaches later. The strategy on
 * each command decides what stays recorded: OneExecutionStateStrategy drops the command once it
 * has been applied, while AddToEndStrategy keeps it in the queue.
 */
package com.vw.raspberry.ui.fragments.favouriteTopics

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.models.favouriteTopics.FavouriteTopicsList

class `FavouriteTopicsView$$State` : MvpViewState<FavouriteTopicsView>(), FavouriteTopicsView {
    inner class ShowToastEmptyDataCommand :
        ViewCommand<FavouriteTopicsView>("showToastEmptyData", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavouriteTopicsView) {
            mvpView.showToastEmptyData()
        }
    }

    override fun showToastEmptyData() {
        val cmd = ShowToastEmptyDataCommand()
        mViewCommands.beforeApply(cmd)
        // With no view attached, the command stays recorded and afterApply is skipped. For
        // example, a failed load while the fragment is stopped leaves hideLoaders and
        // showToastEmptyData queued; both run in that order when the fragment attaches, and the
        // toast command is then discarded.
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastEmptyData()
        }
        mViewCommands.afterApply(cmd)
    }

    inner class ShowToastDeleteSuccessCommand :
        ViewCommand<FavouriteTopicsView>("showToastDeleteSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavouriteTopicsView) {
            mvpView.showToastDeleteSuccess()
        }
    }

    override fun showToastDeleteSuccess() {
        val cmd = ShowToastDeleteSuccessCommand()
        mViewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.showToastDeleteSuccess()
        }
        mViewCommands.afterApply(cmd)
    }

    inner class HideLoadersCommand :
        ViewCommand<FavouriteTopicsView>("hideLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavouriteTopicsView) {
            mvpView.hideLoaders()
        }
    }

    override fun hideLoaders() {
        val cmd = HideLoadersCommand()
        mViewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (view in mViews) {
            view.hideLoaders()
        }
        mViewCommands.afterApply(cmd)
    }

    /**
     * Keeps the list reference. Under AddToEndStrategy every addData call stays queued, so a view
     * that attaches later receives each batch in call order.
     */
    inner class AddDataCommand(val data: java.util.ArrayList<FavouriteTopicsList>) :
        ViewCommand<FavouriteTopicsView>("addData", AddToEndStrategy::class.java) {
        override fun apply(mvpView: FavouriteTopicsView) {
            mvpView.addData(data)
        }
    }

    override fun addData(data: java.util.ArrayList<FavouriteTopicsList>) {
        val command = AddDataCommand(data)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.addData(data)
        }

        mViewCommands.afterApply(command)
    }
}
