/*
 * Gson model for an athlete entry; every field is nullable, so missing JSON keys leave nulls.
 */
package com.vw.raspberry.models

import com.google.gson.annotations.SerializedName

class Athlete(
    @SerializedName("athlete_user_id") var athlete_user_id: String?,
    @SerializedName("athlete_name") var athlete_name: String?,
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("log_topic") var log_topic: Int?
)
