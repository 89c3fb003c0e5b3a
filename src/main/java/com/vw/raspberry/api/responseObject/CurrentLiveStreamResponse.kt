/*
 * Gson maps success and message along with one LiveStreamVideo under data, a single object rather
 * than a list.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.liveStreamsData.LiveStreamVideo

class CurrentLiveStreamResponse(
        @SerializedName("success")
        var success: Int,
        @SerializedName("message")
        var message: String,
        @SerializedName("data")
        var data: LiveStreamVideo
)
