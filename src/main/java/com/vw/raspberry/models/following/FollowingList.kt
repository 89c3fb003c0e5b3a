/*
 * One followed user as read from JSON.
 */
package com.vw.raspberry.models.following

import com.google.gson.annotations.SerializedName

/**
 * Two properties have names that differ from their keys: user_name reads "username" and user_email
 * reads "useremail"; thread_id, avatar and followers are nullable.
 */
class FollowingList(
    @SerializedName("id")
    var id: Int,

    @SerializedName("username")
    var user_name: String,

    @SerializedName("thread_id")
    var thread_id: Int?,

    @SerializedName("useremail")
    var user_email: String,

    @SerializedName("avatar")
    var avatar: String?,

    @SerializedName("followers")
    var followers: Int?,

    @SerializedName("last_active")
    var last_active: String,

    @SerializedName("display_name")
    var display_name: String
)
