/*
 * Declares the callbacks a saved-videos row raises for liking, blocking, saving, following,
 * reporting, deleting and opening comments, passing ids, positions or the item.
 */
package com.vw.raspberry.ui.fragments.savedVideos.recyclerViewTools

import com.vw.raspberry.models.savedVideosData.VideosForSaved

interface OnItemClickListener {
    fun likeOrUnlike(id:Int)
    fun addBlockOrUnblock(id:Int)
    fun addVideoInSaved(id:Int)
    fun deleteItem(position:Int)
    fun followOrUnFollowUser(id:Int, action:String)
    fun report()
    fun navigateToCommentsFragment(videoData: VideosForSaved)
}
