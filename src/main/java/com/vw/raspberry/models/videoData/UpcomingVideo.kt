/*
 * Models a video entry with its metadata, its author as both a name string and an AuthorInfo, a
 * page of comments and its availability fields. It is mapped from JSON by Gson and is
 * Serializable, so it can be passed whole.
 */
package com.vw.raspberry.models.videoData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * videoLikeCounter is read from the video_liked key, while like is a separate mutable property.
 * totalComments arrives as a String, and availability is held in three nullable strings plus an
 * Int flag, all of them vars.
 */
class UpcomingVideo constructor(
    @SerializedName("content_type")
    val contentType: String,
    val id: String,
    val title: String,
    @SerializedName("video_info")
    val videoInfo: VideoInfo,
    @SerializedName("video_liked")
    val videoLikeCounter: Int,
    var like: Int,
    val cover: String,
    val date: String,
    @SerializedName("compare_date_in_sec")
    val compareDateInSec: Long,
    @SerializedName("last_update")
    val lastUpdate: String,
    val author: String,
    @SerializedName("author_is_following")
    val isAuthorFollowing: Boolean,
    @SerializedName("can_delete_this_video")
    val canDeleteThisVideo: Boolean,
    val avatar: String,
    @SerializedName("author_info")
    val authorInfo: AuthorInfo,
    @SerializedName("comment_status")
    val commentStatus: String,
    @SerializedName("total_comments")
    val totalComments: String,
    val comments: Comments,
    val excerpt: String?,
    @SerializedName("available_after_unit")
    var available_after_unit:String?,
    @SerializedName("available_after")
    var available_after:String?,
    @SerializedName("is_accessible")
    var is_accessible:Int,
    @SerializedName("available_on")
    var available_on:String?
) : Serializable
