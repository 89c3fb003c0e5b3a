/*
 * Carries a reply's integer success code and its message, plus a nullable CommentsPosts read from
 * "data".
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.videoData.CommentsPosts

class CommentsResponsePosts(
    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: CommentsPosts?
)
