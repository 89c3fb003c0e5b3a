/*
 * Holds one forum topic as parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Because every constructor parameter has a default, Kotlin generates a no-argument
 * constructor, so keys missing from the JSON keep these defaults, while an explicit JSON null
 * still sets the field to null.
 */
package com.vw.raspberry.models.topic

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.MediaIds
import com.vw.raspberry.models.videoData.AuthorInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so AuthorInfo and MediaIds must
 * themselves be parcelable. The unannotated reply_id and page are named by Gson's field naming
 * policy rather than a fixed JSON key.
 */
@Parcelize
class Topics(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("is_sticky")
    var is_sticky: Boolean? = false,
    @SerializedName("forum")
    var forum: String? = "",
    @SerializedName("author")
    var author: String? = "",
    @SerializedName("avatar")
    var avatar: String? = "",
    @SerializedName("author_id")
    var author_id: String? = "",
    @SerializedName("author_info")
    var author_info: AuthorInfo? = null,
    @SerializedName("author_is_following")
    var author_is_following: Boolean? = false,
    @SerializedName("last_active_author_name")
    var last_active_author_name: String? = "",
    @SerializedName("cover")
    var cover: String? = "",
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("signature")
    var signature: String? = "",
    @SerializedName("voice")
    var voice: String? = "",
    @SerializedName("posts")
    var posts: Int? = null,
    @SerializedName("date")
    var date: String? = "",
    @SerializedName("last_update")
    var last_update: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("subscribed")
    var subscribed: Boolean? = false,
    @SerializedName("tags")
    var tags: ArrayList<String>? = null,
    @SerializedName("bp_media_ids")
    var bp_media_ids: ArrayList<MediaIds>? = null,
    var reply_id: String? = null,
    var page: Int? = null
) : Parcelable
