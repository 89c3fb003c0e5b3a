/*
 * Maps a user's login, email and nullable password to JSON keys through Gson.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class Account(
    @SerializedName("user_login")
    var user_login: String,
    @SerializedName("user_email")
    var user_email: String,
    @SerializedName("password")
    var password: String?
)
