/*
 * Gson fills the unread and read notification lists and a TopicPage from the same-named keys. Each
 * defaults to null, so a missing key leaves null rather than an empty list.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.notifications.Notifications
import com.vw.raspberry.models.topic.TopicPage
import java.util.ArrayList

class AllNotificationsData(
        @SerializedName("unread")
        var unread: ArrayList<Notifications>? = null,
        @SerializedName("read")
        var read: ArrayList<Notifications>? = null,
        @SerializedName("page")
        var page: TopicPage? = null
)
