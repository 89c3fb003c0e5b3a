// Stand-in for the coaching site's REST API (not served): accounts — register, login, the purchase
// calls (no store can be verified here, so always refused), account deletion, own profile, push key.
package com.vw.raspberry.stubserver

const val NOT_SUBSCRIBED = "Your membership is not active. Please choose a membership to continue."
const val NO_PURCHASE = "We could not verify this purchase with the store. Please contact support."

fun Routes.accounts() {
    on("username", auth = false) { login() }
    on("registration", auth = false) { register() }
    on("activate", auth = false) { fail(NO_PURCHASE) }
    on("upgrade_membership") { fail(NO_PURCHASE) }
    on("action", match = { it["action"] == "delete_user_account" }) { deleteAccount() }
    on("profile") { ok("", "data" to dataProfile(me)) }
    on("device_key") { me.device_key = r.str("device_key"); ok("Device key saved.") }
}

private fun Call.register(): Any {
    val email = r.str("email").lowercase()
    val password = r["password"] ?: ""
    if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return fail("Please enter a valid e-mail address.")
    if (password.isBlank()) return fail("Please enter a password.")
    if (s.accounts.any { it.email.equals(email, true) }) return fail("An account with this e-mail address already exists.")
    val stem = email.substringBefore('@').replace(Regex("[^A-Za-z0-9._-]"), "").ifEmpty { "member" }
    var login = stem
    var n = 1
    while (s.accounts.any { it.login.equals(login, true) }) login = stem + ++n
    val a = Account(s.next(), login, email, password, r.str("first_name"), r.str("last_name"), time = now())
    a.display_name = "${a.first_name} ${a.last_name}".trim().ifEmpty { login }
    a.nicename = login
    s.accounts += a
    return linkedMapOf("success" to 2, "message" to "Your account has been created. Choose a membership to continue.",
        "user" to mapOf("user_login" to a.login, "user_email" to a.email))
}

/** success 1 with the user and a fresh auth_key; 2 for an account without membership; 0 otherwise. */
private fun Call.login(): Any {
    val name = r.str("username")
    val a = s.accounts.firstOrNull { it.login.equals(name, true) || it.email.equals(name, true) }
    if (a == null || a.password != r["password"]) return fail("Invalid username or password.")
    if (!a.subscribed) return linkedMapOf("success" to 2, "message" to NOT_SUBSCRIBED, "user" to user(a, null))
    r.str("device_key").takeIf { it.isNotEmpty() }?.let { a.device_key = it }
    return ok("Login successful.", "user" to user(a, s.newKey(a)))
}

private fun Call.user(a: Account, key: String?) = linkedMapOf(
    "id" to a.id, "user_login" to a.login, "user_nicename" to a.nicename, "display_name" to a.display_name,
    "user_email" to a.email, "avatar" to avatar(a), "user_registered" to fmt(a.time, "yyyy-MM-dd HH:mm:ss"),
    "auth_key" to key, "is_website" to 0, "is_ebook_user" to false, "is_admin" to a.is_admin,
    "athlete_subscribed" to s.athletes.filter { a.id in it.followers }.joinToString(",") { it.user.toString() },
    "can_create_live" to a.can_create_live
)

/** Removes the caller's own account, its sessions and what only it owned. */
private fun Call.deleteAccount(): Any {
    if (r.str("user_id") != me.id.toString()) return fail("You can only delete your own account. Please contact support for help.")
    val id = me.id
    s.accounts.remove(me)
    s.keys.values.removeAll { it == id }
    s.accounts.forEach { it.following.remove(id); it.blocked.remove(id) }
    s.posts.removeAll { it.author == id }
    s.posts.forEach { p -> p.comments.removeAll { it.author == id }; p.likes.remove(id) }
    s.workouts.removeAll { it.owner == id }
    s.sets.removeAll { it.owner == id }
    s.notifications.removeAll { it.user == id }
    s.messages.removeAll { it.user == id }
    return ok("Your account has been deleted.", "data" to mapOf(
        "is_app_user" to (me.subscribed && me.subscription_type != "website"),
        "subscription_type" to me.subscription_type.ifEmpty { "monthly" },
        "manage_subscription_link" to "https://play.google.com/store/account/subscriptions",
        "support_subscription_link" to "mailto:support@coachapp.example"))
}
