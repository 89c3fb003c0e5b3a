package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.User

/**
 * success 1 carries the user with its auth_key. success 2, as after register, means the account
 * has no active subscription yet.
 */
class LoginResponse(
    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String?,
    @SerializedName("user")
    var user: User?
)
