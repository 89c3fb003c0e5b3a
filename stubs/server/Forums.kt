// Stand-in for the coaching site's REST API (not served): forums, topics and replies (attachments and
// audio stored and served back), subscriptions, favourite topics, athletes and their training logs.
package com.vw.raspberry.stubserver

const val TOPIC_SUBSCRIBED = "Topic subscribe successfully."

fun Routes.forums() {
    on("forums", match = { it.has("forums") && it.has("forum") }) { forum() }
    on("forums") { forumList() }
    on("forum_action") {
        val f = s.forum(r.int("forum_id")) ?: return@on fail("Forum not found.")
        subscribe(f.subscribers)
    }
    on("create", match = { it["create"] == "topic" }) { createTopic() }
    on("create", match = { it["create"] == "reply" }) { createReply() }
    on("topic") { s.topic(r.int("topic"))?.let { ok("", "data" to topicData(it, r.int("page", 1))) } ?: fail("Topic not found.") }
    on("topic_action") { topicAction() }
    on("remove_topic_favorite") { me.fav_topics.remove(r.int("topic_id")); ok("Topic removed from favourites.") }
    tab("favourite-topics") {
        val (items, pages) = page(me.fav_topics.mapNotNull { s.topic(it) }.reversed(), size = 50)
        settings("data" to mapOf("favourite-topics" to mapOf("message" to "", "data" to mapOf(
            "topics" to items.map { topic(it) }, "page" to pages))))
    }
    on("action", match = { it["action"] == "get_all_athletes" }) {
        ok("", "data" to s.athletes.map { val a = user(it.user)
            mapOf("athlete_user_id" to a.id.toString(), "athlete_name" to a.display_name, "avatar" to avatar(a), "log_topic" to it.log_topic) })
    }
    on("traininglog_subscription") {
        val at = s.athletes.firstOrNull { it.user == r.int("traininglog_subscription") } ?: return@on fail("Athlete not found.")
        ok(if (flip(at.followers, me.id)) "Athlete followed." else "Athlete unfollowed.")
    }
    on("traininglog") { logs() }
}

private fun Call.lastActive(t: Topic) = maxOf(t.time, t.replies.maxOfOrNull { it.time } ?: 0)

/** A topic in the shape of models.topic.Topics (also read as a FavouriteTopicsList row). */
fun Call.topic(t: Topic): Map<String, Any?> {
    val a = user(t.author)
    val last = t.replies.maxByOrNull { it.time }
    return linkedMapOf(
        "id" to t.id, "title" to t.title, "is_sticky" to t.sticky, "forum" to s.forum(t.forum)?.title,
        "author" to a.display_name, "avatar" to avatar(a), "author_id" to a.id.toString(), "author_info" to author(a),
        "author_is_following" to (a.id in me.following), "last_active_author_name" to user(last?.author ?: t.author).display_name,
        "cover" to null, "content" to t.content, "signature" to a.signature,
        "voice" to (t.replies.map { it.author } + t.author).distinct().size, "posts" to t.replies.size,
        "date" to dateOf(t.time), "last_update" to ago(lastActive(t)), "status" to t.status,
        "subscribed" to (me.id in t.subscribers), "tags" to t.tags, "bp_media_ids" to media(t.attachments, t.id)
    )
}

/** models.topic.TopicData: the topic and one page of its replies. */
private fun Call.topicData(t: Topic, p: Int): Map<String, Any?> {
    val (items, pages) = page(t.replies, p)
    return linkedMapOf("topic" to topic(t), "page" to pages, "attachment_settings" to mapOf("max_files" to 5, "max_file_size" to 5),
        "replies" to items.map { rp ->
            val a = user(rp.author)
            linkedMapOf("id" to rp.id, "title" to "Reply To: ${t.title}", "author" to a.display_name, "author_id" to a.id.toString(),
                "author_info" to author(a), "author_is_following" to (a.id in me.following), "content" to rp.content,
                "date" to dateOf(rp.time), "bp_media_ids" to media(rp.media, rp.id), "signature" to a.signature,
                "audio_attachment" to img(rp.audio), "audio_attach_duration" to rp.duration, "mentions" to mentions(rp.content))
        })
}

private fun Call.forumList(): Any {
    val forums = s.forums.map { f ->
        val topics = s.topics.filter { it.forum == f.id }
        linkedMapOf("id" to f.id, "title" to f.title, "author" to "", "avatar" to img("forum-${f.id}"),
            "cover" to img(f.cover ?: "forum-cover-${f.id}"), "topics" to topics.size.toString(),
            "posts" to (topics.size + topics.sumOf { it.replies.size }).toString(), "date" to dateOf(f.time),
            "last_update" to ago(topics.maxOfOrNull { lastActive(it) } ?: f.time), "status" to "open", "description" to f.description)
    }
    val latest = s.topics.filter { !blockedWith(it.author) }.sortedByDescending { lastActive(it) }.take(5)
    return ok("", "data" to mapOf("forums" to forums, "latest" to latest.map { topic(it) }))
}

private fun Call.forum(): Any {
    val f = s.forum(r.int("forum")) ?: return fail("Forum not found.")
    val list = s.topics.filter { it.forum == f.id && !blockedWith(it.author) }
        .sortedWith(compareByDescending<Topic> { it.sticky }.thenByDescending { lastActive(it) })
    val (items, pages) = page(list)
    return ok("", "data" to mapOf("subscribed" to (me.id in f.subscribers), "topics" to items.map { topic(it) }, "page" to pages))
}

/** The app reads this one message as "now subscribed", for forums as for topics. */
private fun Call.subscribe(set: MutableSet<Int>): Any = when (r.str("action")) {
    "subscribe" -> { set.add(me.id); ok(TOPIC_SUBSCRIBED) }
    "unsubscribe" -> { set.remove(me.id); ok("Topic unsubscribe successfully.") }
    else -> fail("Unknown action.")
}

private fun Call.topicAction(): Any {
    val t = s.topic(r.int("topic_id")) ?: return fail("Topic not found.")
    return when (r.str("action").lowercase()) {
        "subscribe", "unsubscribe" -> subscribe(t.subscribers)
        "favorite", "favourite", "add_favorite", "add_favourite" -> { me.fav_topics.add(t.id); ok("Topic added to favourites.") }
        "unfavorite", "unfavourite", "remove_favorite", "remove_favourite" -> { me.fav_topics.remove(t.id); ok("Topic removed from favourites.") }
        else -> fail("Unknown action.")
    }
}

/** Multipart: title, content, tagnames and attachments[i] image files. */
private fun Call.createTopic(): Any {
    val f = s.forum(r.int("parent")) ?: return fail("Forum not found.")
    val title = r.str("title")
    val content = r.str("content")
    if (title.isEmpty() || content.isEmpty()) return fail("Please add a title and some content.")
    val t = Topic(s.next(), f.id, me.id, title, content, r.str("tagnames").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList(),
        r.files.filterKeys { it.startsWith("attachments") }.values.map { store(it) }.toMutableList(), time = now(), subscribers = mutableSetOf(me.id))
    s.topics += t
    s.posts += Post(s.next(), me.id, "bbp_topic_create", content, time = t.time, topic = t.id)
    f.subscribers.forEach { notify(it, "bbbp_topic_notifier", "bbp_new_topic", t.id, f.id, "${me.display_name} started \"$title\" in ${f.title}.") }
    return ok("Topic created successfully.", "data" to topicData(t, 1))
}

/** Multipart: content, reply_to, attachs[i] images and an audio_attach file with its duration. */
private fun Call.createReply(): Any {
    val t = s.topic(r.int("topic_id").takeIf { it > 0 } ?: r.int("parent")) ?: return fail("Topic not found.")
    if (t.status != "open") return fail("This topic is closed.")
    val images = r.files.filterKeys { it.startsWith("attachs") }.values.map { store(it) }
    val audio = r.files["audio_attach"]
    val content = r.str("content")
    if (content.isEmpty() && audio == null && images.isEmpty()) return fail("Please write a reply.")
    val rp = Reply(s.next(), me.id, content, time = now(), media = images.toMutableList(), audio = audio?.let { store(it) },
        duration = if (audio != null) r.str("audio_attach_duration") else null, reply_to = r.int("reply_to"))
    t.replies += rp
    s.posts += Post(s.next(), me.id, "bbp_reply_create", content, time = rp.time, topic = t.id, reply = rp.id)
    val page = replyPage(t, rp)
    val quoted = t.replies.firstOrNull { it.id == rp.reply_to }?.author
    (listOfNotNull(t.author, quoted) + t.subscribers + mentions(content)).distinct().forEach {
        notify(it, "forums", "bbp_new_reply", rp.id, t.id, "${me.display_name} replied to \"${t.title}\".", page)
    }
    return ok("Reply posted.", "data" to mapOf("id" to rp.id, "page" to page))
}

/** getLogs / getAthleteLogs: tab is an athlete's user id (or a tab position; 0 is the first athlete). */
private fun Call.logs(): Any {
    val list = s.athletes.sortedBy { it.user }
    if (list.isEmpty()) return fail("No athletes yet.")
    val tab = r.int("tab")
    val at = list.firstOrNull { it.user == tab } ?: list.getOrElse(tab) { list[0] }
    val a = user(at.user)
    val (items, pages) = page(s.posts.filter { it.author == at.user }.sortedByDescending { it.time })
    fun box(kind: String, title: String, text: String) = linkedMapOf(
        "id" to "${a.id}-$kind", "title" to title, "video_info" to null, "video_liked" to 0, "like" to 0, "cover" to null,
        "date" to dateOf(a.time), "author" to author(a), "avatar" to avatar(a), "author_info" to author(a),
        "comment_status" to "closed", "total_comments" to 0, "url" to "", "comments" to emptyList<Any>(),
        "page" to mapOf("prev_page" to 0, "page" to 1, "next_page" to 0), "content" to text,
        "is_fan" to (if (me.id in at.followers) 1 else 0))
    return ok("", "tabs" to list.map { val u = user(it.user)
            mapOf("id" to u.id.toString(), "avatar" to avatar(u), "athlete" to u.id, "title" to u.display_name, "active" to (if (it == at) 1 else 0)) },
        "data" to linkedMapOf("videos" to items.map { activity(it) }, "upcoming_videos" to pages,
            "topic" to s.topic(at.log_topic)?.let { topic(it) },
            "dct" to mapOf("diet" to box("diet", "Diet", at.diet), "cycle" to box("cycle", "Cycle", at.cycle),
                "training" to box("training", "Training", at.training)),
            "subscriptions" to s.athletes.filter { me.id in it.followers }.map { it.user }))
}
