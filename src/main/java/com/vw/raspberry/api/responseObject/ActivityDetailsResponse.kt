/*
 * Gson reads the reply's "data" object into an Activity; it stays null when absent.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Activity

class ActivityDetailsResponse(
    @SerializedName("data")
    var data: Activity?
)
