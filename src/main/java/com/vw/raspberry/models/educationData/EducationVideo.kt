/*
 * Turns one education video record from JSON into a PostCellItem, so it can go through the same
 * list code as other posts. Gson fills every field by its serialized name, and all of them are
 * nullable. The overrides below then turn missing values into display values, for example empty
 * strings, or a fallback from authorInfo to author to the top-level avatar.
 */
package com.vw.raspberry.models.educationData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.PostCellItem
import com.vw.raspberry.models.videoData.AuthorInfo
import com.vw.raspberry.models.videoData.Comments
import com.vw.raspberry.models.videoData.VideoInfo
import java.io.Serializable

class EducationVideo (
    @SerializedName("content_type")
    val contentType: String?,
    val id: String?,
    val title: String?,
    @SerializedName("video_info")
    val videoInfo: VideoInfo?,
    @SerializedName("video_liked")
    val videoLikeCounter: Int?,
    var like : Int?,
    val cover: String?,
    val date: String?,
    @SerializedName("compare_date_in_sec")
    val compareDateInSec: Long?,
    @SerializedName("last_update")
    val lastUpdate: String?,
    @SerializedName("author")
    val author: AuthorInfo?,
    @SerializedName("author_is_following")
    var isAuthorFollowing: Boolean?,
    @SerializedName("can_delete_this_video")
    val canDeleteThisVideo: Boolean?,
    val avatar: String?,
    @SerializedName("author_info")
    val authorInfo: AuthorInfo?,
    @SerializedName("comment_status")
    val commentStatus: String?,
    @SerializedName("total_comments")
    val totalComments: String?,
    val comments: Comments?,
    val excerpt: String?,

    @SerializedName("available_after_unit")
    var available_after_unit: String?,

    @SerializedName("available_after")
    var available_after: String?,


    @SerializedName("is_accessible")
    var is_accessible: Int?,


    @SerializedName("available_on")
    var available_on: String?
) : PostCellItem(), Serializable {
    /**
     * Returns the fixed type code 7 for every video, whatever its content_type says.
     */
    override fun getType() = 7
    override fun getAuthorName(): String {
        // Prefers the authorInfo display name, then the author one, and gives an empty string when
        // both are missing.
        return this.authorInfo?.displayName ?: this.author?.displayName ?: ""
    }


    override fun getPostContent(): String? {
        return null
    }

    override fun getAuthorAvatar(): String? {
        // Tries authorInfo, then author, then the top-level avatar field, and returns null only
        // when all three are null.
        return this.authorInfo?.avatar?:this.author?.avatar?:this.avatar
    }

    override fun getElement(): String {
        return this.title ?: ""
    }

    override fun getUpdateDate(): String? {
        return this.lastUpdate
    }

    override fun getCreateDate(): String? {
        return this.date
    }

    override fun getImage(): String? {
        return this.cover
    }

    override fun getForum(): String {
        return ""
    }

    override fun getImagesCount(): Int {
        return 1
    }

    override fun getLikesCount(): String {
        // A null or zero counter gives an empty string, so no zero is shown. For example, 12 gives
        // "12".
        return if((this.videoLikeCounter ?: 0) == 0) "" else this.videoLikeCounter?.toString() ?: 0.toString()
    }

    override fun getCommentsCount(): String {
        // Only the exact text "0" is blanked. Null also gives an empty string, and any other text
        // is returned as it is.
        return if(this.totalComments == "0") "" else this.totalComments ?: ""
    }

    override fun hasImage(): Boolean {

       return false
    }

    override fun hasLike():Boolean{
        // Counts as liked only when like is exactly 1, so null or any other value counts as not
        // liked.
        return this.like == 1
    }
    override fun canDelete(): Boolean {
        return false
    }
    override fun isItemAccessible(): Boolean {
        // Accessible unless is_accessible is exactly 0, so a missing value counts as accessible.
        return this.is_accessible == null || this.is_accessible != 0
    }
    override fun getItemAvailableAfter(): String? {
        // A null value becomes an empty string, so callers get a non-null value despite the
        // nullable return type.
        return this.available_after ?: ""
    }

    override fun getItemAvailableAfterUnit(): String? {
        // Same null-to-empty rule as the available_after value above.
        return this.available_after_unit ?:""
    }

}
