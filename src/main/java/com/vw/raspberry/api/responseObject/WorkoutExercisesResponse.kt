/*
 * Holds one Workout with the success code and message of an exercises reply.
 */
package com.vw.raspberry.api.responseObject

import com.vw.raspberry.models.workoutData.Workout

class WorkoutExercisesResponse(
    val success: Int,
    val data: Workout,
    val message: String
)
