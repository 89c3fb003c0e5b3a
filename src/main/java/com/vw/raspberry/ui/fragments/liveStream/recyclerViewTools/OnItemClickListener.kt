/*
 * Callbacks for user actions on a LiveStreamVideo entry: opening live or scheduled streams,
 * blocking, reporting, following (with a String flag), liking and saving.
 */
package com.vw.raspberry.ui.fragments.liveStream.recyclerViewTools

import com.vw.raspberry.models.liveStreamsData.LiveStreamVideo

interface OnItemClickListener {
    fun addBlockOrUnblock(userId: Int)
    fun liveClicked(liveStreamData: LiveStreamVideo)
    fun scheduledLiveClicked(liveStreamData: LiveStreamVideo)
    fun report()
    fun followOrUnFollowUser(userId: Int, follow: String)
    fun likeOrUnlike(videoId: Int)
    fun addVideoInSaved(videoId: Int)
}
