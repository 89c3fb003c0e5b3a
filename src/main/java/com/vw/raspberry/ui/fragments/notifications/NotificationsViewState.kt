/*
 * Implements the notifications view by turning each call into a command, queuing it, and then
 * passing it to every attached view. Each method runs the same steps: build the command, hand it
 * to beforeApply, return early if no view is attached, otherwise call every view and finish with
 * afterApply. The early return skips afterApply, so the command stays queued and reaches a view
 * that attaches later. Hide, clear and save use AddToEndStrategy, while the empty-list toast uses
 * OneExecutionStateStrategy.
 */
package com.vw.raspberry.ui.fragments.notifications

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.models.notifications.Notifications

import java.util.ArrayList

// Records every view call as a command so it can be replayed to views attached later.
class `NotificationsView$$State` : MvpViewState<NotificationsView>(), NotificationsView {

    override fun hideLoaders() {
        val hideLoadersCommand = HideLoadersCommand()
        mViewCommands.beforeApply(hideLoadersCommand)

        // With no view attached, the command is only queued, and it is delivered when a view
        // attaches.
        if (hasNotView()) return

        for (view in mViews) {
            view.hideLoaders()
        }

        mViewCommands.afterApply(hideLoadersCommand)
    }

    /**
     * AddToEndStrategy keeps every call in the queue, so a reattached view receives all of them in
     * their original order; the toast is shown once.
     */
    inner class HideLoadersCommand : ViewCommand<NotificationsView>("hideLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NotificationsView) {
            mvpView.hideLoaders()
        }
    }

    override fun clearViews() {
        val clearViewsCommand = ClearViewsCommand()
        mViewCommands.beforeApply(clearViewsCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.clearViews()
        }

        mViewCommands.afterApply(clearViewsCommand)
    }

    inner class ClearViewsCommand : ViewCommand<NotificationsView>("clearViews", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NotificationsView) {
            mvpView.clearViews()
        }
    }

    override fun saveViews(notifications: ArrayList<Notifications>) {
        val saveViewsCommand = SaveViewsCommand(notifications)
        mViewCommands.beforeApply(saveViewsCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.saveViews(notifications)
        }

        mViewCommands.afterApply(saveViewsCommand)
    }

    /**
     * Holds the same list object that was passed in, so a replay shows that list's contents as
     * they are when the replay happens.
     */
    inner class SaveViewsCommand(val notifications: ArrayList<Notifications>) : ViewCommand<NotificationsView>("saveViews", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NotificationsView) {
            mvpView.saveViews(notifications)
        }
    }

    override fun showToastDontHaveNotifications() {
        val showToastDontHaveNotificationsCommand = ShowToastDontHaveNotificationsCommand()
        mViewCommands.beforeApply(showToastDontHaveNotificationsCommand)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastDontHaveNotifications()
        }

        mViewCommands.afterApply(showToastDontHaveNotificationsCommand)
    }

    /**
     * Unlike the other commands, this one uses OneExecutionStateStrategy, which drops it after it
     * is applied; a call made while no view is attached waits in the queue until one attaches.
     */
    inner class ShowToastDontHaveNotificationsCommand : ViewCommand<NotificationsView>("showToastDontHaveNotifications", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: NotificationsView) {
            mvpView.showToastDontHaveNotifications()
        }
    }
}
