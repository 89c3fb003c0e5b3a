/*
 * Field for field this has the same JSON shape as AthleteLogsResponse: success, message, tabs and
 * one AthleteLogData data object.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.athleteLogData.AthleteLogData
import com.vw.raspberry.models.athleteLogData.AthleteLogsTabs
import java.util.ArrayList

class AthletePostResponse(
    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("tabs")
    var tabs: ArrayList<AthleteLogsTabs>,
    @SerializedName("data")
    var data: AthleteLogData
)
