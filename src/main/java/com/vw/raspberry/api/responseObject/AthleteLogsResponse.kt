/*
 * Gson maps success, message, a tabs list of AthleteLogsTabs and a single AthleteLogData under
 * data, each through its explicit JSON key.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.athleteLogData.AthleteLogData
import com.vw.raspberry.models.athleteLogData.AthleteLogsTabs
import java.util.ArrayList

class AthleteLogsResponse(
    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("tabs")
    var tabs: ArrayList<AthleteLogsTabs>,
    @SerializedName("data")
    var data: AthleteLogData
)
