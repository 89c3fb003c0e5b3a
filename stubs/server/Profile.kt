// Stand-in for the coaching site's REST API (not served): profile settings — the settings hub, profile
// edits, avatar and cover uploads (stored and served back), and the diet planner, which computes a plan
// from what is sent (BMR/TDEE, goal, macros per meal) and keeps it per account.
package com.vw.raspberry.stubserver

import kotlin.math.roundToInt

fun Routes.profile() {
    on("edit_profile") { editProfile() }
    on("update_avatar") { image(true) }
    on("update_cover") { image(false) }
    on("profile_settings", match = { it.has("profile_settings") && it.has("dietplanner") }) { generateDiet() }
    tab("diet-planner") {
        val plan = me.diet ?: return@tab settings(success = 0, message = "You have not generated a diet plan yet.")
        settings("data" to mapOf("subscription" to mapOf("message" to "", "data" to plan)))
    }
    on("profile_settings") { settings("data" to mapOf("saved_videos" to me.saved.size, "favourite_topics" to me.fav_topics.size)) }
}

private fun Call.editProfile(): Any {
    me.first_name = r.str("first_name")
    me.last_name = r.str("last_name")
    me.display_name = r.str("display_name").ifEmpty { "${me.first_name} ${me.last_name}".trim().ifEmpty { me.login } }
    me.nicename = r.str("user_nicename").ifEmpty { me.nicename }
    me.url = r.str("user_url")
    me.description = r.str("description")
    r.str("avatar").takeIf { it.isNotEmpty() && it != avatar(me) }?.let { me.avatar = it.removePrefix(root) }
    r["password"]?.takeIf { it.isNotEmpty() }?.let { me.password = it }
    return ok("Profile updated successfully.", "data" to dataProfile(me))
}

/** The file part is named update_avatar / update_cover (the part name is also the selector). */
private fun Call.image(avatar: Boolean): Any {
    val file = r.files[if (avatar) "update_avatar" else "update_cover"] ?: r.files.values.firstOrNull() ?: return fail("No image received.")
    val path = store(file)
    if (avatar) {
        me.avatar = path
        s.posts += Post(s.next(), me.id, "new_avatar", images = mutableListOf(path), time = now())
    } else me.cover = path
    return ok(if (avatar) "Profile photo updated." else "Cover photo updated.", "data" to mapOf("url" to img(path)))
}

private fun Call.generateDiet(): Any {
    val age = r.str("age").toIntOrNull()
    val w = r.str("weight").replace(',', '.').toDoubleOrNull()
    val h = r.str("height").replace(',', '.').toDoubleOrNull()
    if (age == null || age !in 14..100 || w == null || w <= 0 || h == null || h <= 0)
        return settings(success = 0, message = "Please enter a valid age, weight and height.")
    val wUnit = r.str("weight_unit").lowercase()
    val hUnit = r.str("height_unit").lowercase()
    val kg = if ("lb" in wUnit) w * 0.45359237 else w
    val cm = when {
        "ft" in hUnit || "feet" in hUnit -> h * 30.48
        "in" in hUnit -> h * 2.54
        else -> h
    }
    val goal = r.str("goal").takeIf { it in setOf("deficit", "surplus", "maintain") } ?: "maintain"
    val activity = if (r.str("activity") == "light") "light" else "moderate"
    // Mifflin-St Jeor, midway between its male and female constants (the app sends no sex)
    val bmr = 10 * kg + 6.25 * cm - 5 * age - 78
    val tdee = bmr * (if (activity == "light") 1.375 else 1.55)
    val (kcalFactor, proteinPerKg, fatShare) = when (goal) {
        "deficit" -> Triple(0.8, 2.2, 0.25)
        "surplus" -> Triple(1.1, 2.0, 0.25)
        else -> Triple(1.0, 1.8, 0.30)
    }
    val kcal = tdee * kcalFactor
    val protein = proteinPerKg * kg
    val fat = kcal * fatShare / 9
    val carbs = maxOf(0.0, (kcal - protein * 4 - fat * 9) / 4)
    // rest days: 40 % fewer carbs, a little more fat
    val restCarbs = carbs * 0.6
    val restFat = fat * 1.1
    fun meals(keys: List<String>, c: List<Double>, p: List<Double>, f: List<Double>, tc: Double, tp: Double, tf: Double) =
        keys.indices.associate { n ->
            keys[n] to mapOf("carbs" to (tc * c[n]).roundToInt(), "protein" to (tp * p[n]).roundToInt(), "fat" to (tf * f[n]).roundToInt(),
                "kcal" to (4 * (tc * c[n] + tp * p[n]) + 9 * tf * f[n]).roundToInt())
        }
    fun day(c: Double, p: Double, f: Double, meals: Map<String, Any>) = mapOf("kcal" to (4 * (c + p) + 9 * f).roundToInt(),
        "carbs" to c.roundToInt(), "protein" to p.roundToInt(), "fat" to f.roundToInt(), "meals" to meals)
    val even = List(6) { 1.0 / 6 }
    val plan = linkedMapOf(
        "age" to age.toString(), "weight" to mapOf("unit" to (if ("lb" in wUnit) "lbs" else "kg"), "kg" to round1(kg), "lbs" to round1(kg / 0.45359237)),
        "height" to mapOf("unit" to (if (cm != h) "in" else "cm"), "cm" to round1(cm), "in" to round1(cm / 2.54)),
        "goal" to goal, "activity" to activity, "bmr" to bmr.roundToInt(), "rmr" to (bmr * 1.1).roundToInt(),
        "guidelines" to "About ${kcal.roundToInt()} kcal on training days. Spread protein evenly over the day, keep most " +
            "carbohydrates around the workout and drink at least ${round1(kg * 0.035)} l of water.",
        "training" to day(carbs, protein, fat, meals(listOf("meal-1", "pre-workout", "intra-workout", "post-workout", "meal-5", "meal-6"),
            listOf(0.15, 0.2, 0.15, 0.25, 0.15, 0.1), listOf(0.2, 0.15, 0.05, 0.25, 0.2, 0.15), listOf(0.3, 0.1, 0.0, 0.05, 0.3, 0.25),
            carbs, protein, fat)),
        "rest" to day(restCarbs, protein, restFat, meals((1..6).map { "meal-$it" }, even, even, even, restCarbs, protein, restFat))
    )
    me.diet = plan
    return settings("data" to mapOf("subscription" to mapOf("message" to "Your diet plan is ready.", "data" to plan)),
        message = "Diet plan generated.")
}

private fun round1(v: Double) = (v * 10).roundToInt() / 10.0
