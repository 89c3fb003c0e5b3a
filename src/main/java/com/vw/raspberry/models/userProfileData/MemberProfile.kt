/*
 * Mirrors a member profile JSON object, keeping the JSON key names as property names; every field
 * is nullable and defaults to null, so any missing key stays null.
 */
package com.vw.raspberry.models.userProfileData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.UserData
import com.vw.raspberry.models.homeData.AboutYou
import com.vw.raspberry.models.homeData.ContactInfo

/**
 * name is the Name type from this package, not the homeData Name used by ProfileInProfile, and
 * account is typed UserData.
 */
data class MemberProfile(
    @SerializedName("can_create_live")
    var can_create_live: Int? = null,
    @SerializedName("name")
    var name: Name? = null,
    @SerializedName("joined")
    var joined: String? = null,
    @SerializedName("cover_url")
    var cover_url: String? = null,
    @SerializedName("signature")
    var signature: String? = null,
    @SerializedName("account")
    var account: UserData? = null,
    @SerializedName("about_you")
    var about_you: AboutYou? = null,
    @SerializedName("contact_info")
    var contact_info: ContactInfo? = null,
    @SerializedName("is_admin")
    var is_admin: Boolean? = null,
    @SerializedName("avatar")
    var avatar: String? = null
)
