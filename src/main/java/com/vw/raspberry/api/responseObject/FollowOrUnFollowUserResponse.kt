/*
 * Carries a success code and a message, bound by Gson to the keys success and message.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

class FollowOrUnFollowUserResponse(

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String


)
