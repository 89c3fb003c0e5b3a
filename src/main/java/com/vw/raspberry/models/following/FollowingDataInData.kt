/*
 * Message plus payload; the JSON key "data" fills the nullable following property.
 */
package com.vw.raspberry.models.following

import com.google.gson.annotations.SerializedName

class FollowingDataInData(
    @SerializedName("data")
    var following: DataFollowing?,

    @SerializedName("message")
    var message: String
)
