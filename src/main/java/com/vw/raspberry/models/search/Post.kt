/*
 * Maps a search-result post from JSON and adapts it to the PostCellItem contract so it can be
 * shown as a list cell. Getters read the nullable Gson fields with fallbacks: the author name and
 * title become empty strings, the avatar falls back from authorInfo to the post's own field, and
 * zero counts become empty text. Several getters return fixed values, so access, image presence,
 * type and deletion never depend on the data.
 */
package com.vw.raspberry.models.search

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.PostCellItem
import com.vw.raspberry.models.videoData.VideoInfo

class Post(
    @SerializedName("author_info")
    val authorInfo: AuthorInfo?,
    @SerializedName("author_is_following")
    val authorIsFollowing: Boolean?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("comment_status")
    val commentStatus: String?,
    @SerializedName("cover")
    val cover: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("excerpt")
    val excerpt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("like")
    var like: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("total_comments")
    val totalComments: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("video_info")
    val videoInfo: VideoInfo?,
    @SerializedName("video_liked")
    var videoLiked: Int?,
    @SerializedName("last_update")
    val lastUpdate: String?,
    @SerializedName("posts")
    val posts: Int?

) : PostCellItem(
) {

    override fun isItemAccessible(): Boolean {
        return true

    }

    // Prefers the author info avatar, falls back to the post's own avatar
    override fun getAuthorAvatar(): String? {
        return this.authorInfo?.avatar
            ?: this.avatar
    }

    override fun getImagesCount(): Int {
        return 1

    }

    override fun hasImage(): Boolean = false

    override fun getAuthorName(): String {
        return this.authorInfo?.displayName
            ?: ""

    }

    override fun getElement(): String {
        return this.title
            ?: ""
    }

    override fun getType(): Int {
        return 6
    }

    override fun getPostContent(): String?{
        return null
    }

    override fun getForum(): String {
        return ""
    }

    /**
     * Returns the date field, the same value getCreateDate gives.
     */
    override fun getUpdateDate(): String? {
        return this.date
    }

    override fun getCreateDate(): String? {
        return this.date
    }

    override fun getImage(): String? {
        return this.cover
    }

    /**
     * A null videoLiked is treated like 0, so both yield an empty string; for example, 5 gives
     * "5".
     */
    override fun getLikesCount(): String {
        return if ((videoLiked ?: 0) == 0) {
            ""
        } else {
            (videoLiked ?: 0).toString()
        }
    }

    /**
     * Only an explicit 0 yields empty text; a null totalComments fails the equality check and
     * falls to the else branch, which prints "0".
     */
    override fun getCommentsCount(): String {
        return if (totalComments == 0) {
            ""
        } else {
            (totalComments ?: 0).toString()
        }
    }

    /**
     * True only when like is exactly 1; null or any other value counts as not liked.
     */
    override fun hasLike(): Boolean {
        return like == 1
    }

    override fun getItemAvailableAfter(): String {
        return ""
    }


    override fun getItemAvailableAfterUnit(): String {
        return ""
    }

    override fun canDelete(): Boolean {
        return false
    }

}
