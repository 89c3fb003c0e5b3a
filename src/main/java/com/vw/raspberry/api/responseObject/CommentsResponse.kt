/*
 * Gson fills data from the reply's "data" array; it stays null when the key is missing.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.homeData.CommentsData

class CommentsResponse(
    @SerializedName("data")
    var data: ArrayList<CommentsData>?
)
