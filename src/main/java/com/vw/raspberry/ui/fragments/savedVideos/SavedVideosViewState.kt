/*
 * Stands between the presenter and the fragment, recording each view call as a command so it can
 * reach every attached view now and be replayed to views that attach later. Each method builds its
 * command, records it with beforeApply, stops if no view is attached, else calls each view
 * directly and then lets the strategy act through afterApply. saveViews and hideLoaders use
 * AddToEndStrategy; the five toasts use OneExecutionStateStrategy.
 */
package com.vw.raspberry.ui.fragments.savedVideos

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.vw.raspberry.models.savedVideosData.VideosForSaved

class `SavedVideosView$$State` : MvpViewState<SavedVideosView>(), SavedVideosView {

    /**
     * AddToEndStrategy appends every command in call order. A view that attaches later replays all
     * of them; toasts are shown once.
     */
    inner class SaveViewsCommand(val data: ArrayList<VideosForSaved>) :
        ViewCommand<SavedVideosView>("saveViews", AddToEndStrategy::class.java) {
        /**
         * Used on replay; a live call reaches each view through the loop in saveViews instead.
         */
        override fun apply(mvpView: SavedVideosView) {
            mvpView.saveViews(data)
        }
    }

    override fun saveViews(data: ArrayList<VideosForSaved>) {
        val command = SaveViewsCommand(data)
        // Recording comes before the view check, so a call made with no view attached is kept for
        // later. Example: saveViews with 10 items, then with 5, both while detached; on attach the
        // view receives saveViews twice, 10 items then 5, in that order.
        mViewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a detached call stays exactly as beforeApply
        // recorded it.
        if (hasNotView()) return
        for (view in mViews) {
            view.saveViews(data)
        }
        // Runs only after every attached view has been called.
        mViewCommands.afterApply(command)
    }

    inner class HideLoadersCommand: ViewCommand<SavedVideosView>("hideLoaders", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SavedVideosView) {
            mvpView.hideLoaders()
        }
    }

    override fun hideLoaders() {
        val command = HideLoadersCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.hideLoaders()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastCommand: ViewCommand<SavedVideosView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedVideosView) {
            mvpView.showToast()
        }
    }

    override fun showToast() {
        val command = ShowToastCommand()
        // A toast raised with no view attached stays recorded and shows when a view attaches;
        // after delivery, afterApply drops it.
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToast()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastSuccessFollowCommand: ViewCommand<SavedVideosView>("showToastSuccessFollow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedVideosView) {
            mvpView.showToastSuccessFollow()
        }
    }

    /**
     * Each toast method below follows the same steps as showToast; only the view method called
     * differs.
     */
    override fun showToastSuccessFollow() {
        val command = ShowToastSuccessFollowCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastSuccessFollow()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastSuccessUnFollowCommand: ViewCommand<SavedVideosView>("showToastSuccessUnFollow", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedVideosView) {
            mvpView.showToastSuccessUnFollow()
        }
    }

    override fun showToastSuccessUnFollow() {
        val command = ShowToastSuccessUnFollowCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastSuccessUnFollow()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastSuccessBlockCommand: ViewCommand<SavedVideosView>("showToastSuccessBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedVideosView) {
            mvpView.showToastSuccessBlock()
        }
    }

    override fun showToastSuccessBlock() {
        val command = ShowToastSuccessBlockCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastSuccessBlock()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowToastSuccessUnBlockCommand: ViewCommand<SavedVideosView>("showToastSuccessUnBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SavedVideosView) {
            mvpView.showToastSuccessUnBlock()
        }
    }

    override fun showToastSuccessUnBlock() {
        val command = ShowToastSuccessUnBlockCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in mViews) {
            view.showToastSuccessUnBlock()
        }
        mViewCommands.afterApply(command)
    }

}
