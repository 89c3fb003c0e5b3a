/*
 * Models a comment in a post listing. Unlike Comment, it reads its author from author_info and
 * allows a null author, avatar and content.
 */
package com.vw.raspberry.models.videoData

import com.google.gson.annotations.SerializedName

/**
 * Not Serializable. author_is_following is a var, so it can change after parsing.
 */
class CommentPost constructor(
    val id: String,
    @SerializedName("author_info")
    val author: AuthorInfo?,
    val avatar: String?,
    val date: String,
    val content: String?,
    val parent: String,
    var author_is_following:Boolean,
    @SerializedName("audio_attachment")
    val audioAttachment: String?,
    @SerializedName("audio_attach_duration")
    val audioAttachDuration: String?
)
