package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

/**
 * A simple class to present the information returned from forum subscribe or unsubscribe api.
 */
class SubscribeOrSubscribeForumResponse (
    responseCode:Int,
    responseMessage: String
)
{
    /**
     * Forum subscribe and unsubscribe share this shape: just a success code and message.
     */
    @SerializedName("success")
    var success: Int = responseCode

    @SerializedName("message")
    var message: String = responseMessage
}
