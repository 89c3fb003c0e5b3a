package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

/**
 * A simple class to present the information returned from Search api for all types.
 *
 */
class SearchResultResponse(
    @SerializedName("data") val data: com.vw.raspberry.models.search.Data,
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Int
)
