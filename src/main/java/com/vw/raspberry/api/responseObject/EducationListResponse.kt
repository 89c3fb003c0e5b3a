/*
 * Gson fills a success code, a message, a list of TabsEducation and one EducationData object from
 * the JSON keys success, message, tabs and data.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.educationData.EducationData
import com.vw.raspberry.models.educationData.TabsEducation

import java.util.ArrayList

class EducationListResponse(

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("tabs")
    var tabs: ArrayList<TabsEducation>,
    @SerializedName("data")
    var data: EducationData


)
