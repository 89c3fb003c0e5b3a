/*
 * Keeps the forums screen's state across view detach and reattach. Each ForumsView call is wrapped
 * in a command object and handed to mViewCommands before any view is touched. That way, calls made
 * while no view is attached can still be applied to a view that attaches later. All six methods
 * follow the same order: build the command, beforeApply, return early when there is no view,
 * forward the call, then afterApply.
 */
package com.vw.raspberry.ui.fragments.forums

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.models.topic.Topics

// Records each view command and applies it to every attached view.
open class `ForumsView$$State` : MvpViewState<ForumsView>(), ForumsView {

    override fun setForums(forumItemsList: ArrayList<Forums>) {

        val command = SetForumsCommand(forumItemsList)
        // beforeApply runs ahead of the hasNotView check, so the command is recorded even when
        // nothing is attached to receive it.
        mViewCommands.beforeApply(command)

        // With no view attached, this returns before afterApply; the command stays recorded but
        // has reached no one yet.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setForums(forumItemsList)
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command)


    }

    override fun setLatestDiscussion(latestDiscussionItemsList: ArrayList<Topics>) {

        val command = SetLatestDiscussionCommand(latestDiscussionItemsList)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.setLatestDiscussion(latestDiscussionItemsList)
        }

        mViewCommands.afterApply(command)


    }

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

    override fun showErrorMessage(message: String) {

        val command = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showErrorMessage(message)
        }

        mViewCommands.afterApply(command)


    }

    /**
     * AddToEndStrategy appends each command. Repeated setForums calls therefore all stay recorded
     * and are applied again in call order. The list is held by reference, not copied, so later
     * changes to it show up when it is applied to a new view.
     */
    inner class SetForumsCommand(val forumItemsList: ArrayList<Forums>) :
        ViewCommand<ForumsView>("setForums", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ForumsView) {
            mvpView.setForums(forumItemsList)
        }
    }

    inner class SetLatestDiscussionCommand(val latestDiscussionItemsList: ArrayList<Topics>) :
        ViewCommand<ForumsView>("setLatestDiscussion", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ForumsView) {
            mvpView.setLatestDiscussion(latestDiscussionItemsList)
        }
    }

    /**
     * Loader commands also append. A showLoader followed by hideLoader is applied in that order,
     * leaving the loader hidden on a reattached view.
     */
    inner class ShowLoaderCommand :
        ViewCommand<ForumsView>("showLoader", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ForumsView) {
            mvpView.showLoader()
        }
    }

    inner class HideLoaderCommand :
        ViewCommand<ForumsView>("hideLoader", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ForumsView) {
            mvpView.hideLoader()
        }
    }

    inner class HideSwipeLoadersCommand :
        ViewCommand<ForumsView>("hideSwipeLoaders", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ForumsView) {
            mvpView.hideSwipeLoaders()
        }
    }

    /**
     * The message is kept, so an error raised while no view is attached still reaches a view that
     * attaches afterwards.
     */
    inner class ShowErrorMessageCommand(val message: String) :
        ViewCommand<ForumsView>("showErrorMessage", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ForumsView) {
            mvpView.showErrorMessage(message)
        }
    }

}
