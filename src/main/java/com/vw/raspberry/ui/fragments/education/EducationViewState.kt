/*
 * Stands between the presenter and its EducationView instances. Each interface method wraps the
 * call in a matching ViewCommand and hands it to the command queue's beforeApply. It then forwards
 * the call to every attached view and finally calls afterApply. Every command here uses
 * SkipStrategy, so the queue keeps none of them. A call made while no view is attached is
 * therefore dropped, and a view that attaches later gets nothing replayed.
 */
package com.vw.raspberry.ui.fragments.education

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.EducationListResponse
import com.vw.raspberry.models.educationData.EducationVideo

/**
 * Presenters talk to this object in place of the real view. mViews holds the currently attached
 * views, and mViewCommands holds the strategy-driven queue.
 */
class `EducationView$$State` : MvpViewState<EducationView>(), EducationView {


    override fun showLoaders() {
        val command = ShowLoadersCommand()
        // beforeApply runs before the view check, so the strategy sees the command even when no
        // view is attached. Moving it below the return would hide those calls from the queue.
        mViewCommands.beforeApply(command)

        // With no attached view the method ends here and afterApply is skipped. Under SkipStrategy
        // nothing stores the command, so the call is lost.
        if (hasNotView()) return

        // Forwards the call to every attached view in turn, so two attached views each show their
        // loaders once.
        for (view in mViews) {
            view.showLoaders()
        }

        // afterApply runs only after every view has handled the call.
        mViewCommands.afterApply(command)
    }
    /**
     * The command carries the method name and strategy the queue works with; apply repeats the
     * call on one given view.
     */
    inner class ShowLoadersCommand : ViewCommand<EducationView>("showLoaders", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.showLoaders()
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

    inner class HideLoadersCommand : ViewCommand<EducationView>("hideLoaders", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.hideLoaders()
        }
    }

    override fun hideSwipeLoaders() {
        val command = HideSwipeLoadersCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideSwipeLoaders()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideSwipeLoadersCommand : ViewCommand<EducationView>("hideSwipeLoaders", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.hideSwipeLoaders()
        }
    }

    /**
     * The response object is captured in the command and then handed to each attached view, so all
     * views receive the same instance.
     */
    override fun setAllData(data: EducationListResponse) {
        val command = SetAllDataCommand(data)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.setAllData(data)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the response so that apply can pass it on later to the view it is given.
     */
    inner class SetAllDataCommand(val data: EducationListResponse) : ViewCommand<EducationView>("setAllData", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.setAllData(data)
        }
    }

    /**
     * The call is forwarded only when a view is attached, the same as the other methods.
     */
    override fun clearViews() {
        val command = ClearViewsCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.clearViews()
        }

        mViewCommands.afterApply(command)
    }

    inner class ClearViewsCommand : ViewCommand<EducationView>("clearViews", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.clearViews()
        }
    }

    /**
     * The same list reference goes to every attached view and into the command.
     */
    override fun saveViews(data: ArrayList<EducationVideo>) {
        val command = SaveViewsCommand(data)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.saveViews(data)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the list that apply hands to the view.
     */
    inner class SaveViewsCommand(val data: ArrayList<EducationVideo>) : ViewCommand<EducationView>("saveViews", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.saveViews(data)
        }
    }

    /**
     * Toast calls follow the same path, so a confirmation issued while the screen is detached is
     * never shown.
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

    inner class ShowToastSuccessFollowCommand : ViewCommand<EducationView>("showToastSuccessFollow", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.showToastSuccessFollow()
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

    inner class ShowToastSuccessUnFollowCommand : ViewCommand<EducationView>("showToastSuccessUnFollow", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.showToastSuccessUnFollow()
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

    inner class ShowToastSuccessBlockCommand : ViewCommand<EducationView>("showToastSuccessBlock", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.showToastSuccessBlock()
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

    inner class ShowToastSuccessUnBlockCommand : ViewCommand<EducationView>("showToastSuccessUnBlock", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.showToastSuccessUnBlock()
        }
    }

    /**
     * This method works exactly like the toast methods above it.
     */
    override fun showToastSavedvideo() {
        val command = ShowToastSavedvideoCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToastSavedvideo()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowToastSavedvideoCommand : ViewCommand<EducationView>("showToastSavedvideo", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.showToastSavedvideo()
        }
    }


    /**
     * The blocked-user list is forwarded to each attached view. If no view is attached, it is
     * dropped like every other call here.
     */
    override fun saveBlockDataViews(data: ArrayList<BlockedUser>) {
        val command = SaveBlockDataViewsCommand(data)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.saveBlockDataViews(data)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the blocked-user list for apply, under the same SkipStrategy as every other command in
     * this class.
     */
    inner class SaveBlockDataViewsCommand(val data: ArrayList<BlockedUser>) : ViewCommand<EducationView>("saveBlockDataViews", SkipStrategy::class.java) {
        override fun apply(mvpView: EducationView) {
            mvpView.saveBlockDataViews(data)
        }
    }
  }
