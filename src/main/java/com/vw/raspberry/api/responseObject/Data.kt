/*
 * Gson maps avatar, display_name, user_id and user_login. user_id is read as an Int, and every
 * field is nullable.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("user_login")
    val userLogin: String?
)
