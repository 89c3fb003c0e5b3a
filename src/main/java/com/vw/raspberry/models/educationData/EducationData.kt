/*
 * Response wrapper mapped by Gson that holds a list of EducationVideo items, an optional upcoming
 * list, Page paging info and optional test text.
 */
package com.vw.raspberry.models.educationData

import com.google.gson.annotations.SerializedName

class EducationData(
    @SerializedName("test")
    var test: String? = null,
    @SerializedName("videos")
    var videos: ArrayList<EducationVideo>,

    @SerializedName("upcoming_videos")
    var upcoming_videos: ArrayList<UpcomingVideos>?,
    @SerializedName("page")
    var page: Page
)
