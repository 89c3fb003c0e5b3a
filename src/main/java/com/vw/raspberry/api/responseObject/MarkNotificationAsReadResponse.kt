/*
 * Carries the success code and message of a mark-as-read reply, read from JSON.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

class MarkNotificationAsReadResponse (
    responseCode: Int,
    responseMessage: String
) {
    @SerializedName("success")
    var success: Int = responseCode

    @SerializedName("message")
    var message: String = responseMessage
}
