// Stand-in for the coaching site's REST API (not served): search of videos/lessons and forum topics,
// notifications (unread first), message threads and support reports (stored, and added to the thread).
package com.vw.raspberry.stubserver

const val SUPPORT_THREAD = 25

fun Routes.misc() {
    on("q", match = { it.has("q") && it.has("search") }) { search() }
    on("all_user_notifications") {
        val (items, pages) = page(notes())
        ok("", "data" to mapOf("unread" to items.filter { !it.read }.map { note(it) }, "read" to items.filter { it.read }.map { note(it) },
            "page" to pages))
    }
    on("notifications") { ok("", "data" to mapOf("notifications" to notes().map { note(it) })) }
    on("mark_notification_as_read") {
        val n = s.notifications.firstOrNull { it.id == r.int("notification_id") && it.user == me.id } ?: return@on fail("Notification not found.")
        n.read = true
        ok("Notification marked as read.")
    }
    on("delete_notification") {
        if (s.notifications.removeAll { it.id == r.int("notification_id") && it.user == me.id }) ok("Notification deleted.")
        else fail("Notification not found.")
    }
    on("messages") {
        val thread = r.int("thread")
        val (items, pages) = page(s.messages.filter { it.user == me.id && it.thread == thread }.sortedBy { it.time })
        ok("", "data" to mapOf("thread_id" to thread, "messages" to items.map { m ->
            val a = user(m.from)
            mapOf("id" to m.id, "thread_id" to m.thread, "sender_id" to a.id, "sender_name" to a.display_name, "avatar" to avatar(a),
                "subject" to m.type, "message" to m.content, "date" to fmt(m.time, "yyyy-MM-dd HH:mm:ss"))
        }, "page" to pages))
    }
    on("report_type", match = { it.has("profile_settings") && it.has("report_type") }) {
        val details = r.str("report_details")
        if (details.isEmpty()) return@on settings(success = 0, message = "Please describe the problem.")
        val m = Message(s.next(), me.id, SUPPORT_THREAD, me.id, r.str("report_type"), details, now())
        s.messages += m
        settings("data" to mapOf("support" to mapOf("id" to m.id, "report_type" to m.type, "report_details" to details,
            "status" to "received", "date" to fmt(m.time, "yyyy-MM-dd HH:mm:ss"))),
            message = "Thank you. Your report has been sent to our support team.")
    }
}

private fun Call.notes() = s.notifications.filter { it.user == me.id && !blockedWith(it.from) }
    .sortedWith(compareBy<Note> { it.read }.thenByDescending { it.time })

private fun Call.note(n: Note): Map<String, Any?> {
    val a = user(n.from)
    return linkedMapOf("id" to n.id.toString(), "item_id" to n.item.toString(), "parent_id" to n.parent.toString(),
        "component" to n.component, "action" to n.action, "is_new" to (if (n.read) 0 else 1), "is_read" to (if (n.read) 1 else 0),
        "page_number" to n.page, "author_id" to a.id.toString(), "avatar" to avatar(a), "author_info" to author(a),
        "content" to n.content, "date" to ago(n.time))
}

/** Every word of q must appear; "forums" searches topics (ForumSearch), anything else videos and lessons. */
private fun Call.search(): Any {
    val words = r.str("q").lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
    if (words.isEmpty()) return fail("Please enter a search term.")
    fun hit(vararg text: String) = text.joinToString(" ").lowercase().let { t -> words.all { it in t } }
    if (r.str("search") in setOf("forums", "forum", "topics")) {
        val found = s.topics.filter { !blockedWith(it.author) && hit(it.title, it.content, it.tags.joinToString(" ")) }
            .sortedByDescending { it.time }
        val (items, pages) = page(found)
        return ok("", "data" to mapOf("page" to pages, "posts" to items.map { topic(it) }))
    }
    val found = (s.videos + s.lessons).filter { !blockedWith(it.author) && !it.upcoming && hit(it.title, it.excerpt) }
        .sortedByDescending { it.time }
    val (items, pages) = page(found)
    return ok("", "data" to mapOf("page" to pages, "posts" to items.map { video(it) + mapOf("url" to link(it), "posts" to it.comments.size) }))
}
