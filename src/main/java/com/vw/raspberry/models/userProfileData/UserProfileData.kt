/*
 * Gathers a user's photos, activity, member profile and several counts into one Gson-mapped
 * object. Every field is nullable and defaults to null, so a partial response still parses.
 */
package com.vw.raspberry.models.userProfileData

import com.google.gson.annotations.SerializedName

data class UserProfileData(
    @SerializedName("photos")
    var photos: ArrayList<Photo>? = null,
    @SerializedName("topics")
    var topics: Int? = null,
    @SerializedName("activity")
    var activity: ActivityData? = null,
    @SerializedName("profile")
    var profile: MemberProfile? = null,
    @SerializedName("following")
    var following: Int? = null,
    @SerializedName("followers")
    var followers: Int? = null,
    @SerializedName("replies")
    var replies: Int? = null
)
