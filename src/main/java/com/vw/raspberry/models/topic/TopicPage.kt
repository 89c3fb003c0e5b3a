/*
 * Gson model of topic paging: total pages plus the previous, current and next page numbers, all
 * nullable.
 */
package com.vw.raspberry.models.topic

import com.google.gson.annotations.SerializedName

class TopicPage constructor(
    @SerializedName("total_page") var total_page: Int?,
    @SerializedName("prev_page") var prev_page: Int?,
    @SerializedName("page") var page: Int?,
    @SerializedName("next_page") var next_page: Int?
)
