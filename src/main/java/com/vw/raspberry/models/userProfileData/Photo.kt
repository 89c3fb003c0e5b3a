/*
 * Describes one profile photo as Gson reads it from JSON: its size, identifiers and two image
 * strings, one full and one thumbnail.
 */
package com.vw.raspberry.models.userProfileData

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so absent JSON keys leave fields null.
 */
data class Photo(
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("attachment_id")
    var attachment_id: Int? = null,
    @SerializedName("full")
    var full: String? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("thumb")
    var thumb: String? = null
)
