// Stand-in for the coaching site's REST API (not served): the video library and education lessons —
// lists by tab, likes, saved videos, comments (text or an uploaded audio file, served back).
package com.vw.raspberry.stubserver

fun Routes.videos() {
    on("videos") { library(s.videos, s.video_categories) }
    on("tbjp_education") { library(s.lessons, s.education_tabs) }
    on("like") {
        val i = s.item(r.int("like")) ?: return@on fail("Video not found.")
        ok(if (flip(i.likes, me.id)) "Video liked." else "Video unliked.")
    }
    on("favourite") {
        val i = s.item(r.int("favourite")) ?: return@on fail("Video not found.")
        ok(if (flip(me.saved, i.id)) "Video saved." else "Video removed from saved.")
    }
    tab("saved-videos") {
        val list = me.saved.mapNotNull { s.item(it) }.filter { !blockedWith(it.author) }.reversed()
        settings("data" to mapOf("saved-videos" to mapOf("total" to list.size, "videos" to list.map {
            video(it) + mapOf("url" to link(it), "content" to it.excerpt)
        })))
    }
    on("post_id") {
        val i = s.item(r.int("post_id")) ?: return@on fail("Post not found.")
        val (items, pages) = page(i.comments.filter { !blockedWith(it.author) }.sortedBy { it.time })
        ok("", "data" to mapOf("comments" to items.map { comment(it) }, "page" to pages))
    }
    on("add_comment") { addComment() }
}

/** Videos or lessons of one tab (the first when none is named): VideosResponse / EducationListResponse. */
private fun Call.library(all: List<Item>, tabs: List<Tab>): Any {
    val tab = tabs.firstOrNull { it.id == r.str("tab") } ?: tabs.firstOrNull() ?: return fail("Nothing to show.")
    val inTab = all.filter { it.category == tab.id && !blockedWith(it.author) }.sortedByDescending { it.time }
    val (items, pages) = page(inTab.filter { !it.upcoming })
    val upcoming = inTab.filter { it.upcoming }.map { video(it) }
    val videos = items.map { video(it) }
    return ok("", "tabs" to tabs.map { mapOf("id" to it.id, "title" to it.title, "active" to (if (it == tab) 1 else 0)) },
        "data" to if (all === s.lessons) mapOf("videos" to videos, "upcoming_videos" to emptyList<Any>(), "page" to pages)
        else mapOf("videos" to videos, "upcoming_videos" to upcoming, "pages" to pages))
}

private fun Call.addComment(): Any {
    val i = s.item(r.int("add_comment")) ?: return fail("Post not found.")
    if (i.is_accessible != 1) return fail("This lesson is locked.")
    val text = r.str("comment")
    val audio = r.files["audio_attach"]
    if (text.isEmpty() && audio == null) return fail("Please write a comment.")
    i.comments += Comment(s.next(), me.id, text, time = now(), audio = audio?.let { store(it) },
        duration = if (audio != null) r.str("audio_attach_duration") else null)
    if (i.author != me.id) notify(i.author, "videos", "new_comment", i.id, i.id, "${me.display_name} commented on \"${i.title}\".")
    return ok("Comment added.")
}

/** A comment in both shapes the app reads: videoData.Comment (author) and CommentPost (author_info). */
fun Call.comment(c: Comment): Map<String, Any?> {
    val a = user(c.author)
    return linkedMapOf("id" to c.id.toString(), "author" to author(a), "author_info" to author(a), "avatar" to avatar(a),
        "date" to dateOf(c.time), "content" to c.content, "parent" to c.parent.toString(),
        "author_is_following" to (a.id in me.following), "audio_attachment" to img(c.audio), "audio_attach_duration" to c.duration)
}

fun Call.link(i: Item) = root + "media/${i.kind}-${i.id}.mp4"

/** A video, lesson or live stream in the fields videoData.Video / EducationVideo / VideosForSaved share. */
fun Call.video(i: Item): Map<String, Any?> {
    val a = user(i.author)
    val open = i.is_accessible == 1
    val cover = img("cover-${i.id}")
    return linkedMapOf(
        "content_type" to i.kind, "id" to i.id.toString(), "title" to i.title,
        "video_info" to mapOf("url" to (if (open && !i.upcoming && (i.kind != "live" || i.status == "ended")) link(i) else null),
            "covers" to listOf(cover), "time_sec" to i.duration, "time_formatted" to "%d:%02d".format(i.duration / 60, i.duration % 60),
            "is_fav" to (if (i.id in me.saved) 1 else 0), "is_watched" to 0, "is_watching" to 0),
        "video_liked" to i.likes.size, "like" to (if (me.id in i.likes) 1 else 0), "cover" to cover,
        "date" to dateOf(i.time), "compare_date_in_sec" to i.time / 1000, "last_update" to ago(i.time),
        // EducationVideo reads author as an object, the other video models as a name
        "author" to (if (i.kind == "lesson") author(a) else a.display_name), "author_is_following" to (a.id in me.following),
        "can_delete_this_video" to false, "avatar" to avatar(a), "author_info" to author(a),
        "comment_status" to (if (open) "open" else "closed"), "total_comments" to i.comments.size.toString(),
        "comments" to mapOf("comments" to i.comments.takeLast(3).map { comment(it) },
            "page" to mapOf("prev_page" to 0, "page" to 1, "next_page" to (if (i.comments.size > 3) 2 else 0))),
        "excerpt" to i.excerpt, "available_after" to i.available_after, "available_after_unit" to i.available_after_unit,
        "available_on" to i.available_after?.toLongOrNull()?.let { n -> dateOf(now() + n * when (i.available_after_unit) {
            "hours" -> 3_600_000L; "weeks" -> 7 * 86_400_000L; "months" -> 30 * 86_400_000L; else -> 86_400_000L }) },
        "is_accessible" to i.is_accessible
    )
}
