/*
 * Holds six numbered meal entries that Gson maps from the hyphenated JSON keys meal-1 to meal-6,
 * and each slot has its own type.
 */
package com.vw.raspberry.models.dietPlanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MealsRest(
    @SerializedName("meal-1")
    var meal_1: MealRest1,
    @SerializedName("meal-2")
    var meal_2: MealRest2,
    @SerializedName("meal-3")
    var meal_3: MealRest3,
    @SerializedName("meal-4")
    var meal_4: MealRest4,
    @SerializedName("meal-5")
    var meal_5: MealRest5,
    @SerializedName("meal-6")
    var meal_6: MealRest6
) : Serializable
