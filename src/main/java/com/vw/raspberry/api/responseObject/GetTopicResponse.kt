/*
 * Gson binds success and message by key, and reads the JSON key data into the property topic_data.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.topic.TopicData

class GetTopicResponse (

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var topic_data: TopicData


)
