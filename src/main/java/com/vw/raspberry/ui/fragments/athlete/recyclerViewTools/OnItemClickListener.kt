/*
 * Declares the callbacks an item view calls on its host to open comments, profiles, topics or
 * fullscreen video and to like, save, follow, block or report; it holds no state and fixes no call
 * order.
 */
package com.vw.raspberry.ui.fragments.athlete.recyclerViewTools

import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.topic.Topics

interface OnItemClickListener {
    fun navigateToCommentsFragment(post: Activity?)
    fun likeOrUnlikePost(id: Int)
    fun likeOrUnlikeVideo(id: Int)
    fun addVideoInSaved(id: Int)
    fun navigateToProfileFragment(userId: Int)
    fun navigateToTopicFragment(topic: Topics?)
    fun openFullscreenExoPlayer(videoLink: String?, seekTo: Long)
    fun followOrUnFollowUser(id: Int, action: String)
    fun addBlockOrUnblock(id: Int)
    fun report()
    fun setClickedVideoPosition(clickedVideoItemPosition: Int)

}
