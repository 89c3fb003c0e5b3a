/*
 * Wraps a member profile reply as a success code, a data payload and a message, each null when its
 * key is absent.
 */
package com.vw.raspberry.models.userProfileData

import com.google.gson.annotations.SerializedName

data class MemberProfileResponse(
    @SerializedName("success") var success : Int? = null,
    @SerializedName("data") var data : UserProfileData? = null,
    @SerializedName("message") var message : String? = null
)
