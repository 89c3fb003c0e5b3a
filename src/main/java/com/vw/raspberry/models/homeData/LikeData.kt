/*
 * Models a single activity item decoded from JSON. It holds the item's text as a raw and rendered
 * Content pair, its ids and owner, its permission flags, counts and privacy, any attached media
 * ids and GIFs, and the linked resources found under _links. The permission flags can_favorite,
 * can_comment, can_edit and can_delete are taken straight from the payload.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.MediaGif
import com.vw.raspberry.models.MediaIds

/**
 * Here favorite_count, comment_count and content_stripped are nullable, while CommentsData
 * declares them non-null, so code that handles both types must null-check them here. The JSON key
 * _links is stored in the property links, because keys are matched by annotation rather than by
 * property name.
 */
class LikeData (@SerializedName("user_id") public var user_id:Int,
                @SerializedName("name") public var name:String,
                @SerializedName("component") public var component:String,
                @SerializedName("content") public var content:Content,
                @SerializedName("date") public var date:String,
                @SerializedName("id") public var id:Int,
                @SerializedName("link") public var link:String,
                @SerializedName("primary_item_id") public var primary_item_id:Int,
                @SerializedName("secondary_item_id") public var secondary_item_id:Int,
                @SerializedName("status") public var status:String,
                @SerializedName("title") public var title:String,
                @SerializedName("type") public var type:String,
                @SerializedName("favorited") public var favorited:Boolean,
                @SerializedName("can_favorite") public var can_favorite:Boolean,
                @SerializedName("favorite_count") public var favorite_count:Int?,
                @SerializedName("can_comment") public var can_comment:Boolean,
                @SerializedName("can_edit") public var can_edit:Boolean,
                @SerializedName("can_delete") public var can_delete:Boolean,
                @SerializedName("content_stripped") public var content_stripped:String?,
                @SerializedName("privacy") public var privacy:String,
                @SerializedName("activity_data") public var activity_data:ActivityDataLike,
                @SerializedName("comment_count") public var comment_count:Int?,
                @SerializedName("user_avatar") public var user_avatar:UserAvatarForComments,
                @SerializedName("bp_media_ids") public var bp_media_ids:ArrayList<MediaIds>?,
                @SerializedName("media_gif") public var media_gif:ArrayList<MediaGif>?,
                @SerializedName("_links") public var links:Links)
