/*
 * Comment display model; the audio fields default to null when a comment has no attachment.
 */
package com.vw.raspberry.models

class CommentGeneralStructure(
    val id: Int,
    val authorId: Int,
    var avatar: String,
    val name: String,
    val content: String,
    var authorIsFollowing: Boolean,
    var audio_attachment: String? = null,
    var audio_attach_duration: String? = null
)
