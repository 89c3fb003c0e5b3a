/*
 * Declares the callbacks a video list item can raise: liking, saving, following or blocking a user
 * by id, reporting, opening comments or a profile, and fullscreen playback from a seek position.
 */
package com.vw.raspberry.ui.fragments.video.recyclerViewTools

import com.vw.raspberry.models.videoData.Video

interface OnItemClickListener {
    fun likeOrUnlike(id: Int)

    fun openFullscreenExoPlayer(videoLink: String?, seekTo: Long)

    fun setClickedVideoPosition(clickedVideoItemPosition: Int)

    fun addVideoInSaved(id: Int)

    fun followOrUnFollowUser(id: Int, action: String, authname: String)

    fun navigateToCommentsFragment(videoData: Video)

    fun navigateToProfileFragment(userId: Int)

    fun report()

    fun addBlockOrUnblock(id: Int, authname: String)
}
