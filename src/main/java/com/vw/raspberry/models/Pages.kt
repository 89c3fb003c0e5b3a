/*
 * Gson paging data whose numbers are nullable; being Serializable, it can be placed in Bundles or
 * Intents.
 */
package com.vw.raspberry.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Pages(
    @SerializedName("prev_page") var prev_page: Int?,
    @SerializedName("page") var page: Int?,
    @SerializedName("next_page") var next_page: Int?
) : Serializable
