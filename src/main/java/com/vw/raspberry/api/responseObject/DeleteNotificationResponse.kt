/*
 * Gson maps the JSON key success onto the property succes, and message onto message.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName

class DeleteNotificationResponse(

    @SerializedName("success")
    var succes: Int,
    @SerializedName("message")
    var message: String

)
