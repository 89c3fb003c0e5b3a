/*
 * Gson model for a GIF attachment; attachment_id is a Long while the other ids are Int.
 */
package com.vw.raspberry.models

import com.google.gson.annotations.SerializedName

class MediaGif(
    @SerializedName("id") var id: Int,
    @SerializedName("attachment_id") var attachment_id: Long,
    @SerializedName("activity_id") var activity_id: Int,
    @SerializedName("full") var full: String,
    @SerializedName("thumb") var thumb: String
)
