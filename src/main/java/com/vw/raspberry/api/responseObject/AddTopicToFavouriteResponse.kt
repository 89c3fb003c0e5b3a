/*
 * Same two-field Gson shape: an integer success plus a message, under explicit keys.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

class AddTopicToFavouriteResponse(
    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String
)
