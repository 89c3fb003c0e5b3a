/*
 * Describes one live-stream video as Gson reads it from JSON, and adapts it to the PostCellItem
 * contract so it can be shown like other post cells. Each override reads one or two fields and
 * replaces nulls with an empty string, zero or a fixed value. Like and comment counts become blank
 * text when they are zero. Accessibility defaults to true when the server omits it.
 */
package com.vw.raspberry.models.liveStreamsData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.PostCellItem
import com.vw.raspberry.models.videoData.AuthorInfo
import com.vw.raspberry.models.videoData.Comments
import com.vw.raspberry.models.videoData.VideoInfo

class LiveStreamVideo (
    @SerializedName("content_type")
    val contentType                             : String?                   = "",
    @SerializedName("id")
    val id                                      : String?,
    val post_id                                 : String?,
    val title                                   : String?,
    @SerializedName("video_info")
    val videoInfo                               : VideoInfo?                = null,
    @SerializedName("video_liked")
    val videoLikeCounter                        : Int?                      = 0,
    var like                                    : Int?                      = 0,
    var cover                                   : String?                   = "",
    @SerializedName("is_vimeo")
    var is_vimeo                                : Int?                      = null,
    @SerializedName("video_resource_uri")
    val video_resource_uri                      : String?                   = "",
    @SerializedName("streaming_preview_image")
    val streaming_preview_image                 : String?                   = null,
    @SerializedName("url")
    val url                                     : String?                   = "",
    @SerializedName("is_live")
    var is_live                                 : Int?                      = 0,
    val date                                    : String?                   = "",
    @SerializedName("is_future")
    var is_future                               : Any?                      = null,
    @SerializedName("compare_date_in_sec")
    val compareDateInSec                        : Long?                     = 0L,
    @SerializedName("last_update")
    val lastUpdate                              : String?                   = "",
    @SerializedName("author_is_following")
    var isAuthorFollowing                       : Boolean?                  = false,
    @SerializedName("can_delete_this_video")
    val canDeleteThisVideo                      : Boolean?                  = false,
    val avatar                                  : String?                   = "",
    @SerializedName("author_info")
    val authorInfo                              : AuthorInfo?               = null,
    @SerializedName("comment_status")
    val commentStatus                           : String?                   = "",
    @SerializedName("total_comments")
    val totalComments                           : String?                   = "",
    val comments                                     : Comments?                 = null,
    val excerpt                                 : String?                   = null,
    @SerializedName("available_after_unit")
    var available_after_unit                    : String?                   = null,
    @SerializedName("available_after")
    var available_after                         : String?                   = null,
    @SerializedName("is_accessible")
    var is_accessible                           : Int?                      = null,
    @SerializedName("available_on")
    var available_on                           : String?                   = null,
):PostCellItem(){
    // Always false here, whatever canDeleteThisVideo holds.
    override fun canDelete(): Boolean = false
    // Prefers the nested author's avatar, and falls back to the top-level avatar when authorInfo
    // or its avatar is null.
    override fun getAuthorAvatar(): String? = this.authorInfo?.avatar?:this.avatar
    override fun getAuthorName(): String = this.authorInfo?.displayName?:""
    override fun getForum(): String = ""
    override fun getImage(): String? = this.cover
    override fun getImagesCount(): Int = 1
    override fun getElement(): String = this.title ?:""
    override fun getPostContent(): String? = null
    override fun getType(): Int = 6
    // Update and create dates both come from the single date field.
    override fun getUpdateDate(): String? = this.date
    override fun getCreateDate(): String? = this.date
    // Elvis binds tighter than ==, so null counts as 0: null or 0 gives "", while 5 gives "5".
    override fun getLikesCount(): String = if (this.videoLikeCounter ?:0 == 0) "" else "${this.videoLikeCounter ?:0}"
    // Compared as text: null is treated as "0" and yields "", and "12" yields "12". Any other
    // value that is not exactly "0", even "00", is shown as is.
    override fun getCommentsCount(): String = if ((this.totalComments ?:"0") == "0") "" else "${this.totalComments ?:""}"
    override fun hasImage(): Boolean = false
    // Liked only when like is exactly 1; null, 0 or 2 give false.
    override fun hasLike(): Boolean = this.like?:0 == 1
    // Null is_accessible means the field was absent, so the item counts as accessible. Otherwise
    // any nonzero value, such as 1, is accessible and 0 is not.
    override fun isItemAccessible(): Boolean {
        return  if(this.is_accessible == null){
            true
        }else{
            this.is_accessible?:0 != 0
        }
    }
    // Null availability values become empty strings, so these two getters never return null.
    override fun getItemAvailableAfter(): String = this.available_after?:""
    override fun getItemAvailableAfterUnit(): String = this.available_after_unit?:""

}
