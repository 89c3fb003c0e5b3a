/*
 * Gson binds success, message, profile and data by their keys, while tabs has no annotation and so
 * is matched by its property name under Gson's default naming. Both tabs and data are nullable, so
 * readers must check them before use.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Tabs
import com.vw.raspberry.models.dietPlanner.DietPlannerData
import com.vw.raspberry.models.userProfileAndSettings.profile.Profile

import java.util.ArrayList

class GenerateDietResponse(

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    var tabs: ArrayList<Tabs>?,
    @SerializedName("profile")
    var profile: Profile,
    @SerializedName("data")
    var data: DietPlannerData?

)
