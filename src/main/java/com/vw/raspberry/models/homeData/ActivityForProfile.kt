/*
 * Describes one activity item as Gson decodes it from JSON. It carries the author, the content in
 * rendered and stripped form, dates, counts, the viewer's permissions and attached media. It nests
 * ActivityData, UserAvatarForComments, and lists of MediaIds and MediaGif, and ActivityUserProfile
 * holds a list of these items.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.MediaGif
import com.vw.raspberry.models.MediaIds

import java.util.ArrayList

/**
 * The Kotlin types mark element_name, forum_name, compare_date_in_sec, bp_media_ids and media_gif
 * as nullable, so these may be missing from the JSON. compare_date_in_sec is a Long, unlike the
 * String date.
 */
class ActivityForProfile(
    @SerializedName("id")
    var id: Int,
    @SerializedName("user_id")
    var user_id: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("element_name")
    var element_name: String?,
    @SerializedName("forum_name")
    var forum_name: String?,
    @SerializedName("author_is_following")
    var author_is_following: Boolean,
    @SerializedName("component")
    var component: String,
    @SerializedName("content_rendered")
    var content_rendered: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("compare_date_in_sec")
    var compare_date_in_sec: Long?,
    @SerializedName("primary_item_id")
    var primary_item_id: Int,
    @SerializedName("secondary_item_id")
    var secondary_item_id: Int,
    @SerializedName("favorited")
    var favorited: Boolean,
    @SerializedName("can_favorite")
    var can_favorite: Boolean,
    @SerializedName("favorite_count")
    var favorite_count: Int,
    @SerializedName("can_comment")
    var can_comment: Boolean,
    @SerializedName("can_edit")
    var can_edit: Boolean,
    @SerializedName("can_delete")
    var can_delete: Boolean,
    @SerializedName("content_stripped")
    var content_stripped: String,
    @SerializedName("privacy")
    var privacy: String,
    @SerializedName("activity_data")
    var activity_data: ActivityData,
    @SerializedName("comment_count")
    var comment_count: Int,
    @SerializedName("user_avatar")
    var user_avatar: UserAvatarForComments,
    @SerializedName("bp_media_ids")
    var bp_media_ids: ArrayList<MediaIds>?,
    @SerializedName("media_gif")
    var media_gif: ArrayList<MediaGif>?,
    @SerializedName("last_update")
    var last_update: String,
)
