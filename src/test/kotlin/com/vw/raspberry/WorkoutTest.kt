/*
 * Tests of the workout log reached from the profile: templates, logging a workout from a template,
 * sets, earlier sessions and the finishing calendar. Several tests put Workout and ExSet records
 * straight into the server State before opening the screens, then check both views and State. The
 * helpers rows, texts and rowOf see only the list children laid out at that moment, so the h2000dp
 * qualifier gives a tall screen where more rows fit. openLog must run first; it signs in and opens
 * the "Workout log" tab, and openExercise goes on from there.
 */
package com.vw.raspberry

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.vw.raspberry.stubserver.ExSet
import com.vw.raspberry.stubserver.Exercise
import com.vw.raspberry.stubserver.State
import com.vw.raspberry.stubserver.Workout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The workout calendar, templates, logging a workout, its exercises and sets, history, finishing. */
@Config(qualifiers = "h2000dp")
class WorkoutTest : AppTest() {

    @Test
    fun templatesAreCreatedCheckedAndEdited() {
        openLog()
        driver.tap("layout_log_workout")
        driver.tap("layout_create_workout")
        driver.tap("btn_save")
        // Saving with no name and no exercises is refused with a toast.
        assertEquals("Enter a workout name and add at least one exercise", ShadowToast.getTextOfLatestToast())
        driver.type("et_workout_name", "Arms")
        for (e in listOf("Curl", "Dips", "Skullcrusher")) { driver.type("et_exercise_name", e); driver.tap("btn_add_exercise") }
        // Dragging position 2 onto 1 turns Curl, Dips, Skullcrusher into Curl, Skullcrusher, Dips,
        // which the saved sort values must follow.
        driver.drag("rv_exercises", 2, 1)
        driver.tap("btn_save")
        val arms = state().workouts.single { it.name == "Arms" && it.owner == 900 }
        assertEquals(listOf("Curl", "Skullcrusher", "Dips"), arms.exercises.sortedBy { it.sort }.map { it.name })

        driver.tap("btn_iv_edit", rowOf("rv_workouts_adding", "Arms"))
        driver.tap("imgDelete", 0)
        driver.press("Delete")
        driver.type("et_workout_name", "Arms A")
        driver.type("et_exercise_name", "Hammer Curl")
        driver.tap("btn_add_exercise")
        driver.tap("btn_save")
        assertTrue(rowOf("rv_workouts_adding", "Arms A") >= 0)
        // This reads the earlier arms object, so it expects the server to edit that Workout in
        // place: Curl deleted and Hammer Curl appended.
        assertEquals(listOf("Skullcrusher", "Dips", "Hammer Curl"), arms.exercises.sortedBy { it.sort }.map { it.name })
    }

    @Test
    fun swipingDeletesOwnTemplatesOnly() {
        state().workouts += Workout(850, 900, "Core", "2024-01-01", exercises = mutableListOf(Exercise(851, "Plank", 1)), time = 1)
        openLog()
        driver.tap("layout_log_workout")
        // Row indices are looked up again after each action, since deleting or redrawing shifts
        // them.
        driver.swipe("rv_workouts_adding", rowOf("rv_workouts_adding", "Push Day"))
        // Push Day is not owned by account 900, so swiping it only offers OK and it stays.
        driver.press("OK")
        assertTrue(rowOf("rv_workouts_adding", "Push Day") >= 0)
        driver.swipe("rv_workouts_adding", rowOf("rv_workouts_adding", "Core"))
        // Cancelling the dialog must keep Core; a second swipe with Delete removes it from the
        // list and State.
        ShadowDialog.getLatestDialog().cancel()
        driver.waitIdle()
        assertTrue(rowOf("rv_workouts_adding", "Core") >= 0)
        driver.swipe("rv_workouts_adding", rowOf("rv_workouts_adding", "Core"))
        driver.press("Delete")
        assertEquals(-1, rowOf("rv_workouts_adding", "Core"))
        assertTrue(state().workouts.none { it.id == 850 })
    }

    @Test
    fun aWorkoutIsLoggedFromATemplateAndAnUnfinishedOneDeletedOnBack() {
        openLog()
        driver.tap("layout_log_workout")
        row("rv_workouts_adding", rowOf("rv_workouts_adding", "Leg Day"))
        assertTrue(texts("rv_exercise").containsAll(listOf("Back Squat", "Romanian Deadlift", "Walking Lunges")))
        // Tapping a template creates a logged, non-template copy dated today.
        val log = state().workouts.single { it.owner == 900 && !it.template && it.name == "Leg Day" }
        assertEquals(today(), log.date)
        driver.back()
        driver.press("Delete workout")
        assertTrue(state().workouts.none { it.id == log.id })
    }

    @Test
    fun setsAreAddedEditedAndDeleted() {
        state().workouts += Workout(860, 900, "Pull Session", today(), false, exercises = mutableListOf(Exercise(861, "Rows", 1)), time = 2)
        openExercise("Pull Session")
        fill(0, "1", "8-10", "60")
        driver.tap("btn_save_set", 0)
        driver.tap("btn_add_new_set")
        // The second set is also filled through index 0 of each field.
        fill(0, "2", "8", "65")
        driver.tap("btn_save_set", 0)
        val sets = state().sets.filter { it.workout == 860 }
        assertEquals(listOf("60", "65"), sets.map { it.weight })
        driver.tap("btn_edit", 0)
        (driver.view("et_weight") as EditText).setText("62.5")
        driver.tap("btn_save_set", 0)
        assertEquals("62.5", state().sets.single { it.id == sets[0].id }.weight)
        // Deleting the set at index 1 leaves only the first set's id in State.
        driver.tap("btn_delete", 1)
        driver.press("Delete")
        assertEquals(listOf(sets[0].id), state().sets.filter { it.workout == 860 }.map { it.id })
    }

    @Test
    fun anExerciseWithSetsOutlastsTheBackground() {
        state().workouts += Workout(865, 900, "Shrug Session", today(), false, exercises = mutableListOf(Exercise(866, "Shrugs", 1)), time = 2)
        state().sets += ExSet(8651, 900, 865, 866, "Shrugs", "1", "8", "60", "", today())
        openExercise("Shrug Session")
        // The set added to State before opening must still be listed after the activity returns
        // from the background.
        driver.background()
        assertTrue(texts("rv_today_exercise").contains("60"))
    }

    @Test
    fun previousSessionsArePaged() {
        state().workouts += Workout(870, 900, "Press Session", today(), false, exercises = mutableListOf(Exercise(871, "Incline Press", 1)), time = 3)
        // Five earlier sets of workout 1, weights 41 to 45 on 2021-01-01 to 2021-01-05. For d = 5
        // that gives "45", the newest, shown in the last workouts list.
        for (d in 1..5) state().sets += ExSet(8700 + d, 900, 1, 1, "Incline Press", "1", "10", "${40 + d}", "", "2021-01-0$d")
        openExercise("Press Session")
        assertTrue(texts("rv_last_workouts").contains("45"))
        driver.tap("btn_previous_workouts")
        driver.tap("tv_load_more")
        // The first load more adds 44, 43 and 42, and the second adds 41. After that nothing
        // remains, so the load more view is hidden.
        assertTrue(texts("rv_previous_workouts").containsAll(listOf("44", "43", "42")))
        driver.tap("tv_load_more")
        assertTrue(texts("rv_previous_workouts").contains("41"))
        assertFalse(driver.view("rv_previous_workouts").rootView.findViewById<View>(R.id.tv_load_more).isShown)
    }

    @Test
    fun finishingMarksTheDayAndTheMonthPickerShowsOtherMonths() {
        val year = Calendar.getInstance().get(Calendar.YEAR) - 1
        // 800 days back lies before March of last year whatever today is, and that is the month
        // the picker selects below.
        state().account(900)!!.time = System.currentTimeMillis() - 800 * 24 * HOUR_MS
        state().workouts += Workout(880, 900, "Finish Session", today(), false, exercises = mutableListOf(Exercise(881, "Burpees", 1)), time = 4)
        state().workouts += Workout(890, 900, "Old Session", "$year-03-15", false, 1, time = 5)
        openLog()
        row("rv_workouts", rowOf("rv_workouts", "Finish Session"))
        driver.tap("btn_finish_workout")
        assertEquals(1, state().workouts.single { it.id == 880 }.complete)
        assertEquals(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date()), (driver.view("date_text_button") as TextView).text.toString())
        // Finishing sets complete to 1 and shows a dot under today's date in the calendar.
        assertTrue(dotUnder(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()))

        driver.tap("date_button")
        val pickers = all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<NumberPicker>()
        // Value 2 must give March, as the assertion expects, so the month picker counts from 0.
        pickers[0].value = 2
        pickers[1].value = year
        driver.press("OK")
        assertEquals("March $year", (driver.view("date_text_button") as TextView).text.toString())
        assertTrue(rowOf("rv_workouts", "Old Session") >= 0)
        assertTrue(dotUnder("15"))
        driver.press("15")
    }

    /**
     * Uses the US locale and the yyyy-MM-dd form the server stores dates in.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun openLog() {
        signIn()
        driver.tap("profile_photo")
        // The "Workout log" label may not take clicks itself, so parents are walked up to the
        // first one with a listener. If no ancestor has one, the cast eventually fails at the view
        // root.
        var tab = all(driver.current.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Workout log" }
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        driver.waitIdle()
    }

    private fun openExercise(workout: String) {
        openLog()
        row("rv_workouts", rowOf("rv_workouts", workout))
        // Opens the first exercise of the chosen workout.
        row("rv_exercise", 0)
    }

    private fun fill(n: Int, set: String, reps: String, weight: String) {
        (driver.view("et_set", n) as EditText).setText(set)
        (driver.view("et_reps_range", n) as EditText).setText(reps)
        (driver.view("et_weight", n) as EditText).setText(weight)
    }

    private fun list(id: String) = driver.view(id) as RecyclerView

    /**
     * Child indices match adapter positions only while the list is scrolled to its top.
     */
    private fun rows(id: String) = list(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun texts(id: String) = rows(id).flatMap { all(it) }.filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Gives -1 when no row has a TextView with exactly this text.
     */
    private fun rowOf(id: String, text: String) = rows(id).indexOfFirst { r -> all(r).any { it is TextView && it.text.toString() == text } }

    /**
     * Clicks the whole row at child index n, unlike VideosTest's row, which clicks one view inside
     * the row.
     */
    private fun row(id: String, n: Int) {
        rows(id)[n].performClick()
        driver.waitIdle()
    }

    private fun dotUnder(day: String): Boolean {
        // Finds the first shown cell with this day number, and throws NoSuchElementException if
        // there is none. The second child of the cell's parent is the dot whose visibility is
        // read.
        val cell = all(driver.view("calendar_view")).first { it is TextView && it.isShown && it.text.toString() == day }
        return ((cell.parent as ViewGroup).getChildAt(1)).visibility == View.VISIBLE
    }

    /**
     * Pre-order walk: the view itself, then each child's subtree in order.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}

/**
 * 800 * 24 * HOUR_MS is 69,120,000,000 ms, or 800 days. The Long constant keeps the product from
 * overflowing Int.
 */
private const val HOUR_MS = 3_600_000L
