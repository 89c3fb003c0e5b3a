/*
 * Gson model for the notifications response: a success flag, a message and a data object holding
 * the list.
 */
package com.vw.raspberry.models.notifications

import com.google.gson.annotations.SerializedName

class GetNotificationsResponse(@SerializedName("success") var success: Int,
                               @SerializedName("message") var message: String,
                               @SerializedName("data") var data: NotificationData)
