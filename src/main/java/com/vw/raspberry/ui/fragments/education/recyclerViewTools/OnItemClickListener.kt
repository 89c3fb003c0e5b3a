/*
 * Declares the callbacks a list of EducationVideo items calls for per-item actions: saving,
 * blocking, liking, reporting, following, fullscreen playback, opening comments and tapping locked
 * items.
 */
package com.vw.raspberry.ui.fragments.education.recyclerViewTools

import com.vw.raspberry.models.educationData.EducationVideo

interface OnItemClickListener {

    fun addVideoInSaved(id: Int)

    fun setClickedVideoPosition(clickedVideoItemPosition: Int)
    fun addBlockOrUnblock(id: Int)
    fun likeOrUnlike(id: Int)
    fun report()
    fun followOrUnFollowUser (id: Int, action: String)
    fun openFullscreenExoPlayer(videoLink: String, seekTo: Long)
    fun navigateToCommentsFragment(educationData: EducationVideo)
    fun lockedVideoClick(educationData: EducationVideo)
}
