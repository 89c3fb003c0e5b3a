/*
 * Holds an author's account and display details as Gson reads them. SerializedName maps the
 * snake_case JSON keys to camelCase properties.
 */
package com.vw.raspberry.models.videoData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable because Comment and UpcomingVideo are serializable and hold an AuthorInfo, and Java
 * serialization needs every object they hold to be serializable too.
 */
class AuthorInfo constructor(
    val id: Int,
    val username: String,
    val email: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String?,
    val nickname: String,
    val nicename: String,
    @SerializedName("display_name")
    val displayName: String?,
    val description: String?,
    val avatar: String?,
    @SerializedName("user_status")
    val userStatus: String,
    @SerializedName("user_url")
    val userUrl: String
) : Serializable
