// Stand-in for the coaching site's REST API (not served): home feed and social calls — dashboard,
// likes, comments (threaded by parent_id), posts, member search and profiles, follows and blocks.
package com.vw.raspberry.stubserver

private val HOME_TABS = listOf("all" to "All", "following" to "Following", "mine" to "My posts")

fun Routes.feed() {
    on("dashboard") { dashboard() }
    on("activity_details") { s.post(r.int("activity_id"))?.let { ok("", "data" to activity(it)) } ?: fail("Post not found.") }
    on("activity_comments") { s.post(r.int("activity_id"))?.let { ok("", "data" to comments(it)) } ?: fail("Post not found.") }
    on("add_activity_comment") { addComment() }
    on("delete_activity_comment") { deleteComment() }
    on("delete_activity") { deletePost() }
    on("activity_like") { like() }
    on("search_users") { searchUsers() }
    on("member_profile") { memberProfile() }
    on("member_action") { follow() }
    on("block_user") { block() }
    tab("block-user") { settings("data" to mapOf("blocked-user" to mapOf("total" to me.blocked.size, "users" to me.blocked.map { member(user(it)) }))) }
    tab("following") {
        settings("data" to mapOf("following_data" to mapOf("message" to "", "data" to mapOf(
            "following" to me.following.map { member(user(it)) },
            "page" to mapOf("prev_page" to 0, "page" to 1, "next_page" to 0, "total_page" to 1)))))
    }
}

private fun Call.dashboard(): Any {
    val tab = r.str("tab").takeIf { t -> HOME_TABS.any { it.first == t } } ?: "all"
    val list = s.posts.filter { !blockedWith(it.author) }.filter {
        when (tab) {
            "following" -> it.author in me.following
            "mine" -> it.author == me.id
            else -> true
        }
    }.sortedByDescending { it.time }
    val (items, pages) = page(list)
    return ok("", "tabs" to HOME_TABS.map { (id, title) -> mapOf("id" to id, "title" to title, "active" to (if (id == tab) 1 else 0)) },
        "data" to mapOf("activity" to items.map { activity(it) }, "pages" to pages))
}

/** A post's comments as models.homeData.CommentsData, each thread in order (replies after their parent). */
private fun Call.comments(p: Post): List<Map<String, Any?>> {
    val out = ArrayList<Map<String, Any?>>()
    fun walk(parent: Int) = p.comments.filter { it.parent == parent && !blockedWith(it.author) }.sortedBy { it.time }
    fun add(c: Comment) {
        val a = user(c.author)
        out += linkedMapOf(
            "id" to c.id, "user_id" to a.id, "author_info" to author(a), "type" to "activity_comment", "name" to a.display_name,
            "author_is_following" to (a.id in me.following), "component" to "activity", "primary_item_id" to p.id,
            "secondary_item_id" to (if (c.parent == 0) p.id else c.parent), "content_rendered" to c.content,
            "favorited" to false, "user_avatar" to mapOf("full" to avatar(a), "thumb" to avatar(a)), "favorite_count" to 0,
            "can_delete" to (c.author == me.id || p.author == me.id), "content_stripped" to strip(c.content),
            "comment_count" to p.comments.count { it.parent == c.id }, "audio_attachment" to img(c.audio),
            "audio_attach_duration" to c.duration, "last_update" to ago(c.time)
        )
        walk(c.id).forEach { add(it) }
    }
    walk(0).forEach { add(it) }
    return out
}

private fun Call.addComment(): Any {
    val p = s.post(r.int("activity_id")) ?: return fail("Post not found.")
    val text = r.str("content")
    if (text.isEmpty()) return fail("Please write a comment.")
    val parent = p.comments.firstOrNull { it.id == r.int("parent_id") }
    if (r.int("parent_id") != 0 && parent == null) return fail("Comment not found.")
    val c = Comment(s.next(), me.id, text, parent?.id ?: 0, time = now())
    p.comments += c
    notify(p.author, "activity", "new_comment", c.id, p.id, "${me.display_name} commented on your post.")
    if (parent != null && parent.author != p.author)
        notify(parent.author, "activity", "comment_reply", c.id, p.id, "${me.display_name} replied to your comment.")
    mentions(text).forEach { notify(it, "activity", "new_mention", c.id, p.id, "${me.display_name} mentioned you in a comment.") }
    return ok("Comment added.", "data" to mapOf("id" to c.id))
}

/** A comment on a feed post, or (same call from the comments screen) on a video or lesson. */
private fun Call.deleteComment(): Any {
    val id = r.int("activity_id")
    val (list, owner) = s.post(id)?.let { it.comments to it.author } ?: s.item(id)?.let { it.comments to it.author }
        ?: return fail("Post not found.")
    val c = list.firstOrNull { it.id == r.int("comment_id") } ?: return fail("Comment not found.")
    if (c.author != me.id && owner != me.id) return fail("You cannot delete this comment.")
    val gone = mutableSetOf(c.id)
    while (list.any { it.parent in gone && it.id !in gone }) gone += list.filter { it.parent in gone }.map { it.id }
    list.removeAll { it.id in gone }
    return ok("Comment deleted.")
}

private fun Call.deletePost(): Any {
    val p = s.post(r.int("activity_id")) ?: return fail("Post not found.")
    if (p.author != me.id) return fail("You cannot delete this post.")
    s.posts.remove(p)
    return ok("Post deleted.")
}

private fun Call.like(): Any {
    val p = s.post(r.int("activity_id")) ?: return fail("Post not found.")
    val liked = flip(p.likes, me.id)
    val a = user(p.author)
    val href = root + "api/v3/activity/${p.id}"
    return ok(if (liked) "Post liked." else "Post unliked.", "data" to linkedMapOf(
        "user_id" to a.id, "name" to a.display_name, "component" to "activity",
        "content" to mapOf("raw" to p.content, "rendered" to p.content), "date" to dateOf(p.time), "id" to p.id,
        "link" to href, "primary_item_id" to p.id, "secondary_item_id" to 0, "status" to "published", "title" to "",
        "type" to p.type, "favorited" to liked, "can_favorite" to true, "favorite_count" to p.likes.size,
        "can_comment" to true, "can_edit" to false, "can_delete" to (p.author == me.id), "content_stripped" to strip(p.content),
        "privacy" to "public", "activity_data" to mapOf("can_edit_privacy" to false, "album_id" to 0, "group_id" to 0, "folder_id" to 0),
        "comment_count" to p.comments.size, "user_avatar" to mapOf("full" to avatar(a), "thumb" to avatar(a)),
        "bp_media_ids" to media(p.images, p.id), "media_gif" to emptyList<Any>(),
        "_links" to mapOf("self" to listOf(mapOf("href" to href)), "collection" to listOf(mapOf("href" to root + "api/v3/activity")),
            "user" to listOf(mapOf("embeddable" to true, "href" to root + "api/v3/members/${a.id}")),
            "favorite" to listOf(mapOf("href" to "$href/favorite")))))
}

private fun Call.searchUsers(): Any {
    val term = r.str("term").removePrefix("@")
    val found = if (term.isEmpty()) emptyList() else s.accounts.filter {
        !blockedWith(it.id) && (it.login.contains(term, true) || it.display_name.contains(term, true))
    }.take(10)
    return ok("", "data" to found.map { mapOf("avatar" to avatar(it), "display_name" to it.display_name, "user_id" to it.id, "user_login" to it.login) })
}

private fun Call.memberProfile(): Any {
    val a = s.account(r.int("user")) ?: return fail("Member not found.")
    val posts = s.posts.filter { it.author == a.id }.sortedByDescending { it.time }
    val (items, pages) = page(posts)
    val photos = posts.filter { it.type != "new_avatar" }.flatMap { p -> p.images.mapIndexed { n, name -> Triple(p, n, name) } }.take(10)
    return ok("", "data" to linkedMapOf(
        "photos" to photos.map { (p, n, name) ->
            mapOf("id" to p.id * 100 + n, "attachment_id" to p.id * 100 + n, "full" to img(name), "thumb" to img(name), "width" to 32, "height" to 32)
        },
        "topics" to s.topics.count { it.author == a.id },
        "activity" to mapOf("pages" to pages, "activities" to items.map { activity(it) }),
        "profile" to linkedMapOf("can_create_live" to a.can_create_live, "name" to names(a), "joined" to dateOf(a.time),
            "cover_url" to img(a.cover ?: "cover-${a.id}"), "signature" to a.signature,
            "account" to mapOf("user_login" to a.login, "user_email" to a.email), "about_you" to mapOf("description" to a.description),
            "contact_info" to mapOf("user_url" to a.url), "is_admin" to a.is_admin, "avatar" to avatar(a)),
        "following" to a.following.size, "followers" to followers(a),
        "replies" to s.topics.sumOf { t -> t.replies.count { it.author == a.id } }))
}

private fun Call.follow(): Any {
    val a = s.account(r.int("user_id")) ?: return fail("Member not found.")
    if (a.id == me.id) return fail("You cannot follow yourself.")
    return when (r.str("action")) {
        "follow" -> {
            if (me.following.add(a.id)) notify(a.id, "members", "new_follower", me.id, me.id, "${me.display_name} started following you.")
            ok("Member follow successfully.")
        }
        "unfollow" -> { me.following.remove(a.id); ok("Member unfollow successfully.") }
        else -> fail("Unknown action.")
    }
}

private fun Call.block(): Any {
    val a = s.account(r.int("user")) ?: return fail("Member not found.")
    if (a.id == me.id) return fail("You cannot block yourself.")
    val added = flip(me.blocked, a.id)
    if (added) me.following.remove(a.id)
    return ok(if (added) "User added to block list." else "User removed from block list.",
        "blocked_users" to me.blocked.map { mapOf("name" to user(it).display_name, "user_id" to it.toString()) })
}

/** A member row (blocked list, following list). */
private fun Call.member(a: Account) = linkedMapOf(
    "id" to a.id, "username" to a.login, "useremail" to a.email, "avatar" to avatar(a), "followers" to followers(a),
    "last_active" to ago(maxOf(a.time, s.posts.filter { it.author == a.id }.maxOfOrNull { it.time } ?: 0)),
    "display_name" to a.display_name, "thread_id" to null
)
