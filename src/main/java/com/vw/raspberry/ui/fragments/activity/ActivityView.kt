/*
 * Commands that the activity fragment's presenter sends to its view: delivering a post and its
 * comments, editing the comment list, and loader and toast feedback. With SkipStrategy on the
 * interface, a command that reaches no attached view is dropped, not replayed later.
 */
package com.vw.raspberry.ui.fragments.activity

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.homeData.CommentsData
import com.vw.raspberry.models.videoData.CommentPost
import java.util.ArrayList

@StateStrategyType(SkipStrategy::class)
interface ActivityView : MvpView {
  fun saveActivityData(data: Activity)
  fun saveComments(data: ArrayList<CommentsData>)
  fun hideLoader()
  fun showMessageToast(message: String)
  fun getComments()
  fun deleteCommentLocally(commentId: Int)
  fun addVideoCommentsToList(videoCommentsList: ArrayList<CommentPost>)
  fun showToastSuccessBlock()
  fun showToastSuccessUnBlock()
  fun showToastSuccessFollow()
  fun showToastSuccessUnFollow()
}
