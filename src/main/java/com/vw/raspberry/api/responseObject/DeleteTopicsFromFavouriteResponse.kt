/*
 * Carries only a success code and a message, each bound by Gson to its JSON key.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

class DeleteTopicsFromFavouriteResponse(

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String

)
