/*
 * Gson binds the keys success, message and data, the last to a single TopicData object.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.topic.TopicData

class GetTopicByIdResponse (

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: TopicData

)
