/*
 * Describes one notification as Gson parses it. Every field is nullable with a null default, so
 * any key missing from the JSON stays null. The is_new and is_read flags are kept as integers, and
 * the author comes both as an avatar string and as a nested AuthorInfo.
 */
package com.vw.raspberry.models.notifications

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.videoData.AuthorInfo

class Notifications(
        @SerializedName("id") var id: String? = null,
        @SerializedName("item_id") var item_id: String? = null,
        @SerializedName("parent_id") var parent_id: String? = null,
        @SerializedName("component") var component: String? = null,
        @SerializedName("action") var action: String? = null,
        @SerializedName("is_new") var is_new: Int? = null,
        @SerializedName("is_read") var is_read: Int? = null,
        @SerializedName("page_number") var page_number: Int? = null,
        @SerializedName("author_id") var author_id: String? = null,
        @SerializedName("avatar") var avatar: String? = null,
        @SerializedName("author_info") var author_info: AuthorInfo? = null,
        @SerializedName("content") var content: String? = null,
        @SerializedName("date") var date: String? = null){



}
