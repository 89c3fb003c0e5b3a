/*
 * Describes one user's account record, filled from JSON by Gson, with each property bound to its
 * server key by SerializedName.
 */
package com.vw.raspberry.models

import com.google.gson.annotations.SerializedName

/**
 * The property user_nickname reads the JSON key "user_nicename", so the two names differ.
 * is_website and can_create_live arrive as integers, while is_ebook_user and is_admin are
 * booleans. user_login, user_email and auth_key are the only nullable strings.
 */
class User(@SerializedName("id") var id: Long,
           @SerializedName("user_login") var user_login: String?,
           @SerializedName("user_nicename") var user_nickname: String,
           @SerializedName("display_name") var display_name: String,
           @SerializedName("user_email") var user_email: String?,
           @SerializedName("avatar") var avatar: String,
           @SerializedName("user_registered") var user_registered: String,
           @SerializedName("auth_key") var auth_key: String?,
           @SerializedName("is_website") var is_website: Int,
           @SerializedName("is_ebook_user") var is_ebook_user: Boolean,
           @SerializedName("is_admin") var is_admin: Boolean,
           @SerializedName("athlete_subscribed")var athlete_subscribed:String,
           @SerializedName("can_create_live")var can_create_live:Int)
