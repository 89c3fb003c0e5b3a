/*
 * Whole-number kcal, carbs, protein and fat totals plus one MealsRest group of six meals, each
 * mapped by Gson from a same-named JSON key.
 */
package com.vw.raspberry.models.dietPlanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Rest(
    @SerializedName("kcal")
    var kcal: Int,
    @SerializedName("carbs")
    var carbs: Int,
    @SerializedName("protein")
    var protein: Int,
    @SerializedName("fat")
    var fat: Int,
    @SerializedName("meals")
    var meals: MealsRest
) : Serializable
