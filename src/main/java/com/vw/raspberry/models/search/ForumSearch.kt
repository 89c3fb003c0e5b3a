/*
 * Forum search response: a success code and message around a Data1 payload of Topics.
 */
package com.vw.raspberry.models.search

import com.google.gson.annotations.SerializedName

data class ForumSearch(
    @SerializedName("data")
    val `data`: Data1?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Int?
)
