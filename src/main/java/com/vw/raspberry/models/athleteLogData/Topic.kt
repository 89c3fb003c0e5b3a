/*
 * Describes one discussion topic with author details, counters and timestamps, filled from JSON by
 * Gson.
 */
package com.vw.raspberry.models.athleteLogData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.videoData.AuthorInfo

/**
 * author is a string name, while authorId is a Long. voice and posts are integer counts. date and
 * lastUpdate stay as raw strings. authorIsFollowing is a boolean.
 */
class Topic(val id: String,
            val title: String,
            val author: String,
            @SerializedName("author_id") val authorId: Long,
            @SerializedName("author_info") val authorInfo: AuthorInfo,
            val avatar: String,
            val cover: String,
            val content: String,
            val voice: Int,
            val posts: Int,
            val date: String,
            @SerializedName("last_update") val lastUpdate:String,
            val status: String,
            val signature: String,
            @SerializedName("author_is_following") val authorIsFollowing: Boolean)
