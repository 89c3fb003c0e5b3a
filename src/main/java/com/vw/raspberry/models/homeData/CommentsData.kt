/*
 * Holds one comment entry decoded from JSON, with each property bound to its wire key by a Gson
 * SerializedName annotation. The author appears twice: once as an AuthorInfo object and again
 * through the separate user_id and user_avatar fields. Attached media arrive as a nullable list of
 * MediaIds.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.MediaIds
import com.vw.raspberry.models.videoData.AuthorInfo

/**
 * The null defaults on the two audio fields apply only when Kotlin code calls this constructor.
 * Several parameters lack defaults, so there is no no-argument constructor, and Gson fills the
 * fields without running it. A missing key can therefore leave a field null even when its declared
 * type is non-null.
 */
class CommentsData (@SerializedName("id") public var id:Int,
                    @SerializedName("user_id") public var user_id:Int,
                    @SerializedName("author_info") public val authorInfo:AuthorInfo,
                    @SerializedName("type") public var type:String,
                    @SerializedName("name") public var name:String,
                    @SerializedName("author_is_following") public var author_is_following:Boolean,
                    @SerializedName("component") public var component:String,
                    @SerializedName("primary_item_id") public var primary_item_id:Int,
                    @SerializedName("secondary_item_id") public var secondary_item_id:Int,
                    @SerializedName("content_rendered") public var content_rendered:String,
                    @SerializedName("favorited") public var favorited:Boolean,
                    @SerializedName("user_avatar") public var user_avatar:UserAvatarForComments,
                    @SerializedName("favorite_count") public var favorite_count:Int,
                    @SerializedName("can_delete") public var can_delete:Boolean,
                    @SerializedName("content_stripped") public var content_stripped:String,
                    @SerializedName("comment_count") public var comment_count:Int,
                    @SerializedName("audio_attachment") public var audio_attachment:String? = null,
                    @SerializedName("audio_attach_duration") public var audio_attach_duration:String? = null,
                    @SerializedName("bp_media_ids") public var bp_media_ids:ArrayList<MediaIds>?,
                    @SerializedName("last_update") public var last_update:String
)
