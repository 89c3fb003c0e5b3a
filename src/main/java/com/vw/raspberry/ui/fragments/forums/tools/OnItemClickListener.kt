package com.vw.raspberry.ui.fragments.forums.tools

import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.models.topic.Topics

/**
 * ForumsAdapter calls navigateToItem then getForumById; DiscussionAdapter calls
 * navigateToTopicItem.
 */
interface OnItemClickListener {
    fun navigateToItem(data: Forums)
    fun getForumById(id : Int)
    fun navigateToTopicItem(data: Topics) // Called when a topic (discussion item) is clicked.
    fun getTopicById(id : Int,page : Int)
}
