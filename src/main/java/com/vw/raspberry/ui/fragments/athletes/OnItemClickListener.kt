/*
 * Callback through which an item click passes a topic id onward.
 */
package com.vw.raspberry.ui.fragments.athletes

interface OnItemClickListener {
    fun navigateToTopic(topicId: Int)
}
