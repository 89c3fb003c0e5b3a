/*
 * Gson binds the keys success, message and data, and data becomes one NotificationData object
 * rather than a list.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.notifications.NotificationData

class GetNotificationsResponse (

    @SerializedName("success")
    var success: Int,

    @SerializedName("message")
    var message: String,

    @SerializedName("data")
    var data: NotificationData

)
