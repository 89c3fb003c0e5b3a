/*
 * Gson fills the blocked-user list, the message and the success code; every field is nullable, so
 * an absent key stays null.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AddUserToBlackListResponse(
    @SerializedName("blocked_users")
    val blockedUsers: ArrayList<BlockedUser>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Int?
)
