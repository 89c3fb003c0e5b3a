/*
 * Wraps a list of profile activity items with the paging details from one response.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Pages

import java.util.ArrayList

class ActivityUserProfile(
    @SerializedName("activity")
    var activity : ArrayList<ActivityForProfile>,
    @SerializedName("pages")
    var pages: Pages
)
