/*
 * Maps one saved video entry, parsed by Gson, onto the PostCellItem accessors. Counts turn zero or
 * null into an empty string, and nullable strings fall back to empty. The cover serves as the
 * single image, post content is never supplied, and deletion is never allowed.
 */
package com.vw.raspberry.models.savedVideosData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.PostCellItem
import com.vw.raspberry.models.videoData.AuthorInfo
import com.vw.raspberry.models.videoData.VideoInfo

class VideosForSaved( val id: Int? = null,
                      val title: String? = null,
                      @SerializedName("video_info")
                      val videoInfo: VideoInfo? = null,
                      @SerializedName("video_liked") val videoLikeCounter: Int? = null,
                      var like:Int? = null,
                      val cover: String? = null,
                      val date: String? = null,
                      @SerializedName("author_is_following")
                      val isAuthorFollowing: Boolean? = null,
                      @SerializedName("author_info")
                      val authorInfo: AuthorInfo? = null,
                      val avatar:String? = null,
                      @SerializedName("comment_status")
                      val commentStatus: String? = null,
                      @SerializedName("total_comments")
                      val totalComments: String? = null,
                      @SerializedName("url")
                      val url: String? = null,
                      @SerializedName("content") val content:String? = null,
                      @SerializedName("available_after_unit") var available_after_unit: String? = null,
                      @SerializedName("available_after") var available_after: String? = null,
                      @SerializedName("is_accessible") var is_accessible: Int? = null,
                      @SerializedName("available_on") var available_on: String? = null
) : PostCellItem() {

    override fun getType(): Int = 6

    /**
     * Only a like value of exactly 1 counts as liked, so null or any other number returns false.
     */
    override fun hasLike(): Boolean = this.like == 1

    override fun getPostContent(): String?  = null

    override fun hasImage(): Boolean = false

    override fun getImage(): String? = this.cover

    override fun getImagesCount(): Int = 1

    override fun getItemAvailableAfterUnit(): String = this.available_after_unit.orEmpty()

    override fun getItemAvailableAfter(): String = this.available_after.orEmpty()

    override fun canDelete(): Boolean = false

    override fun getCreateDate(): String? = this.date

    /**
     * The update date repeats the creation date because only one date field is parsed.
     */
    override fun getUpdateDate(): String? = this.date

    /**
     * A null or zero counter both give an empty string, so 5 becomes "5" and 0 becomes "".
     */
    override fun getLikesCount(): String? = if ((this.videoLikeCounter ?: 0) == 0) "" else (this.videoLikeCounter ?: 0).toString()

    /**
     * Only the exact string "0" is blanked, null also gives an empty string, and any other value
     * is returned as received.
     */
    override fun getCommentsCount(): String? = if (this.totalComments == "0") "" else this.totalComments.orEmpty()

    override fun getElement(): String? = this.title.orEmpty()

    override fun getForum(): String? = ""

    override fun getAuthorName(): String? = this.authorInfo?.displayName.orEmpty()
    /**
     * Uses the top-level avatar when authorInfo or its avatar is null.
     */
    override fun getAuthorAvatar(): String? = this.authorInfo?.avatar ?: this.avatar

    /**
     * A missing is_accessible counts as accessible, and only an explicit 0 blocks access, so 1 or
     * 2 both return true.
     */
    override fun isItemAccessible(): Boolean = this.is_accessible == null || this.is_accessible != 0
}
