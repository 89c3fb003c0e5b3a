/*
 * Stands between the presenter and the search screens attached to it, and implements SearchView
 * itself. Each method wraps its call and arguments in a command object and hands it to the command
 * queue's beforeApply. If no view is attached, the method returns at once. Otherwise it calls the
 * same method on every attached view, then hands the command to afterApply. The inner command
 * classes carry the arguments and replay the call in apply. All are tagged with SkipStrategy, so
 * none is kept for a view that attaches later.
 */
package com.vw.raspberry.ui.fragments.search

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.vw.raspberry.api.responseObject.SearchResultResponse
import com.vw.raspberry.models.search.Post
import com.vw.raspberry.models.topic.Topics
import java.util.ArrayList

open class `SearchView$$State` : MvpViewState<SearchView>(), SearchView {
    override fun hideLoaders() {
        // The command is built and passed to beforeApply before the view check, so the queue's
        // strategy sees every call, even one made while no view is attached.
        val command: ViewCommand<SearchView> = HideLoadersCommand()
        this.mViewCommands.beforeApply(command)
        // With no attached view the call is lost under SkipStrategy, and afterApply is never
        // reached for this command.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the call in the order mViews yields them, one after another
        // on the calling thread.
        val iterator: Iterator<SearchView> = mViews.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.hideLoaders()
        }
        // afterApply runs once, after all views have handled the call, so the strategy finishes
        // its bookkeeping last.
        this.mViewCommands.afterApply(command)

    }

    override fun setAllData(data: SearchResultResponse) {
        // The command keeps a reference to the response, not a copy, so apply passes the same
        // object to a view.
        val command: ViewCommand<SearchView> = SetAllDataCommand(data)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

            val iterator: Iterator<SearchView> = mViews.iterator()

            while(iterator.hasNext()) {
                val view = iterator.next()
                view.setAllData(data)
            }

        this.mViewCommands.afterApply(command)
    }

    override fun saveViews(data: ArrayList<Topics>) {
        // Each view gets the same ArrayList instance, so a view that changes the list changes it
        // for any other attached view too.
        val command: ViewCommand<SearchView> = SaveViewsCommand(data)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        val iterator: Iterator<SearchView> = mViews.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.saveViews(data)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun savevideoViews(data: ArrayList<Post>) {
        // Same flow as saveViews, but carrying the list of posts.
        val command: ViewCommand<SearchView> = SavevideoViewsCommand(data)
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        val iterator: Iterator<SearchView> = mViews.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.savevideoViews(data)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showToastSuccessFollow() {
        // Toast commands carry no arguments; each one only names the method to call back.
        val command: ViewCommand<SearchView> = ShowToastSuccessFollowCommand()
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        val iterator: Iterator<SearchView> = mViews.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showToastSuccessFollow()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showToastSuccessUnFollow() {
        val command: ViewCommand<SearchView> = ShowToastSuccessUnFollowCommand()
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        val iterator: Iterator<SearchView> = mViews.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showToastSuccessUnFollow()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Block and unblock confirmations follow the same path as the follow ones above.
     */
    override fun showToastSuccessBlock() {
        val command: ViewCommand<SearchView> = ShowToastSuccessBlockCommand()
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        val iterator: Iterator<SearchView> = mViews.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showToastSuccessBlock()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showToastSuccessUnBlock() {
        val command: ViewCommand<SearchView> = ShowToastSuccessUnBlockCommand()
        this.mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        val iterator: Iterator<SearchView> = mViews.iterator()

        while(iterator.hasNext()) {
            val view = iterator.next()
            view.showToastSuccessUnBlock()
        }
        this.mViewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag and matches the method name; the
     * strategy class decides how the queue treats the command.
     */
    inner class HideLoadersCommand : ViewCommand<SearchView>("hideLoaders", SkipStrategy::class.java) {
        public override fun apply(mvpView: SearchView) {
            mvpView.hideLoaders()
        }
    }

    inner class SetAllDataCommand(@JvmField val data: SearchResultResponse) : ViewCommand<SearchView>("setAllData", SkipStrategy::class.java) {
        public override fun apply(mvpView: SearchView) {
            mvpView.setAllData(data)
        }
    }
    inner class SaveViewsCommand(@JvmField val data: ArrayList<Topics>) : ViewCommand<SearchView>("saveViews", SkipStrategy::class.java) {
        public override fun apply(mvpView: SearchView) {
            mvpView.saveViews(data)
        }
    }
    inner class SavevideoViewsCommand(@JvmField val data: ArrayList<Post>) : ViewCommand<SearchView>("savevideoViews", SkipStrategy::class.java) {
        public override fun apply(mvpView: SearchView) {
            mvpView.savevideoViews(data)
        }
    }
    inner class ShowToastSuccessFollowCommand() : ViewCommand<SearchView>("showToastSuccessFollow", SkipStrategy::class.java) {
        public override fun apply(mvpView: SearchView) {
            mvpView.showToastSuccessFollow()
        }
    }
    inner class ShowToastSuccessUnFollowCommand() : ViewCommand<SearchView>("showToastSuccessUnFollow", SkipStrategy::class.java) {
        public override fun apply(mvpView: SearchView) {
            mvpView.showToastSuccessUnFollow()
        }
    }
    inner class ShowToastSuccessBlockCommand() : ViewCommand<SearchView>("showToastSuccessBlock", SkipStrategy::class.java) {
        public override fun apply(mvpView: SearchView) {
            mvpView.showToastSuccessBlock()
        }
    }
    /**
     * Like the other command classes, apply only forwards the call to the view it is given.
     */
    inner class ShowToastSuccessUnBlockCommand() : ViewCommand<SearchView>("showToastSuccessUnBlock", SkipStrategy::class.java) {
        public override fun apply(mvpView: SearchView) {
            mvpView.showToastSuccessUnBlock()
        }
    }

}
