/*
 * Wraps the DataProfile object found under the JSON key data.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class UserProfileData(
    @SerializedName("data")
    var dataProfile: DataProfile
)
