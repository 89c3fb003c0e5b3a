package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.homeData.DataProfile

/**
 * A simple class to present the information returned from user profile api.
 *
 */
class UserProfileResponse(
    responseCode: Int,
    responseMessage: String,
    userData: DataProfile
) {

    @SerializedName("success")
    var success: Int = responseCode

    @SerializedName("message")
    var message: String = responseMessage

    /**
     * The property is named userData but reads the "data" key; keep the annotation if renaming.
     */
    @SerializedName("data")
    var userData: DataProfile = userData
}
