package com.vw.raspberry.models.dietPlanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Macros of one meal, in grams. Each meal slot of Meals and MealsRest has its own subclass.
 */
open class Meal(
    @SerializedName("carbs") var carbs: Int = 0,
    @SerializedName("protein") var protein: Int = 0,
    @SerializedName("fat") var fat: Int = 0
) : Serializable

class Meal1 : Meal()
class PreWorkout : Meal()
class IntraWorkout : Meal()
class PostWorkout : Meal()
class Meal5 : Meal()
class Meal6 : Meal()

class MealRest1 : Meal()
class MealRest2 : Meal()
class MealRest3 : Meal()
class MealRest4 : Meal()
class MealRest5 : Meal()
class MealRest6 : Meal()
