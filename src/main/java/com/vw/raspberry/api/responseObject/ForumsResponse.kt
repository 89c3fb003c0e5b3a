/*
 * Gson binds the keys success, message and data, the last to a single ForumsData object.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.forumData.ForumsData

class ForumsResponse (
    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: ForumsData

    )
