// Stand-in for the coaching site's REST API (not served): core of the in-memory server — request,
// routing by script + selector field, auth, paging, state loaded from the catalogue, and the JSON
// shapes several areas share. Each area (Accounts.kt, Feed.kt, ...) adds its routes to Routes.
package com.vw.raspberry.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

const val LOGIN_AGAIN = "Login again"
const val HOUR = 3_600_000L

class Upload(val name: String, val type: String, val bytes: ByteArray)

/** One POST: its script (index.php / workout.php), its text fields (repeatable) and its files. */
class Req(val script: String) {
    val fields = LinkedHashMap<String, MutableList<String>>()
    val files = LinkedHashMap<String, Upload>()
    fun add(k: String, v: String) = fields.getOrPut(k) { ArrayList() }.add(v)
    operator fun get(k: String): String? = fields[k]?.firstOrNull()
    fun has(k: String) = k in fields || k in files
    fun str(k: String) = get(k)?.trim() ?: ""
    fun int(k: String, d: Int = 0) = str(k).toIntOrNull() ?: d
    fun all(k: String): List<String> = fields[k] ?: emptyList()
}

class Route(val script: String, val auth: Boolean, val match: (Req) -> Boolean, val run: Call.() -> Any?)

class Routes {
    val list = ArrayList<Route>()

    /** An index.php call picked out by the presence of [key] (or by [match]). */
    fun on(key: String, auth: Boolean = true, match: (Req) -> Boolean = { it.has(key) }, run: Call.() -> Any?) {
        list += Route("index.php", auth, match, run)
    }

    /** The profile_settings family, told apart by its tab value. */
    fun tab(tab: String, run: Call.() -> Any?) = on("profile_settings", match = { it.has("profile_settings") && it["tab"] == tab }, run = run)

    fun action(name: String, script: String = "workout.php", run: Call.() -> Any?) {
        list += Route(script, true, { it["action"] == name }, run)
    }
}

// Order matters where keys overlap: the first route that matches answers.
private val ROUTES: List<Route> by lazy {
    Routes().apply { accounts(); feed(); videos(); forums(); live(); workouts(); misc(); profile() }.list
}

fun dispatch(c: Call): Any? {
    val route = ROUTES.firstOrNull { it.script == c.r.script && it.match(c.r) } ?: return fail("Unknown request")
    if (route.auth) c.me = c.s.byKey(c.r["auth_key"]) ?: return fail(LOGIN_AGAIN)
    return route.run(c)
}

fun ok(message: String = "", vararg data: Pair<String, Any?>) = linkedMapOf<String, Any?>("success" to 1, "message" to message, *data)
fun fail(message: String, vararg data: Pair<String, Any?>) = linkedMapOf<String, Any?>("success" to 0, "message" to message, *data)

fun now() = System.currentTimeMillis()
fun fmt(ms: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(ms))
fun dateOf(ms: Long) = fmt(ms, "dd MMM, yyyy")
fun ago(ms: Long): String {
    val m = (now() - ms) / 60_000
    return when {
        m < 1 -> "just now"
        m < 60 -> "$m minutes ago"
        m < 1440 -> "${m / 60} hours ago"
        else -> "${m / 1440} days ago"
    }
}
/** Adds [v] when absent, removes it when present; true when it was added. */
fun <T> flip(set: MutableSet<T>, v: T) = if (set.remove(v)) false else set.add(v)
fun strip(html: String) = html.replace(Regex("<[^>]*>"), "").trim()

// ---- state (the catalogue's format is these classes' field names) ----

class Account(
    var id: Int = 0, var login: String = "", var email: String = "", var password: String = "",
    var first_name: String = "", var last_name: String = "", var display_name: String = "", var nicename: String = "",
    var url: String = "", var description: String = "", var signature: String = "", var avatar: String? = null,
    var cover: String? = null, var subscribed: Boolean = false, var subscription_type: String = "",
    var can_create_live: Int = 0, var is_admin: Boolean = false, var hours_ago: Int = 0, var time: Long = 0,
    var following: MutableSet<Int> = LinkedHashSet(), var blocked: MutableSet<Int> = LinkedHashSet(),
    var saved: MutableSet<Int> = LinkedHashSet(), var fav_topics: MutableSet<Int> = LinkedHashSet(),
    var device_key: String = "", var diet: Map<String, Any?>? = null
)

class Comment(var id: Int = 0, var author: Int = 0, var content: String = "", var parent: Int = 0,
              var hours_ago: Int = 0, var time: Long = 0, var audio: String? = null, var duration: String? = null)

/** A feed activity: a member's update, or the trace of a new topic, reply or avatar. */
class Post(var id: Int = 0, var author: Int = 0, var type: String = "activity_update", var content: String = "",
           var images: MutableList<String> = ArrayList(), var hours_ago: Int = 0, var time: Long = 0,
           var likes: MutableSet<Int> = LinkedHashSet(), var comments: MutableList<Comment> = ArrayList(),
           var topic: Int = 0, var reply: Int = 0)

class Tab(var id: String = "", var title: String = "")

/** A video, an education lesson or a live stream; they share one id space (likes, saves, comments). */
class Item(var id: Int = 0, var kind: String = "", var category: String = "", var title: String = "",
           var excerpt: String = "", var author: Int = 0, var duration: Int = 300, var is_accessible: Int = 1,
           var available_after: String? = null, var available_after_unit: String? = null, var upcoming: Boolean = false,
           var hours_ago: Int = 0, var time: Long = 0, var likes: MutableSet<Int> = LinkedHashSet(),
           var comments: MutableList<Comment> = ArrayList(), var status: String = "scheduled",
           var hours_from_now: Int = 0, var at: Long = 0, var broadcast: String = "")

class Forum(var id: Int = 0, var title: String = "", var description: String = "", var cover: String? = null,
            var hours_ago: Int = 0, var time: Long = 0, var subscribers: MutableSet<Int> = LinkedHashSet())

class Reply(var id: Int = 0, var author: Int = 0, var content: String = "", var hours_ago: Int = 0, var time: Long = 0,
            var media: MutableList<String> = ArrayList(), var audio: String? = null, var duration: String? = null,
            var reply_to: Int = 0)

class Topic(var id: Int = 0, var forum: Int = 0, var author: Int = 0, var title: String = "", var content: String = "",
            var tags: MutableList<String> = ArrayList(), var attachments: MutableList<String> = ArrayList(),
            var hours_ago: Int = 0, var time: Long = 0, var replies: MutableList<Reply> = ArrayList(),
            var subscribers: MutableSet<Int> = LinkedHashSet(), var status: String = "open", var sticky: Boolean = false)

class Athlete(var user: Int = 0, var log_topic: Int = 0, var diet: String = "", var cycle: String = "",
              var training: String = "", var followers: MutableSet<Int> = LinkedHashSet())

class Exercise(var id: Int = 0, var name: String = "", var sort: Int = 0)

/** owner 0 = a global template; date (yyyy-MM-dd) is the log day, or the creation day of a template. */
class Workout(var id: Int = 0, var owner: Int = 0, var name: String = "", var date: String = "",
              var template: Boolean = true, var complete: Int = 0, var from_global: Int = 0,
              var exercises: MutableList<Exercise> = ArrayList(), var time: Long = 0)

class ExSet(var id: Int = 0, var owner: Int = 0, var workout: Int = 0, var exercise: Int = 0, var name: String = "",
            var set: String = "", var reps: String = "", var weight: String = "", var notes: String = "",
            var date: String = "", var time: Long = 0)

class Note(var id: Int = 0, var user: Int = 0, var from: Int = 0, var component: String = "", var action: String = "",
           var item: Int = 0, var parent: Int = 0, var page: Int = 0, var content: String = "", var read: Boolean = false,
           var time: Long = 0)

class Message(var id: Int = 0, var user: Int = 0, var thread: Int = 0, var from: Int = 0, var type: String = "",
              var content: String = "", var time: Long = 0)

class State(
    var accounts: MutableList<Account> = ArrayList(), var posts: MutableList<Post> = ArrayList(),
    var video_categories: MutableList<Tab> = ArrayList(), var videos: MutableList<Item> = ArrayList(),
    var education_tabs: MutableList<Tab> = ArrayList(), var lessons: MutableList<Item> = ArrayList(),
    var live_streams: MutableList<Item> = ArrayList(), var forums: MutableList<Forum> = ArrayList(),
    var topics: MutableList<Topic> = ArrayList(), var athletes: MutableList<Athlete> = ArrayList(),
    var workouts: MutableList<Workout> = ArrayList(), var sets: MutableList<ExSet> = ArrayList(),
    var notifications: MutableList<Note> = ArrayList(), var messages: MutableList<Message> = ArrayList()
) {
    @Transient val keys = HashMap<String, Int>()
    @Transient val uploads = HashMap<String, Upload>()
    @Transient private var seq = 10_000

    fun next() = ++seq
    fun account(id: Int) = accounts.firstOrNull { it.id == id }
    fun byKey(key: String?) = keys[key]?.let { account(it) }
    fun newKey(a: Account) = UUID.randomUUID().toString().replace("-", "").also { keys[it] = a.id }
    fun item(id: Int) = videos.firstOrNull { it.id == id } ?: lessons.firstOrNull { it.id == id } ?: live_streams.firstOrNull { it.id == id }
    fun post(id: Int) = posts.firstOrNull { it.id == id }
    fun forum(id: Int?) = forums.firstOrNull { it.id == id }
    fun topic(id: Int?) = topics.firstOrNull { it.id == id }

    private fun init() {
        val t0 = now()
        fun stamp(hoursAgo: Int, time: Long) = if (time != 0L) time else t0 - hoursAgo * HOUR
        accounts.forEach {
            it.time = stamp(it.hours_ago, it.time)
            if (it.display_name.isBlank()) it.display_name = "${it.first_name} ${it.last_name}".trim().ifEmpty { it.login }
            if (it.nicename.isBlank()) it.nicename = it.login
        }
        posts.forEach { p -> p.time = stamp(p.hours_ago, p.time); p.comments.forEach { it.time = stamp(it.hours_ago, it.time) } }
        for ((list, kind) in listOf(videos to "video", lessons to "lesson", live_streams to "live")) list.forEach { i ->
            i.kind = kind
            i.time = stamp(i.hours_ago, i.time)
            i.comments.forEach { it.time = stamp(it.hours_ago, it.time) }
            if (kind == "live" && i.at == 0L) i.at = t0 + i.hours_from_now * HOUR
        }
        forums.forEach { it.time = stamp(it.hours_ago, it.time) }
        topics.forEach { t -> t.time = stamp(t.hours_ago, t.time); t.replies.forEach { it.time = stamp(it.hours_ago, it.time) } }
        val ids = accounts.map { it.id } + posts.flatMap { p -> p.comments.map { it.id } + p.id } +
            (videos + lessons + live_streams).flatMap { i -> i.comments.map { it.id } + i.id } + forums.map { it.id } +
            topics.flatMap { t -> t.replies.map { it.id } + t.id } + workouts.flatMap { w -> w.exercises.map { it.id } + w.id }
        seq = maxOf(seq, ids.maxOrNull() ?: 0)
        workouts.forEach { w ->
            if (w.time == 0L) w.time = t0
            if (w.date.isEmpty()) w.date = fmt(w.time, "yyyy-MM-dd")
            w.exercises.forEachIndexed { n, e -> if (e.id == 0) e.id = next(); e.sort = n + 1 }
        }
        // every topic leaves its trace in the feed, as a new topic does at run time
        topics.filter { t -> posts.none { it.topic == t.id } }.forEach { t ->
            posts += Post(next(), t.author, "bbp_topic_create", t.content, time = t.time, topic = t.id)
        }
    }

    companion object {
        fun load(extra: File?): State {
            val stream = StubServer::class.java.getResourceAsStream("/catalogue.json") ?: error("catalogue.json not on the classpath")
            val base = JsonParser.parseString(stream.use { String(it.readBytes(), Charsets.UTF_8) }).asJsonObject
            if (extra != null) merge(base, JsonParser.parseString(extra.readText()).asJsonObject)
            return Gson().fromJson(base, State::class.java).also { it.init() }
        }

        /** Lists are joined, an entry with the id of an existing one replacing it; other values override. */
        private fun merge(a: JsonObject, b: JsonObject) {
            for ((k, v) in b.entrySet()) {
                val old = a.get(k)
                if (old is JsonArray && v is JsonArray) v.forEach { e ->
                    val id = (e as? JsonObject)?.get("id")
                    val at = if (id == null) -1 else old.indexOfFirst { (it as? JsonObject)?.get("id") == id }
                    if (at >= 0) old.set(at, e) else old.add(e)
                } else a.add(k, v)
            }
        }
    }
}

/** A deleted (or unknown) member, for content left behind. */
private val GONE = Account(0, "deleted", display_name = "Deleted member", nicename = "deleted")

// ---- one call being answered, with the helpers the areas share ----

class Call(val s: State, val r: Req, val root: String) {
    lateinit var me: Account

    fun user(id: Int) = s.account(id) ?: GONE

    /** Catalogue names become /media/<name>.png, stored uploads their own URL; other values stay. */
    fun img(name: String?): String? = when {
        name.isNullOrEmpty() -> null
        name.startsWith("http") || name.startsWith("/") || name.startsWith("file:") -> name
        name.startsWith("uploads/") -> root + name
        else -> root + "media/" + name + (if ('.' in name) "" else ".png")
    }

    fun avatar(a: Account) = img(a.avatar ?: "avatar-${a.id}")!!

    fun store(u: Upload): String {
        val path = "uploads/${s.next()}/" + u.name.replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        s.uploads[path] = u
        return path
    }

    fun <T> page(list: List<T>, p: Int = r.int("page", 1), size: Int = 10): Pair<List<T>, Map<String, Int>> {
        val total = maxOf(1, (list.size + size - 1) / size)
        val n = p.coerceAtLeast(1)
        return list.drop((n - 1) * size).take(size) to
            mapOf("prev_page" to n - 1, "page" to n, "next_page" to (if (n < total) n + 1 else 0), "total_page" to total)
    }

    fun mentions(text: String) = Regex("@([A-Za-z0-9._-]+)").findAll(text)
        .mapNotNull { m -> s.accounts.firstOrNull { it.login.equals(m.groupValues[1], true) }?.id }.distinct().toList()

    fun notify(to: Int, component: String, action: String, item: Int, parent: Int, content: String, page: Int = 0) {
        if (to != me.id && s.account(to) != null)
            s.notifications += Note(s.next(), to, me.id, component, action, item, parent, page, content, time = now())
    }

    fun author(a: Account) = linkedMapOf(
        "id" to a.id, "username" to a.login, "email" to a.email, "first_name" to a.first_name, "last_name" to a.last_name,
        "nickname" to a.login, "nicename" to a.nicename, "display_name" to a.display_name, "description" to a.description,
        "avatar" to avatar(a), "user_status" to "0", "user_url" to a.url
    )

    fun names(a: Account) = mapOf("first_name" to a.first_name, "last_name" to a.last_name,
        "display_name" to a.display_name, "user_nicename" to a.nicename)

    fun followers(a: Account) = s.accounts.count { a.id in it.following }

    fun blockedWith(id: Int) = id in me.blocked || me.id in (s.account(id)?.blocked ?: emptySet<Int>())

    fun media(names: List<String>, owner: Int) = names.takeIf { it.isNotEmpty() }?.mapIndexed { n, name ->
        mapOf("id" to n + 1, "attachment_id" to owner * 100L + n, "activity_id" to owner, "full" to img(name),
            "thumb" to img(name), "width" to 32, "height" to 32)
    }

    /** 1-based page of a topic's replies holding [reply]. */
    fun replyPage(t: Topic, reply: Reply) = t.replies.indexOf(reply) / 10 + 1

    /** A feed activity in the shape of models.Activity. */
    fun activity(p: Post): Map<String, Any?> {
        val a = user(p.author)
        val topic = s.topic(p.topic)
        val reply = topic?.replies?.firstOrNull { it.id == p.reply }
        return linkedMapOf(
            "id" to p.id, "user_id" to a.id, "author_info" to author(a), "type" to p.type,
            "name" to a.display_name, "element_name" to topic?.let { if (reply != null) "Reply To: ${it.title}" else it.title },
            "post_title" to topic?.title, "avatar_url" to (if (p.type == "new_avatar") img(p.images.firstOrNull()) else null),
            "date" to dateOf(p.time), "compare_date_in_sec" to p.time / 1000, "forum_name" to s.forum(topic?.forum)?.title,
            "author_is_following" to (a.id in me.following), "component" to (if (topic != null) "bbpress" else "activity"),
            "primary_item_id" to (reply?.id ?: topic?.id ?: p.id), "secondary_item_id" to (if (reply != null) topic.id else 0),
            "content_rendered" to p.content, "content_stripped" to strip(p.content), "favorited" to (me.id in p.likes),
            "like" to (if (me.id in p.likes) 1 else 0), "user_avatar" to mapOf("full" to avatar(a), "thumb" to avatar(a)),
            "favorite_count" to p.likes.size.toString(), "can_delete" to (p.author == me.id),
            "comment_count" to p.comments.size.toString(),
            "bp_media_ids" to (if (p.type == "new_avatar") null else media(p.images, p.id)), "last_update" to ago(p.time),
            "mentions" to mentions(p.content), "topic_page" to (if (reply != null) replyPage(topic, reply) else 1),
            "audio_attachment" to img(reply?.audio), "audio_attach_duration" to reply?.duration
        )
    }

    /** The profile-settings tabs the app knows (it adds Cancel/delete, Logout and schedule_live itself). */
    fun settings(vararg data: Pair<String, Any?>, success: Int = 1, message: String = ""): Map<String, Any?> {
        val tabs = listOf("profile" to "Profile", "saved-videos" to "Saved videos", "following" to "Following",
            "diet-planner" to "Diet planner", "workout-log" to "Workout log", "favourite-topics" to "Favourite topics",
            "support" to "Support", "block-user" to "Blocked users")
        val a = me
        val profile = linkedMapOf(
            "avatar" to avatar(a), "cover_url" to img(a.cover ?: "cover-${a.id}"), "name" to names(a),
            "joined" to dateOf(a.time), "contact_info" to mapOf("user_url" to a.url),
            "about_you" to mapOf("description" to a.description),
            "account" to mapOf("user_login" to a.login, "user_email" to a.email), "signature" to a.signature,
            "is_admin" to a.is_admin, "can_create_live" to a.can_create_live
        )
        return linkedMapOf("success" to success, "message" to message,
            "tabs" to tabs.map { (id, title) -> mapOf("id" to id, "title" to title, "active" to (if (id == r["tab"]) 1 else 0)) },
            "profile" to mapOf("profile" to profile, "topics" to s.topics.count { it.author == a.id },
                "replies" to s.topics.sumOf { t -> t.replies.count { it.author == a.id } },
                "followers" to followers(a), "following" to a.following.size), *data)
    }

    /** The member's own profile in the shape of models.homeData.DataProfile. */
    fun dataProfile(a: Account) = linkedMapOf(
        "profile" to linkedMapOf(
            "avatar" to avatar(a), "name" to names(a), "joined" to dateOf(a.time), "contact_info" to mapOf("user_url" to a.url),
            "about_you" to mapOf("description" to a.description),
            "account" to mapOf("user_login" to a.login, "user_email" to a.email), "signature" to a.signature,
            "is_admin" to a.is_admin, "can_create_live" to a.can_create_live,
            "blocked_users" to a.blocked.map { mapOf("name" to user(it).display_name, "user_id" to it.toString()) }
        ),
        "topics" to s.topics.count { it.author == a.id }, "replies" to s.topics.sumOf { t -> t.replies.count { it.author == a.id } },
        "followers" to followers(a), "following" to a.following.size,
        "unread_notification_count" to s.notifications.count { it.user == a.id && !it.read }.toString(),
        "connections" to emptyList<String>(), "photos" to emptyList<Any>(),
        "activity" to mapOf("activity" to emptyList<Any>(), "pages" to mapOf("prev_page" to 0, "page" to 1, "next_page" to 0))
    )
}
