/*
 * Describes one tab for an athlete's log, with the athlete's avatar and numeric id.
 */
package com.vw.raspberry.models.athleteLogData

import com.google.gson.annotations.SerializedName

class AthleteLogsTabs(
    @SerializedName("id") var id: String,
    val avatar: String,
    val athlete: Int,
    @SerializedName("title") var title: String,
    @SerializedName("active") var active: Int?
)
