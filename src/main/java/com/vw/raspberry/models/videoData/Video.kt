/*
 * Holds one video record parsed by Gson, with SerializedName mapping the snake_case JSON keys, and
 * exposes it through the PostCellItem overrides so it can be handled like other post cells. Every
 * field is nullable and defaults to null, so a missing key leaves null, and the overrides turn
 * nulls into empty strings or fallbacks. Only like, isAuthorFollowing and the availability fields
 * are var, so only these can be changed after parsing.
 */
package com.vw.raspberry.models.videoData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.PostCellItem
import java.io.Serializable

class Video(
    @SerializedName("content_type")
    val contentType: String? = null,
    val id: String? = null,
    val title: String? =null,
    @SerializedName("video_info")
    val videoInfo: VideoInfo? = null,
    @SerializedName("video_liked")
    val videoLikeCounter: Int? = null,
    var like : Int? = null,
    // 0 means not liked, 1 means liked
    val cover: String? = null,
    val date: String? = null,
    @SerializedName("compare_date_in_sec")
    val compareDateInSec : Long? = null,
    @SerializedName("last_update")
    val lastUpdate: String? = null,
    val author: String? = null,
    @SerializedName("author_is_following")
    var isAuthorFollowing: Boolean? = null,
    @SerializedName("can_delete_this_video")
    val canDeleteThisVideo: Boolean? = null,
    val avatar: String? = null,

    @SerializedName("author_info")
    val authorInfo: AuthorInfo? = null,
    @SerializedName("comment_status")
    val commentStatus: String? = null,
    @SerializedName("total_comments")
    val totalComments : String ? = null,

    val comments: Comments? = null,
    val excerpt: String? = null,
    var available_after_unit : String? = null,
    var available_after : String? = null,
    var is_accessible : Int? = null,
    var available_on : String? = null

) : PostCellItem(), Serializable {
    /**
     * The avatar inside authorInfo wins, and the top-level avatar is used only when that one is
     * null.
     */
    override fun getAuthorAvatar(): String? = if (authorInfo?.avatar != null) authorInfo.avatar else avatar

    override fun canDelete(): Boolean {
        return false
    }

    /**
     * The lookup order here is the reverse of getAuthorAvatar. The top-level author is checked
     * first, then authorInfo.displayName, then an empty string.
     */
    override fun getAuthorName(): String = author ?: authorInfo?.displayName ?: ""

    override fun getForum(): String = ""

    override fun getUpdateDate(): String? = lastUpdate

    override fun getElement(): String = title ?: ""

    override fun getPostContent(): String? = null

    override fun getImagesCount(): Int = 1

    override fun getCreateDate(): String? = date

    override fun getImage(): String? = cover

    /**
     * Null and 0 both give an empty string instead of "0". For example, 12 gives "12".
     */
    override fun getLikesCount(): String = if ((videoLikeCounter ?: 0) == 0) "" else (videoLikeCounter ?: 0).toString()

    /**
     * Only the exact string "0" and null give an empty string. Any other text, such as "00", is
     * returned unchanged.
     */
    override fun getCommentsCount(): String = if (totalComments == "0") "" else totalComments ?: ""

    override fun getType(): Int = 6

    override fun hasImage(): Boolean {
        return false
    }

    override fun hasLike(): Boolean {
        return like == 1
    }

    /**
     * Accessibility is denied only by an explicit 0. Null and any other number, such as 2, count
     * as accessible.
     */
    override fun isItemAccessible(): Boolean = is_accessible == null || is_accessible != 0

    override fun getItemAvailableAfter(): String = available_after ?: ""

    override fun getItemAvailableAfterUnit(): String = available_after_unit ?: ""
}
