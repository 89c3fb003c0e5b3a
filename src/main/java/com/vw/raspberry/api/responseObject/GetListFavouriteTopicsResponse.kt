/*
 * Has the same shape as the following-list reply, with FavouriteTopicsData as the payload.
 * Success, message and data are bound by key, tabs and profile by property name, and only tabs may
 * be null.
 */
package com.vw.raspberry.api.responseObject

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Tabs
import com.vw.raspberry.models.favouriteTopics.FavouriteTopicsData
import com.vw.raspberry.models.userProfileAndSettings.profile.Profile

import java.util.ArrayList

class GetListFavouriteTopicsResponse (

    @SerializedName("success")
    var success: Int,
    @SerializedName("message")
    var message: String,
    var tabs: ArrayList<Tabs>?,
    val profile: Profile,
    @SerializedName("data")
    val data: FavouriteTopicsData
)
