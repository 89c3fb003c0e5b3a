/*
 * Holds a videos reply: a success code, message, tab list and VideosData, each mapped from an
 * explicitly named JSON key. The constructor arguments give the first values of these mutable
 * properties.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Tabs
import com.vw.raspberry.models.videoData.VideosData

import java.util.ArrayList

/**
 * A simple class to present the information returned from videos api.
 *
 */
class VideosResponse(
    responseCode: Int,
    responseMessage: String,
    videosTabs: ArrayList<Tabs>,
    userData: VideosData
) {

    @SerializedName("success")
    var success: Int = responseCode

    @SerializedName("message")
    var message: String = responseMessage

    /**
     * Declared non-null, unlike the nullable tabs in the other responses.
     */
    @SerializedName("tabs")
    var tabs: ArrayList<Tabs> = videosTabs

    @SerializedName("data")
    var data: VideosData = userData
}
