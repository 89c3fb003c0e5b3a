/*
 * Sits between the presenter and any attached VideoView instances, turning each VideoView call
 * into a command object before delivering it. Every method follows the same order: build the
 * command, let the queue's strategy see it through beforeApply, stop if no view is attached,
 * forward the call to each attached view, then report delivery through afterApply. Every command
 * here is tagged with SkipStrategy, so it is not kept for replay, and a call made while no view is
 * attached is lost. The inner command classes let the queue hold a call and apply it to one view.
 */
package com.vw.raspberry.ui.fragments.video

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.VideosResponse
import com.vw.raspberry.models.videoData.Video
import java.util.ArrayList

class `VideoView$$State`: MvpViewState<VideoView>(), VideoView {
    override fun setAllData(data: VideosResponse) {

        val command = SetAllDataCommand(data)
        // beforeApply runs ahead of the attach check, so the strategy is consulted for every call,
        // including calls that reach no view.
        mViewCommands.beforeApply(command)

      // With no attached view the method returns here, and afterApply is never called for this
      // command.
      if (hasNotView()) return

        // mViews may hold several views, and each one gets the same response object.
        for (view in mViews) {
            view.setAllData(data)
        }

       mViewCommands.afterApply(command)
    }

    /**
     * Same delivery path as setAllData, with no payload to carry.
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

    /**
     * The list is forwarded as received to every view, and the command keeps the same reference
     * rather than a snapshot.
     */
    override fun saveViews(data : ArrayList<Video>) {

        val command = SaveViewsCommand(data)
        mViewCommands.beforeApply(command)

      if (hasNotView()) return

        for (view in mViews) {
            view.saveViews(data)
        }

       mViewCommands.afterApply(command)
    }

    /**
     * showLoaders, hideLoaders and hideSwipeLoaders each go out as separate commands; nothing here
     * pairs a show with a later hide.
     */
    override fun showLoaders() {

        val command = ShowLoadersCommand()
        mViewCommands.beforeApply(command)

      if (hasNotView()) return

        for (view in mViews) {
            view.showLoaders()
        }

       mViewCommands.afterApply(command)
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

    override fun hideSwipeLoaders() {

        val command = HideSwipeLoadersCommand()
        mViewCommands.beforeApply(command)

      if (hasNotView()) return

        for (view in mViews) {
            view.hideSwipeLoaders()
        }

       mViewCommands.afterApply(command)
    }

    /**
     * The name is passed unchanged to each attached view.
     */
    override fun showToastSuccessFollow( authname : String) {

        val command = ShowToastSuccessFollowCommand(authname)
        mViewCommands.beforeApply(command)

      if (hasNotView()) return

        for (view in mViews) {
            view.showToastSuccessFollow(authname)
        }

       mViewCommands.afterApply(command)
    }

    override fun showToastSuccessUnFollow( authname : String) {

        val command = ShowToastSuccessUnFollowCommand(authname)
        mViewCommands.beforeApply(command)

      if (hasNotView()) return

        for (view in mViews) {
            view.showToastSuccessUnFollow(authname)
        }

       mViewCommands.afterApply(command)
    }

    override fun showToastSuccessBlock( authname : String) {

        val command = ShowToastSuccessBlockCommand(authname)
        mViewCommands.beforeApply(command)

      if (hasNotView()) return

        for (view in mViews) {
            view.showToastSuccessBlock(authname)
        }

       mViewCommands.afterApply(command)
    }

    override fun showToastSuccessUnBlock( authname : String) {

        val command = ShowToastSuccessUnBlockCommand(authname)
        mViewCommands.beforeApply(command)

      if (hasNotView()) return

        for (view in mViews) {
            view.showToastSuccessUnBlock(authname)
        }

       mViewCommands.afterApply(command)
    }

    /**
     * Carries no argument; it only signals the views.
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

    /**
     * Block data reaches views only through this method, so a call made while detached leaves them
     * without it.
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
     * Errors are delivered like any other command, so an error raised while no view is attached is
     * dropped too.
     */
    override fun showErrorMessage(message: String) {

        val command = ShowErrorMessageCommand(message)
        mViewCommands.beforeApply(command)

      if (hasNotView()) return

        for (view in mViews) {
            view.showErrorMessage(message)
        }

       mViewCommands.afterApply(command)
    }
    /**
     * The first constructor argument is the tag the strategy uses to identify the command; each
     * class passes the name of the method it re-invokes.
     */
    inner class ShowErrorMessageCommand(
        val message : String,
    ) : ViewCommand<VideoView>("showErrorMessage", SkipStrategy::class.java) {

        /**
         * apply targets a single view, unlike the outer method, which loops over all of them.
         */
        override fun apply(mvpView: VideoView) {
            mvpView.showErrorMessage(message)
        }
    }

    /**
     * Holds the blocked-user list until the queue applies it.
     */
    inner class SaveBlockDataViewsCommand(
        val data : ArrayList<BlockedUser>,
    ) : ViewCommand<VideoView>("saveBlockDataViews", SkipStrategy::class.java) {

        override fun apply(mvpView: VideoView) {
            mvpView.saveBlockDataViews(data)
        }
    }

    inner class ShowToastSavedvideoCommand(
    ) : ViewCommand<VideoView>("showToastSavedvideo", SkipStrategy::class.java) {

        override fun apply(mvpView: VideoView) {
            mvpView.showToastSavedvideo()
        }
    }

    inner class ShowToastSuccessUnBlockCommand(
        val authname : String,
    ) : ViewCommand<VideoView>("showToastSuccessUnBlock", SkipStrategy::class.java) {

        override fun apply(mvpView: VideoView) {
            mvpView.showToastSuccessUnBlock(authname)
        }
    }

    inner class ShowToastSuccessBlockCommand(
        val authname : String,
    ) : ViewCommand<VideoView>("showToastSuccessBlock", SkipStrategy::class.java) {

        override fun apply(mvpView: VideoView) {
            mvpView.showToastSuccessBlock(authname)
        }
    }

    inner class ShowToastSuccessUnFollowCommand(
        val authname : String,
    ) : ViewCommand<VideoView>("showToastSuccessUnFollow", SkipStrategy::class.java) {

        override fun apply(mvpView: VideoView) {
            mvpView.showToastSuccessUnFollow(authname)
        }
    }

    inner class ShowToastSuccessFollowCommand(
        val authname : String,
    ) : ViewCommand<VideoView>("showToastSuccessFollow", SkipStrategy::class.java) {

        override fun apply(mvpView: VideoView) {
            mvpView.showToastSuccessFollow(authname)
        }
    }

    /**
     * Parameterless commands keep empty constructors and carry only their tag and strategy.
     */
    inner class HideSwipeLoadersCommand(
    ) : ViewCommand<VideoView>("hideSwipeLoaders", SkipStrategy::class.java) {

        override fun apply(mvpView: VideoView) {
            mvpView.hideSwipeLoaders()
        }
    }

    inner class HideLoadersCommand(
    ) : ViewCommand<VideoView>("hideLoaders", SkipStrategy::class.java) {

        override fun apply(mvpView: VideoView) {
            mvpView.hideLoaders()
        }
    }

    inner class ShowLoadersCommand(
    ) : ViewCommand<VideoView>("showLoaders", SkipStrategy::class.java) {

        override fun apply(mvpView: VideoView) {
            mvpView.showLoaders()
        }
    }

    /**
     * Its strategy matches every other command in this class.
     */
    inner class SaveViewsCommand(
        val data : ArrayList<Video>,
    ) : ViewCommand<VideoView>("saveViews", SkipStrategy::class.java){

        override fun apply(mvpView: VideoView) {
            mvpView.saveViews(data)
        }
    }

    inner class ClearViewsCommand(
    ) : ViewCommand<VideoView>("clearViews", SkipStrategy::class.java){

        override fun apply(mvpView: VideoView) {
            mvpView.clearViews()
        }
    }

    /**
     * Holds the whole response object so apply can hand it to a view unchanged.
     */
    inner class SetAllDataCommand(
        val data : VideosResponse,
    ) : ViewCommand<VideoView>("setAllData", SkipStrategy::class.java){

        override fun apply(mvpView: VideoView) {
            mvpView.setAllData(data)
        }
    }
}
