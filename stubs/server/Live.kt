// Stand-in for the coaching site's REST API (not served): live streams — a coach schedules a stream,
// it is listed, goes live when published with a broadcast id, and ends (with a recording) when stopped.
package com.vw.raspberry.stubserver

fun Routes.live() {
    on("all_scheduled_live_stream") {
        val mine = r["all"] == "false"
        val list = s.live_streams.filter { it.status != "live" && (!mine || it.author == me.id) && !blockedWith(it.author) }
        val scheduled = list.filter { it.status == "scheduled" }.sortedBy { it.at }
        streams((scheduled + list.filter { it.status == "ended" }.sortedByDescending { it.at }), paged = true)
    }
    on("current_live_stream") {
        s.live_streams.filter { it.status == "live" }.maxByOrNull { it.at }?.let { ok("", "data" to stream(it)) } ?: fail("No live stream at the moment.")
    }
    on("new_live_stream") {
        if (me.can_create_live != 1) return@on fail("Only coaches can schedule live streams.")
        if (r.str("title").isEmpty()) return@on fail("Please add a title.")
        val i = Item(s.next(), "live", title = r.str("title"), excerpt = r.str("description"), author = me.id, time = now(), at = whenAt())
        s.live_streams += i
        streams(listOf(i), "Live stream scheduled.")
    }
    on("reschdule_scheduled_single_live_steam") {
        val i = own("scheduled") ?: return@on fail("Scheduled live stream not found.")
        i.title = r.str("title").ifEmpty { i.title }
        i.excerpt = r.str("description")
        i.at = whenAt()
        streams(listOf(i), "Live stream rescheduled.")
    }
    on("delete_scheduled_single_live_steam") {
        val i = own("scheduled") ?: return@on fail("Scheduled live stream not found.")
        s.live_streams.remove(i)
        streams(emptyList(), "Live stream deleted.")
    }
    on("publish_scheduled_single_live_stream") {
        val i = own("scheduled") ?: return@on fail("Scheduled live stream not found.")
        if (r.str("video").isEmpty()) return@on fail("No broadcast to publish.")
        s.live_streams.filter { it.author == me.id && it.status == "live" }.forEach { it.status = "ended" }
        i.status = "live"
        i.broadcast = r.str("video")
        i.at = now()
        s.accounts.filter { me.id in it.following }.forEach {
            notify(it.id, "live_streams", "live_started", i.id, i.id, "${me.display_name} is live: ${i.title}")
        }
        streams(listOf(i), "You are live.")
    }
    // Ending is idempotent: with nothing live it still succeeds (the app retries a refused stop).
    on("end_current_live_stream") {
        val live = s.live_streams.filter { it.author == me.id && it.status == "live" }
        live.forEach { it.status = "ended"; it.time = now() }
        streams(live, if (live.isEmpty()) "No live stream was running." else "Live stream ended.")
    }
}

/** time is Unix seconds; a missing or bad value means now. */
private fun Call.whenAt() = r.str("time").toLongOrNull()?.times(1000) ?: now()

private fun Call.own(status: String) =
    s.live_streams.firstOrNull { it.id == r.int("live_post_id") && it.author == me.id && it.status == status }

private fun Call.streams(list: List<Item>, message: String = "", paged: Boolean = false): Any {
    val (items, pages) = if (paged) page(list) else list to mapOf("prev_page" to 0, "page" to 1, "next_page" to 0)
    return ok(message, "data" to mapOf("videos" to items.map { stream(it) }, "page" to pages))
}

private val utc = java.text.SimpleDateFormat("yyyy MMM, dd HH:mm:ss", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }

/** A stream in the shape of models.liveStreamsData.LiveStreamVideo. */
private fun Call.stream(i: Item): Map<String, Any?> {
    val live = i.status == "live"
    return video(i) + linkedMapOf(
        "post_id" to i.id.toString(), "is_live" to (if (live) 1 else 0), "is_future" to (i.status == "scheduled"),
        // a recording is served as a video file (the app plays is_vimeo=1 with ExoPlayer); dates are UTC
        "is_vimeo" to (if (i.status == "ended") 1 else 0), "date" to utc.format(java.util.Date(i.at)), "compare_date_in_sec" to i.at / 1000,
        "video_resource_uri" to (if (live) root + "media/broadcast-${i.broadcast}.mp4" else ""),
        "streaming_preview_image" to (if (live) img("cover-${i.id}") else null),
        "url" to (if (i.status == "ended") link(i) else "")
    )
}
