/*
 * Holds the nullable message and success code of a topic subscription reply.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

data class SubscribeOrSubscribeTopicResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Int?
)
