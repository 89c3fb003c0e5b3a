/*
 * Chat message record whose fields all have defaults, giving a no-argument constructor, and whose
 * toMap returns the same six fields keyed by their property names.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.google.firebase.database.Exclude

data class ChatMessage(
    var comment: String? = "",
    var user_id: String? = "",
    var user_name: String? = "",
    var user_avatar_url: String? = "",
    var comment_time: Any? = null,
    var system_event: String? = ""
) {
    @Exclude
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "comment" to this.comment,
            "user_id" to this.user_id,
            "user_name" to this.user_name,
            "user_avatar_url" to this.user_avatar_url,
            "comment_time" to this.comment_time,
            "system_event" to this.system_event
        )
    }
}
