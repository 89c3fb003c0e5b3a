/*
 * Holds nullable previous, current and next page strings that Gson reads from JSON.
 */
package com.vw.raspberry.models.liveStreamsData

import com.google.gson.annotations.SerializedName

class LiveStreamPage (
    @SerializedName("prev_page")    var prev_page: String?,
    @SerializedName("page")         var page: String?,
    @SerializedName("next_page")    var next_page: String?
)
