/*
 * Carries the success code and message returned after an image or cover update, read from JSON.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

class UpdateImageOrCoverResponse(
    responseCode: Int,
    responseMessage: String
)   {

    @SerializedName("success")
    var success: Int = responseCode

    @SerializedName("message")
    var message: String = responseMessage
}
