/*
 * Maps a profile JSON object onto Kotlin properties, using @SerializedName to link snake_case keys
 * such as cover_url and is_admin to camelCase names.
 */
package com.vw.raspberry.models.userProfileAndSettings.profile

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.homeData.AboutYou
import com.vw.raspberry.models.homeData.Account
import com.vw.raspberry.models.homeData.ContactInfo
import com.vw.raspberry.models.homeData.Name

/**
 * Only avatar and cover are var, so only they can be reassigned after parsing; signature is Any?
 * and takes any JSON value or null.
 */
class ProfileInProfile(
    var avatar: String,
    @SerializedName("cover_url")
    var cover: String,
    val name: Name,
    val joined: String,
    @SerializedName("contact_info")
    val contactInfo: ContactInfo,
    @SerializedName("about_you")
    val aboutYou: AboutYou,
    val account: Account,
    val signature: Any?,
    @SerializedName("is_admin")
    val isAdmin: Boolean,
    @SerializedName("can_create_live")
    val canCreateLive: Int

)
