/*
 * Holds the parts of a user's name, each nullable and defaulting to null, so any key missing from
 * the JSON leaves its field null.
 */
package com.vw.raspberry.models.userProfileData

import com.google.gson.annotations.SerializedName

data class Name (
    @SerializedName("last_name") var last_name : String? = null,
    @SerializedName("display_name") var display_name : String? = null,
    @SerializedName("first_name") var first_name : String? = null,
    @SerializedName("user_nicename") var user_nicename : String? = null
)
