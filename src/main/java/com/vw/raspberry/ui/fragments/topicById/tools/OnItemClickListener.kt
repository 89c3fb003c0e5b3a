/*
 * Callbacks from the reply list to its host: a tag tap, opening a reply, opening a profile, and
 * opening media items.
 */
package com.vw.raspberry.ui.fragments.topicById.tools

import com.vw.raspberry.models.MediaIds

interface OnItemClickListener{
    fun tagSelected(name: String?)
    fun navigateToreply(name: String?,text: String?,id: String?)
    fun navigateToProfileFragment(userId:Int)
    fun navigateToItem(mediaIds:ArrayList<MediaIds>)
}
