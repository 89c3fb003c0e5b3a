package com.vw.raspberry.api.responseObject

import com.vw.raspberry.models.workoutData.Workout

import java.util.ArrayList

//trainings
class WorkoutResponse(
    val success: Int,
    val message: String,
    val data: ArrayList<Workout>
)
