/*
 * Gson model for a live-stream listing: its videos plus paging information.
 */
package com.vw.raspberry.models.liveStreamsData

import com.google.gson.annotations.SerializedName

class LiveStreamData(
    @SerializedName("videos") var videos: ArrayList<LiveStreamVideo>,
    @SerializedName("page") var page: LiveStreamPage
)
