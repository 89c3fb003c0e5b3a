/*
 * Sits between the activity fragment's presenter and its attached views. The presenter calls these
 * overrides as if they belonged to one view. Each override wraps its arguments in a ViewCommand
 * and shows it to the command queue, forwards the call to every attached view, and then reports it
 * as applied. The inner command classes hold the arguments so that apply can repeat the call on a
 * view. Every command here uses SkipStrategy, so a call made while no view is attached reaches
 * nothing and is not kept.
 */
package com.vw.raspberry.ui.fragments.activity

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.homeData.CommentsData
import com.vw.raspberry.models.videoData.CommentPost
import java.util.ArrayList

class `ActivityView$$State` : MvpViewState<ActivityView>(), ActivityView {
  override fun saveActivityData(data: Activity) {
    val command = SaveActivityDataCommand(data)
    // beforeApply runs first so the command's strategy decides what the queue keeps, even when no
    // view is attached. With SkipStrategy it keeps nothing.
    mViewCommands.beforeApply(command)

    // With no view attached the call ends here, so afterApply is never reached for it.
    if (hasNotView()) return

    // mViews can hold more than one view, and each attached view gets the call in turn with the
    // same argument.
    for (view in mViews) {
      view.saveActivityData(data)
    }

    // afterApply lets the strategy keep or drop the command after delivery. SkipStrategy drops it.
    mViewCommands.afterApply(command)
  }

  /**
   * Same steps as saveActivityData. Only the command class and its argument differ, and the same
   * holds for every override below.
   */
  override fun saveComments(data: ArrayList<CommentsData>) {
    val command = SaveCommentsCommand(data)
    mViewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in mViews) {
      view.saveComments(data)
    }

    mViewCommands.afterApply(command)
  }

  override fun hideLoader() {
    val command = HideLoaderCommand()
    mViewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in mViews) {
      view.hideLoader()
    }

    mViewCommands.afterApply(command)
  }

  override fun showMessageToast(message: String) {
    val command = ShowMessageToastCommand(message)
    mViewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in mViews) {
      view.showMessageToast(message)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * Takes no arguments, so its command carries only the method tag, like hideLoader and the toast
   * methods.
   */
  override fun getComments() {
    val command = GetCommentsCommand()
    mViewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in mViews) {
      view.getComments()
    }

    mViewCommands.afterApply(command)
  }

  /**
   * Only the Int id travels with this command, and the view receives it unchanged.
   */
  override fun deleteCommentLocally(commentId: Int) {
    val command = DeleteCommentLocallyCommand(commentId)
    mViewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in mViews) {
      view.deleteCommentLocally(commentId)
    }

    mViewCommands.afterApply(command)
  }

  override fun addVideoCommentsToList(videoCommentsList: ArrayList<CommentPost>) {
    val command = AddVideoCommentsToListCommand(videoCommentsList)
    mViewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in mViews) {
      view.addVideoCommentsToList(videoCommentsList)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The block, unblock, follow and unfollow toast calls carry no message, so any text shown comes
   * from the view.
   */
  override fun showToastSuccessBlock() {
    val command = ShowToastSuccessBlockCommand()
    mViewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in mViews) {
      view.showToastSuccessBlock()
    }

    mViewCommands.afterApply(command)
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

  override fun showToastSuccessFollow() {
    val command = ShowToastSuccessFollowCommand()
    mViewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in mViews) {
      view.showToastSuccessFollow()
    }

    mViewCommands.afterApply(command)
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

  /**
   * Each command class stores the call's arguments and a tag equal to the method name. apply
   * repeats the original call on the given view, which is how a queue under a storing strategy
   * would replay it.
   */
  inner class SaveActivityDataCommand(val data: Activity) : ViewCommand<ActivityView>("saveActivityData", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.saveActivityData(data)
    }
  }

  inner class SaveCommentsCommand(val data: ArrayList<CommentsData>) : ViewCommand<ActivityView>("saveComments", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.saveComments(data)
    }
  }

  /**
   * A command with no arguments still gets its own class, because each needs its own tag and apply
   * target.
   */
  inner class HideLoaderCommand : ViewCommand<ActivityView>("hideLoader", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.hideLoader()
    }
  }

  inner class ShowMessageToastCommand(val message: String) : ViewCommand<ActivityView>("showMessageToast", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.showMessageToast(message)
    }
  }

  inner class GetCommentsCommand : ViewCommand<ActivityView>("getComments", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.getComments()
    }
  }

  /**
   * Replaying this command calls deleteCommentLocally again with the same stored id.
   */
  inner class DeleteCommentLocallyCommand(val commentId: Int) : ViewCommand<ActivityView>("deleteCommentLocally", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.deleteCommentLocally(commentId)
    }
  }

  inner class AddVideoCommentsToListCommand(val videoCommentsList: ArrayList<CommentPost>) : ViewCommand<ActivityView>("addVideoCommentsToList", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.addVideoCommentsToList(videoCommentsList)
    }
  }

  inner class ShowToastSuccessBlockCommand : ViewCommand<ActivityView>("showToastSuccessBlock", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.showToastSuccessBlock()
    }
  }

  inner class ShowToastSuccessUnBlockCommand : ViewCommand<ActivityView>("showToastSuccessUnBlock", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.showToastSuccessUnBlock()
    }
  }

  inner class ShowToastSuccessFollowCommand : ViewCommand<ActivityView>("showToastSuccessFollow", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.showToastSuccessFollow()
    }
  }

  /**
   * The queue uses the strategy class passed to each ViewCommand. Changing only the annotation on
   * ActivityView would not change how these commands behave.
   */
  inner class ShowToastSuccessUnFollowCommand : ViewCommand<ActivityView>("showToastSuccessUnFollow", SkipStrategy::class.java) {
    override fun apply(mvpView: ActivityView) {
      mvpView.showToastSuccessUnFollow()
    }
  }
}
