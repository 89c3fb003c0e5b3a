/*
 * Gson binds the keys success, message and data, and data becomes one AllNotificationsData object.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

class GetAllNotificationsResponse (

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: AllNotificationsData
)
