/*
 * Holds a video list response: current videos, upcoming_videos and pages.
 */
package com.vw.raspberry.models.videoData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Pages
import java.util.ArrayList

class VideosData(
    val videos : ArrayList<Video>,
    @SerializedName("upcoming_videos")
    val upcomingVideos : ArrayList<Video>,
    var pages: Pages
)
