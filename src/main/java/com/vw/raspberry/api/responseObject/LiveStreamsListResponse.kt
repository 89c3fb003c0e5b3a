package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.liveStreamsData.LiveStreamData

/**
 * A simple class to present the information returned from live streams list api.
 */
class LiveStreamsListResponse(
    responseCode: Int,
    responseMessage: String,
    prData: LiveStreamData
) {

    @SerializedName("success")
    var success: Int = responseCode

    @SerializedName("message")
    var message: String = responseMessage

    /**
     * Bound to the "data" key by annotation, so renaming the property keeps the JSON mapping.
     */
    @SerializedName("data")
    var data: LiveStreamData = prData
}
