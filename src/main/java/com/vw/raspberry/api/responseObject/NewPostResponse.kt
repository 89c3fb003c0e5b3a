/*
 * Carries the success code and message returned by the new post request, read from JSON.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

class NewPostResponse(
    responseCode: Int,
    responseMessage: String
) {
    @SerializedName("success")
    var success: Int = responseCode

    @SerializedName("message")
    var message: String = responseMessage
}
