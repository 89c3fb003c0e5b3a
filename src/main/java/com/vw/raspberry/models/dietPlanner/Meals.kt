/*
 * Six meal slots keyed by hyphenated JSON names. Java serialization of Meals only succeeds if each
 * nested meal object is also Serializable, and otherwise it throws NotSerializableException.
 */
package com.vw.raspberry.models.dietPlanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Meals (
    @SerializedName("meal-1"         ) var meal_1        : Meal1 ,
    @SerializedName("pre-workout"    ) var pre_workout   : PreWorkout ,
    @SerializedName("intra-workout"  ) var IntraWorkout  : IntraWorkout ,
    @SerializedName("post-workout"   ) var post_workout  : PostWorkout ,
    @SerializedName("meal-5"         ) var meal_5        : Meal5 ,
    @SerializedName("meal-6"         ) var meal_6        : Meal6
) : Serializable
