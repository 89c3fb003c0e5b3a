/*
 * Models one video comment with its author and an optional audio attachment, whose duration is
 * kept as text.
 */
package com.vw.raspberry.models.videoData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so it can be stored inside the serializable Comments wrapper.
 */
class Comment constructor(
    val id: String,
    val author: AuthorInfo,
    val avatar: String,
    val date: String,
    val content: String,
    val parent: String,
    @SerializedName("audio_attachment")
    val audioAttachment: String?,
    @SerializedName("audio_attach_duration")
    val audioAttachDuration: String?,
) : Serializable
