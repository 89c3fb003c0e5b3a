package com.vw.raspberry.models.topic

import com.google.gson.annotations.SerializedName

/**
 * One topic response: the topic, paging state, attachment limits and replies.
 */
class TopicData constructor(
    @SerializedName("topic") var topic: Topics?,
    @SerializedName("page") var page: TopicPage?,
    @SerializedName("attachment_settings") var attachment_settings: AttachmentSettings?,
    @SerializedName("replies") var replies: ArrayList<Replies>?,
    var reply_id:String? = null
) {
    // The topic's own title; no JSON field of its own.
    val title: String?
        get() = topic?.title
}
