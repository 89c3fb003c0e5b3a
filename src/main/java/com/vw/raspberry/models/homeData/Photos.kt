/*
 * Describes one photo entry as Gson builds it from JSON, each property bound by SerializedName to
 * its snake_case key. The nested attachment_data and _links objects are mapped into AttachmentData
 * and LinksProfile.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

/**
 * group_name is the only property whose type allows null, so it is the one field declared as
 * possibly absent.
 */
class Photos(
    @SerializedName("id")
    var id: Int,

    @SerializedName("blog_id")
    var blog_id: Int,

    @SerializedName("attachment_id")
    var attachment_id: Int,

    @SerializedName("user_id")
    var user_id: Int,

    @SerializedName("title")
    var title: String,

    @SerializedName("album_id")
    var album_id: Int,

    @SerializedName("group_id")
    var group_id: Int,

    @SerializedName("activity_id")
    var activity_id: Int,

    @SerializedName("privacy")
    var privacy: String,

    @SerializedName("menu_order")
    var menu_order: Int,

    @SerializedName("date_created")
    var date_created: String,

    @SerializedName("attachment_data")
    var attachment_data: AttachmentData,

    @SerializedName("group_name")
    var group_name: String?,

    @SerializedName("visibility")
    var visibility: String,

    @SerializedName("user_nicename")
    var user_nicename: String,

    @SerializedName("user_login")
    var user_login: String,

    @SerializedName("display_name")
    var display_name: String,

    @SerializedName("_links")
    var links: LinksProfile
)
