/*
 * Has the same totals shape as Rest, but its meals field uses the Meals type instead of MealsRest.
 */
package com.vw.raspberry.models.dietPlanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Training(
    @SerializedName("kcal")
    var kcal: Int,
    @SerializedName("carbs")
    var carbs: Int,
    @SerializedName("protein")
    var protein: Int,
    @SerializedName("fat")
    var fat: Int,
    @SerializedName("meals")
    var meals: Meals
) : Serializable
