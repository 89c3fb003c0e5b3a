/*
 * Callbacks that list rows use to hand a clicked forum or topic to their host.
 */
package com.vw.raspberry.ui.fragments.forumById.tools

import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.models.topic.Topics

interface OnItemClickListener {
    fun navigate(data: Forums)
    fun navigateToItem(data: Topics)
}
