/*
 * Outer wrapper: the JSON key "following_data" is read into the property named data.
 */
package com.vw.raspberry.models.following

import com.google.gson.annotations.SerializedName

class FollowingData(
    @SerializedName("following_data")
    var data: FollowingDataInData
)
