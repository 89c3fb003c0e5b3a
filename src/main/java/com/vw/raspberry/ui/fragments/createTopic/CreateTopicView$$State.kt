/*
 * Turns each CreateTopicView call from the presenter into a command and relays it to every
 * attached view, so a call made while no view is attached is still delivered later. Each method
 * builds its command, passes it to mViewCommands, calls each attached view, then marks the command
 * applied. Both commands use AddToEndStrategy, which appends them to the queue so they are
 * replayed when a view attaches.
 */
package com.vw.raspberry.ui.fragments.createTopic

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

open class `CreateTopicView$$State` : MvpViewState<CreateTopicView>(), CreateTopicView {

    override fun hideLoader() {
        val command: HideLoaderCommand = HideLoaderCommand()
        // The command is queued before the view check, so an early return with no view keeps it
        // for later delivery.
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        val iterator: Iterator<*> = this.mViews.iterator()
        while(iterator.hasNext()) {
            val view: CreateTopicView = iterator.next() as CreateTopicView
            view.hideLoader()
        }
        this.mViewCommands.afterApply(command)
    }

    override fun showSuccessToast() {
        val command: ShowSuccessToastCommand = ShowSuccessToastCommand()
        this.mViewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        val iterator: Iterator<*> = this.mViews.iterator()
        while(iterator.hasNext()) {
            val view: CreateTopicView = iterator.next() as CreateTopicView
            view.showSuccessToast()
        }
        this.mViewCommands.afterApply(command)
    }


    inner class HideLoaderCommand : ViewCommand<CreateTopicView> {
        constructor() : super("hideLoader", AddToEndStrategy::class.java)

        /**
         * This is the path used when a queued hideLoader is replayed on a newly attached view.
         */
        override fun apply(mvpView: CreateTopicView) {
            mvpView.hideLoader()
        }
    }

    inner class ShowSuccessToastCommand : ViewCommand<CreateTopicView> {
        constructor() : super("showSuccessToast", AddToEndStrategy::class.java)

        override fun apply(mvpView: CreateTopicView) {
            mvpView.showSuccessToast()
        }
    }
}
