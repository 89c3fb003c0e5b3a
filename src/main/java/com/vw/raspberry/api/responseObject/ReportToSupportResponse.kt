/*
 * Holds a support report reply: success, message and data map to explicitly named JSON keys, while
 * the nullable tabs and the profile use their own property names.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Tabs
import com.vw.raspberry.models.support.ReportData
import com.vw.raspberry.models.userProfileAndSettings.profile.Profile

import java.util.ArrayList

class ReportToSupportResponse(

    @SerializedName("success")
    var success: Int,

    @SerializedName("message")
    var message: String,

    var tabs: ArrayList<Tabs>?,

    val profile: Profile,

    @SerializedName("data")
    val data: ReportData
)
