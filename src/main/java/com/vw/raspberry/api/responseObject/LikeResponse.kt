/*
 * Gson binds the keys success, message and data, the last to a single LikeData object.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.homeData.LikeData

class LikeResponse (

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: LikeData


    )
