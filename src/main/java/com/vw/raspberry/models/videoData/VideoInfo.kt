/*
 * Holds the details from the video_info object. Gson fills fields by reflection, so a missing key
 * can leave a non-null-typed field null or 0.
 */
package com.vw.raspberry.models.videoData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoInfo(
    val url: String?,
    val covers: Array<String>,
    @SerializedName("time_sec")
    val timeInSec: Int,
    @SerializedName("time_formatted")
    val timeFormatted: String,
    @SerializedName("is_fav")
    val isFav: Int,
    @SerializedName("is_watched")
    val isWatched: Int,
    @SerializedName("is_watching")
    val isWatching: Int?

) : Serializable
