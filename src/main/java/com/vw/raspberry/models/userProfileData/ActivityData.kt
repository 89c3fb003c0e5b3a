/*
 * Pairs a list of activities with its paging data; both default to null, so a missing key leaves
 * that field null.
 */
package com.vw.raspberry.models.userProfileData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.Pages

data class ActivityData(
    @SerializedName("pages")
    var pages: Pages? = null,
    @SerializedName("activities")
    var activities: MutableList<Activity>? = null
)
