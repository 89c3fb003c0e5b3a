// Stand-in for the coaching site's REST API (not served): workout.php — workout templates (global and
// own), dated workout logs, their exercises and exercise sets, in the field forms of models.workoutData.
package com.vw.raspberry.stubserver

private const val DAY = "yyyy-MM-dd"
private const val NOT_FOUND = "Exercise not found !"

fun Routes.workouts() {
    action("list_workout_dates") {
        val month = r.str("year_month")
        ok("", "data" to logs().map { it.date }.filter { it.startsWith("$month-") }.distinct().sorted().map { mapOf("workout_date" to it) })
    }
    action("date_wise_workout") {
        ok("", "data" to page(logs().filter { it.date == r.str("workout_date") }.sortedBy { it.time }).first.map { workout(it) })
    }
    action("list_unique_workouts") {
        val own = s.workouts.filter { it.owner == me.id }.sortedByDescending { it.time }.distinctBy { it.name.lowercase() }
        val global = s.workouts.filter { it.owner == 0 && own.none { o -> o.name.equals(it.name, true) } }
        ok("", "data" to (own + global).map { workout(it) })
    }
    action("duplicate_workout_log") { duplicate() }
    action("add_workout_and_exercise") {
        val name = r.str("workout_name")
        if (name.isEmpty()) return@action fail("Please name the workout.")
        val names = indexed(Regex("exercise_names\\[(\\d+)]")).map { it.second }.filter { it.isNotBlank() }
        val w = Workout(s.next(), me.id, name, fmt(now(), DAY), true, time = now(),
            exercises = names.mapIndexed { n, e -> Exercise(s.next(), e.trim(), n + 1) }.toMutableList())
        s.workouts += w
        ok("Workout created.", "data" to workout(w))
    }
    action("edit_work_out_with_add_delete_exercises") { edit() }
    action("delete_workout") {
        val w = s.workouts.firstOrNull { it.id == r.int("workout_id") } ?: return@action fail("Workout not found.")
        if (w.owner != me.id) return@action fail("Global workouts cannot be deleted.")
        s.workouts.remove(w)
        s.sets.removeAll { it.workout == w.id }
        ok("Workout deleted.")
    }
    action("list_exercise_and_exercise_sets") {
        mine(r.int("workout_id"))?.let { ok("", "data" to workout(it, true)) } ?: fail("Workout not found.")
    }
    action("list_exercise_sets_by_exercise_name") { history() }
    action("list_exercise_sets_by_exercise_name_pagination") { history(r.int("next_page", 1).coerceAtLeast(1)) }
    action("add_exercise_set") {
        val (w, e) = exercise(r.int("exercise_id")) ?: return@action fail(NOT_FOUND)
        if (w.complete == 1) return@action fail("This workout is already completed.")
        s.sets += ExSet(s.next(), me.id, w.id, e.id, e.name, r.str("exercise_set"), r.str("rep_range"), r.str("set_weight"),
            r.str("set_notes"), fmt(now(), DAY), now())
        ok("Set saved.", "data" to workout(w, true))
    }
    action("edit_exercise_set") {
        val x = s.sets.firstOrNull { it.id == r.int("exercise_set_id") && it.owner == me.id } ?: return@action fail("Set not found.")
        x.set = r.str("exercise_set"); x.reps = r.str("rep_range"); x.weight = r.str("set_weight"); x.notes = r.str("set_notes")
        ok("Set updated.", "data" to mine(x.workout)?.let { workout(it, true) })
    }
    action("delete_exercise_set") {
        if (s.sets.removeAll { it.id == r.int("exercise_set_id") && it.owner == me.id }) ok("Set deleted.") else fail("Set not found.")
    }
    action("complete_workout") {
        val w = mine(r.int("workout_id")) ?: return@action fail("Workout not found.")
        w.complete = 1
        ok("Workout completed.", "data" to workout(w, true))
    }
}

private fun Call.logs() = s.workouts.filter { it.owner == me.id && !it.template }
private fun Call.mine(id: Int) = s.workouts.firstOrNull { it.id == id && it.owner == me.id }
private fun Call.exercise(id: Int) = s.workouts.filter { it.owner == me.id }
    .firstNotNullOfOrNull { w -> w.exercises.firstOrNull { it.id == id }?.let { w to it } }

/** Multipart fields such as exercise_names[3] in index order, as (index, value). */
private fun Call.indexed(key: Regex) = r.fields.mapNotNull { (k, v) ->
    key.matchEntire(k)?.let { it.groupValues[1].toInt() to v.first() }
}.sortedBy { it.first }

/** Today's log of the picked workout: an unfinished one of the same name is reused, else a copy is made. */
private fun Call.duplicate(): Any {
    val src = s.workouts.firstOrNull { it.id == r.int("workout_id") && (it.owner == 0 || it.owner == me.id) } ?: return fail("Workout not found.")
    val today = fmt(now(), DAY)
    val open = logs().firstOrNull { it.date == today && it.complete == 0 && it.name.equals(src.name, true) }
    val w = open ?: Workout(s.next(), me.id, src.name, today, false, 0, if (src.owner == 0) 1 else src.from_global,
        src.exercises.map { Exercise(s.next(), it.name, it.sort) }.toMutableList(), now()).also { s.workouts += it }
    return ok(if (open != null) "You already log this workout today." else "Workout added to today's log.", "data" to workout(w, true))
}

/** Deletes the listed exercise ids, then lays out the submitted list: existing ones matched by name, new ones added. */
private fun Call.edit(): Any {
    val w = mine(r.int("workout_id")) ?: return fail("Workout not found.")
    val gone = indexed(Regex("delete_exercise_ids\\[(\\d+)]")).mapNotNull { it.second.toIntOrNull() }.toSet()
    val left = w.exercises.filter { it.id !in gone }.toMutableList()
    val names = indexed(Regex("exercise_names\\[(\\d+)]\\[exercise_name]"))
    val result = names.map { (n, name) ->
        val isNew = r["exercise_names[$n][new]"] == "1"
        val old = if (isNew) null else left.firstOrNull { it.name.equals(name, true) } ?: left.firstOrNull()
        old?.also { left.remove(it); it.name = name.trim() } ?: Exercise(s.next(), name.trim())
    }
    w.name = r.str("workout_name").ifEmpty { w.name }
    w.exercises = result.onEachIndexed { n, e -> e.sort = n + 1 }.toMutableList()
    return ok("Workout updated.", "data" to workout(w))
}

/**
 * Sets of every exercise of the caller with this exercise's name, grouped by day, newest first. The
 * first call gives the latest day and the one before it; pages of two older days follow, counted
 * below last_exercise_date.
 */
private fun Call.history(pageNo: Int = 0): Any {
    val (_, e) = exercise(r.int("exercise_id")) ?: return fail(NOT_FOUND)
    val days = s.sets.filter { it.owner == me.id && it.name.equals(e.name, true) }.sortedBy { it.id }
        .groupBy { it.date }.toSortedMap(reverseOrder()).values.toList()
    if (days.isEmpty()) return fail(NOT_FOUND)
    fun sets(list: List<ExSet>) = list.map { set(it) }
    if (pageNo == 0) {
        val shown = days.take(2)
        return ok("", "data" to linkedMapOf("exercise_name" to e.name, "latestExerciseSets" to sets(days[0]),
            "otherExerciseSets" to sets(days.getOrElse(1) { emptyList() }), "last_exercise_date" to shown.last()[0].date,
            "view_more" to (if (days.size > 2) 1 else 0), "next_page" to (if (days.size > 2) 1 else 0)))
    }
    val older = days.filter { it[0].date < r.str("last_exercise_date") }
    val chunk = older.drop((pageNo - 1) * 2).take(2)
    val more = older.size > pageNo * 2
    return ok("", "data" to linkedMapOf("exercise_name" to e.name, "latestExerciseSets" to emptyList<Any>(),
        "otherExerciseSets" to emptyList<Any>(), "last_exercise_date" to r.str("last_exercise_date"),
        "view_more" to (if (more) 1 else 0), "next_page" to (if (more) pageNo + 1 else 0), "exerciseSets" to sets(chunk.flatten())))
}

private fun day(date: String, pattern: String) = fmt(java.text.SimpleDateFormat(DAY, java.util.Locale.US).parse(date)!!.time, pattern)

private fun set(x: ExSet) = linkedMapOf(
    "exercise_set_id" to x.id, "exercise_set" to x.set, "rep_range" to x.reps, "set_weight" to x.weight, "set_notes" to x.notes,
    "exerciseSetDate" to day(x.date, "dd"), "exerciseSetMonth" to day(x.date, "MMM"), "exerciseSetYear" to day(x.date, "yyyy"),
    "exerciseSetDay" to day(x.date, "EEE"), "lastExerciseDate" to x.date
)

/** models.workoutData.Workout; workout_date is the day of month, as the log list reads it. */
private fun Call.workout(w: Workout, withSets: Boolean = false) = linkedMapOf(
    "workout_id" to w.id, "workout_complete" to w.complete, "is_global" to (if (w.owner == 0) 1 else 0),
    "is_global_duplicate" to w.from_global, "workout_name" to w.name, "workout_title" to w.name,
    "workout_date" to day(w.date, "dd"), "workout_month" to day(w.date, "MMM"), "workout_year" to day(w.date, "yyyy"),
    "workout_day" to day(w.date, "EEE"),
    "exercises" to w.exercises.sortedBy { it.sort }.map { e ->
        val sets = s.sets.filter { it.workout == w.id && it.exercise == e.id }.sortedBy { it.id }
        linkedMapOf("exercies_id" to e.id, "exercies_title" to e.name, "sort_order" to e.sort, "exercise_name" to e.name,
            "exercise_id" to e.id, "total_sets" to sets.size.toString(), "rep_range" to sets.lastOrNull()?.reps,
            "exercise_sets" to if (withSets) sets.map { set(it) } else null)
    }
)
