/*
 * Callbacks from feed rows to their host: opening profiles, comments and topics, liking,
 * reporting, blocking, following with an action string, and deleting by position or by id.
 */
package com.vw.raspberry.ui.fragments.home.recyclerViewTools

import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.topic.Topics

interface OnItemClickListener {
    fun navigateToProfileFragment(userId: Int)
    fun addBlockOrUnblock(id: Int)
    fun navigateToCommentsFragment(post: Activity)
    fun likeOrUnlike(id: Int)
    fun report()
    fun deleteItem(position: Int)
    fun deleteActivity(id: Int)
    fun followOrUnFollowUser(id: Int, action: String)
    fun navigateToTopicFragment(topic: Topics)
}
