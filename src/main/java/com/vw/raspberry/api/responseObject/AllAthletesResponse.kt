/*
 * With no @SerializedName, Gson matches the JSON keys success, message and data by property name.
 */
package com.vw.raspberry.api.responseObject

import com.vw.raspberry.models.Athlete
import java.util.ArrayList

class AllAthletesResponse(
        var success: Int?,
        var message: String?,
        var data: ArrayList<Athlete>?
)
