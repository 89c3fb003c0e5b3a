package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

/**
 * A simple class to present the information returned from the like video api.
 *
 */
class LikeVideoResponse(
    responseCode: Int,
    responseMessage: String
) {
    /**
     * The annotation, not the property name, ties this to the "success" key.
     */
    @SerializedName("success")
    var success: Int = responseCode

    @SerializedName("message")
    var message: String = responseMessage

}
