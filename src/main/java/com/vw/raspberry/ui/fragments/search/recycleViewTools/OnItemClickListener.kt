/*
 * Callbacks that the search result adapters fire when a user taps a row or one of its controls, so
 * the hosting screen handles navigation, server actions and fullscreen video playback.
 */
package com.vw.raspberry.ui.fragments.search.recycleViewTools

import com.vw.raspberry.models.search.Post
import com.vw.raspberry.models.topic.Topics

interface OnItemClickListener {
    fun navigateToSearchCommentsFragment(searchData: Post)
    fun report()
    fun navigateToSearchTopicFragment(searchData: Topics)
    fun likeOrUnlike(id: Int)
    fun followOrUnFollowUser(id: Int, action: String)
    fun addVideoInSaved(id: Int)
    fun addBlockOrUnblock(id: Int)
    fun openFullscreenExoPlayer(videoLink: String, seekTo: Long)
    fun setClickedVideoPosition(clickedVideoItemPosition: Int)
}
