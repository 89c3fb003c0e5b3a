/*
 * Collects the callbacks that list rows raise back to their host: blocking, reporting, comment and
 * follow actions, saving videos and image taps.
 */
package com.vw.raspberry.ui.fragments.activity.recyclerViewTools

interface OnItemClickListener {
    fun addBlockOrUnblock(id: Int)
    fun report()
    fun onCommentDeleteClick(commentId: Int)
    fun addCommentForPost(activityId: Int, parentId: Int, content: String)
    fun addCommentForReply(activityId: Int,  userName: String, content: String)
    fun addVideoInSaved(id: Int)
    fun followOrUnFollowUser(id: Int, action: String)
    fun onImageClickListener(position: Int)
}
