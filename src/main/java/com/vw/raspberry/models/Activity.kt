/*
 * Activity holds one feed entry that Gson reads from JSON by the @SerializedName keys, and it
 * shows that entry as a PostCellItem by mapping its many nullable fields onto the display getters.
 * getType turns the type string, together with whether video_info is present, into an integer
 * code, and getElement, hasImage and getImage branch on that code. parseQuotes rewrites
 * content_rendered in place, so it has to run before getPostContent or writeToParcel if the quote
 * blocks should be gone. writeToParcel and Creator.createFromParcel must handle the same fields in
 * the same order with the same null-flag scheme, or every field read after the first mismatch is
 * wrong.
 */
package com.vw.raspberry.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.videoData.AuthorInfo
import com.vw.raspberry.models.videoData.VideoInfo

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * createFromParcel passes every value by position, so reordering or inserting a parameter here
 * means changing that call, writeToParcel and the reads in Creator together.
 */
class Activity(

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("user_id")
        var user_id: Int? = null,

        @SerializedName("author_info")
        var author_info: AuthorInfo? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("element_name")
        val elementName: String? = null,

        @SerializedName("post_title")
        val post_title: String? = null,

        @SerializedName("post_thumb")
        val post_thumb: String? = null,

        @SerializedName("avatar_url")
        val avatar_url: String? = null,

        @SerializedName("date")
        var date: String? = null,

        @SerializedName("compare_date_in_sec")
        var compare_date_in_sec: Long? = null,

        @SerializedName("forum_name")
        val forumName: String? = null,

        @SerializedName("author_is_following")
        var author_is_following: Boolean? = null,

        @SerializedName("component")
        var component: String? = null,

        @SerializedName("primary_item_id")
        var primary_item_id: Long? = null,

        @SerializedName("secondary_item_id")
        var secondary_item_id: Long? = null,

        @SerializedName("content_rendered")
        var content_rendered: String? = null,

        @SerializedName("favorited")
        var favorited: Boolean? = null,

        @SerializedName("user_avatar")
        var user_avatar: UserAvatar? = null,

        @SerializedName("favorite_count")
        var favorite_count: String? = null,

        @SerializedName("can_delete")
        var can_delete: Boolean? = null,

        @SerializedName("content_stripped")
        var content_stripped: String? = null,

        @SerializedName("comment_count")
        var comment_count: String? = null,

        @SerializedName("bp_media_ids")
        var bp_media_ids: ArrayList<MediaIds>? = null,

        @SerializedName("last_update")
        var last_update: String? = null,

        @SerializedName("content_type")
        val contentType: String? = null,

        @SerializedName("video_info")
        var video_info: VideoInfo? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("video_liked")
        var video_liked: Int? = null,

        @SerializedName("like")
        var like: Int? = null,

        @SerializedName("cover")
        var cover: String? = null,

        @SerializedName("author")
        var author: String? = null,

        @SerializedName("total_comments")
        var total_comments: String? = null,

        @SerializedName("audio_attachment")
        var audio_attachment: String? = null,

        @SerializedName("audio_attach_duration")
        var audio_attach_duration: String? = null,

        @SerializedName("mentions")
        var mentions: ArrayList<Int>? = null,

        @SerializedName("topic_page")
        var topic_page: Int? = null
) : PostCellItem(), Parcelable {

    // The server's activity type ("new_avatar", "bbp_reply_create", ...); not a JSON field, so
    // neither Gson nor the parcel carries it.
    val type_2: String?
        get() = type

    // Normalizes line breaks and strips [quote] blocks from the rendered content
    fun parseQuotes() {
        // Null or empty content is left exactly as it was.
        if (!content_rendered.isNullOrEmpty()) {
            // The order of these replacements matters. For example, "a\n \nb" becomes "a\n\nb",
            // then "a<br/><br/>b", then "a<br/>b". The doubled-break collapse makes a single pass,
            // so three breaks in a row become two, not one.
            var s = content_rendered!!.replace("&nbsp;", "")
                    .replace("\n ", "\n")
                    .replace("\n\n\n", "\n\n")
                    .replace("\n", "<br/>")
                    .replace("<br />", "<br/>")
                    .replace("<br/><br/>", "<br/>")
            // Each replacement swaps one character for one character, so finalContent has the same
            // length and offsets as s. Match ranges found in finalContent can therefore be cut
            // straight out of s.
            val finalContent = s.replace("\n", " ").replace("\r", " ")
            // The first branch matches an outer [quote quote=N] block that contains nested quotes,
            // with no closing tag before the first of them; the second matches a single block
            // whose body has no '*'. This runs on finalContent, where line breaks are spaces, so
            // '.' can cross them.
            val rgHiddenQuotes = Regex("(\\[quote quote=[\\s|\\d]*\\]((((?!\\[/quote\\]).)*\\[quote quote=[\\s|\\d]*\\].*\\[/quote\\].*)+)\\[/quote\\]|\\[quote quote=[\\s|\\d]*\\](((?![*]).)*?)\\[/quote\\])")
            // findAll returns a lazy sequence of matches that do not overlap, scanned from left to
            // right.
            val hiddenMatches = rgHiddenQuotes.findAll(finalContent)
            val hiddenQuotes = arrayListOf<String>()
            // The text is taken from s rather than finalContent, so each saved quote keeps any
            // carriage returns it had and can be found again in s.
            hiddenMatches.forEach { matchResult ->
                hiddenQuotes.add(s.substring(matchResult.range))
            }
            // Removing the quote together with the break after it keeps a blank line from being
            // left behind. replace removes every occurrence of the quote, so identical quote
            // blocks in the same content all disappear at once.
            hiddenQuotes.forEach { hiddenQuote ->
                s = if (s.contains("$hiddenQuote<br/>")) s.replace("$hiddenQuote<br/>", "")
                else if (s.contains("$hiddenQuote\n")) s.replace("$hiddenQuote\n", "")
                else s.replace(hiddenQuote, "")
            }
            // The rewritten text replaces the original, and getPostContent and writeToParcel then
            // see only this version.
            content_rendered = s
        }
    }

    // Falls back in order: the direct avatar_url, then the user_avatar thumbnail, then the
    // author_info avatar. It returns null if none is set.
    override fun getAuthorAvatar(): String? {
        return avatar_url
                ?: user_avatar?.thumb
                ?: author_info?.avatar
    }

    // A non-null author string takes priority over author_info; if neither is set, the result is
    // an empty string, never null.
    override fun getAuthorName(): String {
        return author
                ?: author_info?.displayName
                ?: ""
    }

    // For blog posts with video (code 6), only post_title is used. For example, with elementName
    // "X" and post_title "Y", code 5 gives "X" and code 6 gives "Y".
    override fun getElement(): String {
        return when (getType()) {
            6 -> post_title ?: ""
            else -> elementName ?: post_title ?: ""
        }
    }

    override fun getForum(): String {
        return forumName ?: ""
    }

    override fun getUpdateDate(): String? {
        return last_update
    }

    override fun getCreateDate(): String? {
        return date
    }

    // Avatar activities (code 1) count as having an image even with no URL fields. A non-null but
    // empty bp_media_ids also counts, although getImage may then return null.
    override fun hasImage(): Boolean {
        return bp_media_ids != null ||
                getType() == 1 ||
                post_thumb != null ||
                cover != null
    }

    // For avatar activities, avatar_url is the image, even when it is null. Otherwise the order is
    // post_thumb, then cover, then the full URL of the first media entry.
    override fun getImage(): String? {
        if (getType() == 1) return avatar_url
        return (post_thumb ?: cover ?: bp_media_ids?.takeIf { it.isNotEmpty() }?.get(0)?.full)
    }

    override fun getImagesCount(): Int {
        // The result is never below 1. A null or empty media list gives 1, and a list of three
        // gives 3.
        return (bp_media_ids?.size ?: 0).coerceAtLeast(1)
    }

    override fun getLikesCount(): String {
        return favorite_count ?: ""
    }

    override fun getPostContent(): String? {
        // When the rendered HTML contains an image tag, the stripped text is returned instead, and
        // that may be null.
        return if (content_rendered?.contains("<img ") == true) {
            content_stripped
        } else {
            content_rendered ?: content_stripped
        }
    }

    override fun getCommentsCount(): String {
        return comment_count ?: ""
    }

    override fun hasLike(): Boolean {
        // Only an exact 1 counts as liked; null, 0 or any other number gives false.
        return like == 1
    }

    override fun canDelete(): Boolean {
        // A missing can_delete value is treated as false.
        return can_delete == true
    }

    // 1 avatar, 2 status update, 3 reply, 4 topic, 5 blog post, 6 blog post with video, -1 unknown
    override fun getType(): Int {
        // The video check comes first, so "new_blog_post" with video_info gives 6 instead of 5.
        // video_info on any other type does not affect the result.
        return if (video_info != null && type == "new_blog_post") {
            6
        } else {
            when (type) {
                "new_blog_post" -> 5
                "new_avatar" -> 1
                "bbp_reply_create" -> 3
                "activity_update" -> 2
                "bbp_topic_create" -> 4
                else -> -1
            }
        }
    }

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // These three overrides are constants: no availability delay, no unit, and every activity is
    // accessible.
    override fun getItemAvailableAfter(): String {
        return ""
    }

    override fun getItemAvailableAfterUnit(): String {
        return ""
    }

    override fun isItemAccessible(): Boolean {
        return true
    }

    // Each nullable number, Boolean, list or nested Parcelable is preceded by an int flag, 1 if
    // present and 0 if null. For example, id = 5 writes 1 then 5, and a null id writes only 0.
    // Strings are written directly because writeString accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let { id1 ->
            parcel.writeInt(1)
            parcel.writeInt(id1)
        } ?: parcel.writeInt(0)

        user_id?.let { user_id1 ->
            parcel.writeInt(1)
            parcel.writeInt(user_id1)
        } ?: parcel.writeInt(0)

        // author_info and video_info go through Java serialization, which is read back with
        // readSerializable.
        parcel.writeSerializable(author_info)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(elementName)
        parcel.writeString(post_title)
        parcel.writeString(post_thumb)
        parcel.writeString(avatar_url)
        parcel.writeString(date)

        compare_date_in_sec?.let { compare_date_in_sec1 ->
            parcel.writeInt(1)
            parcel.writeLong(compare_date_in_sec1)
        } ?: parcel.writeInt(0)

        parcel.writeString(forumName)

        author_is_following?.let { author_is_following1 ->
            parcel.writeInt(1)
            // A Boolean takes up to two ints, so null, false and true are written as 0, as 1 then
            // 0, and as 1 then 1.
            parcel.writeInt(if (author_is_following1) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(component)

        primary_item_id?.let { primary_item_id1 ->
            parcel.writeInt(1)
            parcel.writeLong(primary_item_id1)
        } ?: parcel.writeInt(0)

        secondary_item_id?.let { secondary_item_id1 ->
            parcel.writeInt(1)
            parcel.writeLong(secondary_item_id1)
        } ?: parcel.writeInt(0)

        parcel.writeString(content_rendered)

        favorited?.let { favorited1 ->
            parcel.writeInt(1)
            parcel.writeInt(if (favorited1) 1 else 0)
        } ?: parcel.writeInt(0)

        user_avatar?.let { user_avatar1 ->
            parcel.writeInt(1)
            // The nested avatar writes its own fields straight into this parcel, so its reader
            // must consume exactly what it wrote.
            user_avatar1.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(favorite_count)

        can_delete?.let { can_delete1 ->
            parcel.writeInt(1)
            parcel.writeInt(if (can_delete1) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(content_stripped)
        parcel.writeString(comment_count)

        bp_media_ids?.let { bp_media_ids1 ->
            parcel.writeInt(1)
            // The size comes before the elements, so an empty list writes 1 then 0 and stays
            // distinct from a null list, which writes only 0.
            parcel.writeInt(bp_media_ids1.size)
            bp_media_ids1.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        parcel.writeString(last_update)
        parcel.writeString(contentType)
        parcel.writeSerializable(video_info)
        parcel.writeString(title)

        video_liked?.let { video_liked1 ->
            parcel.writeInt(1)
            parcel.writeInt(video_liked1)
        } ?: parcel.writeInt(0)

        like?.let { like1 ->
            parcel.writeInt(1)
            parcel.writeInt(like1)
        } ?: parcel.writeInt(0)

        parcel.writeString(cover)
        parcel.writeString(author)
        parcel.writeString(total_comments)
        parcel.writeString(audio_attachment)
        parcel.writeString(audio_attach_duration)

        // Mentions are plain ints written after the flag and the size, with no per-element flags.
        mentions?.let { mentions1 ->
            parcel.writeInt(1)
            parcel.writeInt(mentions1.size)
            mentions1.forEach {
                parcel.writeInt(it)
            }
        } ?: parcel.writeInt(0)

        topic_page?.let { topic_page1 ->
            parcel.writeInt(1)
            parcel.writeInt(topic_page1)
        } ?: parcel.writeInt(0)
    }

    // Reads fields in exactly the order writeToParcel writes them; any change on one side must be
    // made on the other.
    class Creator : Parcelable.Creator<Activity> {
        override fun createFromParcel(source: Parcel): Activity {
            // The flag is read first, and the value is read only when the flag is nonzero, because
            // the if condition is evaluated before either branch.
            val id = if (source.readInt() != 0) source.readInt() else null
            val user_id = if (source.readInt() != 0) source.readInt() else null
            // The cast is nullable because readSerializable gives back null when null was written.
            val author_info = source.readSerializable() as AuthorInfo?
            val type = source.readString()
            val name = source.readString()
            val elementName = source.readString()
            val post_title = source.readString()
            val post_thumb = source.readString()
            val avatar_url = source.readString()
            val date = source.readString()
            val compare_date_in_sec = if (source.readInt() != 0) source.readLong() else null
            val forumName = source.readString()
            // The second int turns back into a Boolean, so 1 then 0 becomes false and a lone 0
            // becomes null.
            val author_is_following = if (source.readInt() != 0) source.readInt() != 0 else null
            val component = source.readString()
            val primary_item_id = if (source.readInt() != 0) source.readLong() else null
            val secondary_item_id = if (source.readInt() != 0) source.readLong() else null
            val content_rendered = source.readString()
            val favorited = if (source.readInt() != 0) source.readInt() != 0 else null
            val user_avatar = if (source.readInt() != 0) UserAvatar.CREATOR.createFromParcel(source) else null
            val favorite_count = source.readString()
            val can_delete = if (source.readInt() != 0) source.readInt() != 0 else null
            val content_stripped = source.readString()
            val comment_count = source.readString()

            val bp_media_ids: ArrayList<MediaIds>?
            if (source.readInt() != 0) {
                val sizeMediaIds = source.readInt()
                // The stored size is used as the initial capacity, and the loop then reads exactly
                // that many media entries.
                bp_media_ids = ArrayList(sizeMediaIds)
                for (i in 0 until sizeMediaIds) {
                    bp_media_ids.add(MediaIds.CREATOR.createFromParcel(source))
                }
            } else {
                bp_media_ids = null
            }

            val last_update = source.readString()
            val contentType = source.readString()
            val video_info = source.readSerializable() as VideoInfo?
            val title = source.readString()
            val video_liked = if (source.readInt() != 0) source.readInt() else null
            val like = if (source.readInt() != 0) source.readInt() else null
            val cover = source.readString()
            val author = source.readString()
            val total_comments = source.readString()
            val audio_attachment = source.readString()
            val audio_attach_duration = source.readString()

            val mentions: ArrayList<Int>?
            if (source.readInt() != 0) {
                val sizeMentions = source.readInt()
                mentions = ArrayList(sizeMentions)
                for (i in 0 until sizeMentions) {
                    mentions.add(source.readInt())
                }
            } else {
                mentions = null
            }

            val topic_page = if (source.readInt() != 0) source.readInt() else null

            // The arguments are positional and must follow the constructor's parameter order
            // exactly.
            return Activity(id, user_id, author_info, type, name, elementName, post_title, post_thumb,
                    avatar_url, date, compare_date_in_sec, forumName, author_is_following, component,
                    primary_item_id, secondary_item_id, content_rendered, favorited, user_avatar,
                    favorite_count, can_delete, content_stripped, comment_count, bp_media_ids, last_update,
                    contentType, video_info, title, video_liked, like, cover, author, total_comments,
                    audio_attachment, audio_attach_duration, mentions, topic_page)
        }

        /**
         * Creates an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Activity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Activity> = Creator()
    }
}
