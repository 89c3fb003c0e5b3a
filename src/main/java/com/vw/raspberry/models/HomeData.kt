/*
 * Gson model pairing an optional activity list with its Pages paging data.
 */
package com.vw.raspberry.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class HomeData(
    @SerializedName("activity") var activity: ArrayList<Activity>?,
    @SerializedName("pages") var pages: Pages
)
