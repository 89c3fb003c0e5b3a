/*
 * Holds a user's name fields as Gson reads them; the property user_nickname comes from the JSON
 * key user_nicename.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class Name(
    @SerializedName("first_name")
    var first_name: String,

    @SerializedName("last_name")
    var last_name: String,

    @SerializedName("display_name")
    var display_name: String,

    @SerializedName("user_nicename")
    var user_nickname: String
)
