package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.UserData

/**
 * A simple class to present the information returned from register api.
 */
class RegisterResponse(
    responseCode: Int,
    responseMessage: String,
    userData: UserData
) {
    @SerializedName("success")
    var success: Int = responseCode

    @SerializedName("message")
    var message: String = responseMessage

    /**
     * The user payload arrives under the "user" key, not "data" as in other responses.
     */
    @SerializedName("user")
    var user: UserData = userData
}
