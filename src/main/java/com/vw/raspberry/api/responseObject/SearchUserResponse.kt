/*
 * Holds a user search reply as a data class; every field is nullable, so absent keys need
 * handling.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SearchUserResponse(
    @SerializedName("data")
    val data: ArrayList<Data>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Int?
)
