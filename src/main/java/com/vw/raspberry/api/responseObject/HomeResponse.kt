/*
 * Gson binds success, message, tabs and data by key. Unlike the replies here that carry a profile,
 * tabs is a non-null list, and HomeData is the payload.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.HomeData
import com.vw.raspberry.models.Tabs

import java.util.ArrayList

class HomeResponse(

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("tabs")
    var tabs: ArrayList<Tabs>,
    @SerializedName("data")
    var data: HomeData


)
