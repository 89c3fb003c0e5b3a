/*
 * Holds one exercise's set history as Gson builds it from JSON; fields without @SerializedName
 * match their JSON keys by Kotlin name, and exerciseSets may be null.
 */
package com.vw.raspberry.models.workoutData

import com.google.gson.annotations.SerializedName

class ExerciseSetData(
    @SerializedName("exercise_name") val exerciseName: String,
    val latestExerciseSets:ArrayList<ExerciseSet>,
    val otherExerciseSets:ArrayList<ExerciseSet>,
    val last_exercise_date:String,

    @SerializedName("view_more") val viewMore:Int,
    @SerializedName("next_page") val nextPage:Int,

    val exerciseSets:ArrayList<ExerciseSet>?
)
