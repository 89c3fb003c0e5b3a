/*
 * One blocked-user entry from JSON: name and user_id, both nullable strings.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

data class BlockedUser(
    @SerializedName("name")
    val name: String?,
    @SerializedName("user_id")
    val userId: String?
)
