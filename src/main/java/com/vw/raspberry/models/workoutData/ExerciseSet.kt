/*
 * Holds one set of an exercise and stamps each new instance with the current day, weekday, month
 * and year, so it can later be matched against a calendar day. The init block runs after the
 * constructor has assigned its arguments, so any date values passed in are replaced. Because every
 * parameter has a default, a no-arg constructor exists, and Gson sets JSON values after init has
 * run.
 */
package com.vw.raspberry.models.workoutData

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExerciseSet(
    @SerializedName("exercise_set_id") var exerciseSetId: Int? = 0,
    @SerializedName("exercise_set") var exerciseSet: String? = "1",
    @SerializedName("rep_range") var repRange: String? = "",
    @SerializedName("set_weight") var setWeight: String? = "",
    @SerializedName("set_notes") var setNotes: String? = "",
    @SerializedName("exerciseSetDate")var exerciseSetDate: String? = "",
    @SerializedName("exerciseSetMonth")var exerciseSetMonth: String? = "",
    @SerializedName("exerciseSetYear")var exerciseSetYear: String? = "",
    @SerializedName("exerciseSetDay")var exerciseSetDay: String? = "",
    var lastExerciseDate: String? = "",
    var isEditable: Boolean? = null
) : Serializable {
    init {
        val simpleDate1 = SimpleDateFormat("dd", Locale.US)
        exerciseSetDate = simpleDate1.format(Date())
        simpleDate1.applyPattern("EEE")
        exerciseSetDay = simpleDate1.format(Date())
        simpleDate1.applyPattern("MMM")
        exerciseSetMonth = simpleDate1.format(Date())
        simpleDate1.applyPattern("yyyy")
        exerciseSetYear = simpleDate1.format(Date())

    }
    /**
     * Joins day, month and year into one key. For example, "07", "Jan" and a four-digit year give
     * "07Jan" plus the year. A null part becomes the text "null".
     */
    private val date : String
     get() = String.format("%s%s%s", exerciseSetDate, exerciseSetMonth, exerciseSetYear);


    /**
     * The pattern and Locale.US reproduce the key built by date, which keeps the comparison
     * independent of the device locale.
     */
    private val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("ddMMMyyyy", Locale.US)

    /**
     * The comparison uses only day, month and year and ignores case. The weekday plays no part,
     * and a key that contains "null" never matches.
     */
    fun isHasSameDate(date: Date): Boolean {
        return this.date.equals(simpleDateFormat.format(date), ignoreCase = true)
    }
}
