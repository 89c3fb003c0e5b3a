/*
 * Describes one favourite topic as Gson reads it from JSON, with the author's details nested in
 * AuthorInfo.
 */
package com.vw.raspberry.models.favouriteTopics

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.videoData.AuthorInfo

/**
 * Property names match the JSON keys exactly; cover, avatar, voice, posts, last_update and forum
 * are nullable and need null checks, while the other fields are declared non-null.
 */
class FavouriteTopicsList(
    @SerializedName("id")
    var id: Int,

    @SerializedName("title")
    var title: String,

    @SerializedName("author")
    var author: String,

    @SerializedName("author_id")
    var author_id: String,

    @SerializedName("author_info")
    var author_info: AuthorInfo,

    @SerializedName("author_is_following")
    var author_is_following: Boolean,

    @SerializedName("cover")
    var cover: String?,

    @SerializedName("avatar")
    var avatar: String?,

    @SerializedName("content")
    var content: String,

    @SerializedName("voice")
    var voice: Int?,

    @SerializedName("posts")
    var posts: String?,

    @SerializedName("date")
    var date: String,

    @SerializedName("last_update")
    var last_update: String?,

    @SerializedName("status")
    var status: String,

    @SerializedName("forum")
    var forum: String?
)
