/*
 * Gson model for one entry that carries a video, plus its author, like, comment and privacy data.
 * Each JSON key comes from @SerializedName, or from the property name where none is given. Nested
 * video, author and media-id objects are mapped into their own model types. Fields declared var,
 * such as like, favorited and author_is_following, can be changed in place after parsing.
 */
package com.vw.raspberry.models.athleteLogData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.MediaIds
import com.vw.raspberry.models.videoData.AuthorInfo
import com.vw.raspberry.models.videoData.VideoInfo

/**
 * comments is typed Any, so Gson fills it with whatever the JSON holds: a LinkedTreeMap for an
 * object, an ArrayList for an array, and a Double for a number. comment_count and total_comments
 * arrive as strings, not numbers.
 */
class Video (
    @SerializedName("content_type"  ) val contentType  : String,
    val id: String,
    @SerializedName("video_info"      ) var video_info: VideoInfo,
    @SerializedName("title"           ) var title: String?,
    @SerializedName("video_liked"     ) var video_liked: Int?,
    @SerializedName("like"            ) var like: Int?,
    @SerializedName("cover"           ) var cover: String?,
    @SerializedName("author"           ) var author: String?,
    @SerializedName("total_comments"   ) var total_comments: String?,
    @SerializedName("user_id"       ) val userId       : Long,
    @SerializedName("author_info"   ) val authorInfo   : AuthorInfo,
    val type: String,
    val name: String,
    @SerializedName("element-name"  ) val elementName  : String,
    @SerializedName("author_is_following" ) var author_is_following : Boolean,
    val component: String,
    @SerializedName("primary_item_id"   ) val primaryItemIid  : Long,
    @SerializedName("secondary_item_id" ) val secondaryItemId : Long,
    @SerializedName("content_rendered"  ) val contentRendered : String?,
    val date     : String,
    @SerializedName("compare_date_in_sec") val compareDateInSec : Long,
    var favorited: Boolean,
    @SerializedName("can_delete"      ) val canDelete      : Boolean,
    @SerializedName("content_stripped") val contentStripped: String,
    val privacy  : String,
    @SerializedName("comment_count"   ) val commentCount   : String?,
    val comments : Any,
    @SerializedName("bp_media_ids"    ) var bp_media_ids    : ArrayList<MediaIds> ?
)
