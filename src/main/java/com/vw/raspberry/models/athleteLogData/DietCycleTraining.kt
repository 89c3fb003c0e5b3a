/*
 * Describes one diet, cycle or training post with its video, author, comments and paging, filled
 * from JSON by Gson.
 */
package com.vw.raspberry.models.athleteLogData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Pages
import com.vw.raspberry.models.videoData.AuthorInfo
import com.vw.raspberry.models.videoData.Comment
import com.vw.raspberry.models.videoData.VideoInfo

/**
 * videoLikerCounter comes from the "video_liked" key, separate from like. author and authorInfo
 * share the AuthorInfo type but read the "author" and "author_info" keys. isFan is an integer
 * flag. Only videoInfo and cover are nullable.
 */
class DietCycleTraining(
    val id: String,
    val title: String,
    @SerializedName ("video_info") val videoInfo: VideoInfo?,
    @SerializedName ("video_liked") val videoLikerCounter: Int,
    val like: Int,
    val cover: String?,
    val date: String,
    val author: AuthorInfo,
    val avatar: String,
    @SerializedName ("author_info") val authorInfo: AuthorInfo,
    @SerializedName ("comment_status") val commentStatus: String,
    @SerializedName ("total_comments") val totalComments: Int,
    val url: String,
    val comments: ArrayList<Comment>,
    val page: Pages,
    val content: String,
    @SerializedName("is_fan") val isFan: Int
)
