/*
 * Holds a user's profile as Gson parses it, nesting Name, ContactInfo, AboutYou and Account
 * objects and an optional list of BlockedUser entries.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.api.responseObject.BlockedUser

import java.util.ArrayList

/**
 * avatar, signature and blockedUsers are nullable, and can_create_live is read as an Int rather
 * than a Boolean like is_admin.
 */
class Profile(
    @SerializedName("avatar")
    var avatar: String?,

    @SerializedName("name")
    var name: Name,

    @SerializedName("joined")
    var joined: String,

    @SerializedName("contact_info")
    var contact_info: ContactInfo,

    @SerializedName("about_you")
    var about_you: AboutYou,

    @SerializedName("account")
    var account: Account,

    @SerializedName("signature")
    var signature: String?,

    @SerializedName("is_admin")
    var is_admin: Boolean,

    @SerializedName("can_create_live")
    var can_create_live: Int,
    @SerializedName("blocked_users")
    val blockedUsers: ArrayList<BlockedUser>?

)
