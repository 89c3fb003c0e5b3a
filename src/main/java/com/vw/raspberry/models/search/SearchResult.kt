/*
 * Search response: a success code and message wrapping a Data page of Post items.
 */
package com.vw.raspberry.models.search

import com.google.gson.annotations.SerializedName

class SearchResult(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Int?
)
