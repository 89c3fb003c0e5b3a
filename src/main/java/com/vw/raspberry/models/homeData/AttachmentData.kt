/*
 * Holds the full, thumb and activity_thumb strings for an attachment, plus nullable Meta details.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class AttachmentData(
    @SerializedName("full")
    var full: String,
    @SerializedName("thumb")
    var thumb: String,
    @SerializedName("activity_thumb")
    var activity_thumb: String,
    @SerializedName("meta")
    var meta: Meta?
)
