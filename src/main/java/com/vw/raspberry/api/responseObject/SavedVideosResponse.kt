package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Tabs
import com.vw.raspberry.models.savedVideosData.DataSavedVideos
import com.vw.raspberry.models.userProfileAndSettings.profile.Profile

import java.util.ArrayList

/**
 * A simple class to present the information returned from saved videos api.
 *
 */
class SavedVideosResponse(

    @SerializedName("success")
    var success: Int,

    @SerializedName("message")
    var message: String,

    var tabs: ArrayList<Tabs>?,

    val profile: Profile,

    val data: DataSavedVideos?
)
