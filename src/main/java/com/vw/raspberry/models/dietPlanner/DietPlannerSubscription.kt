/*
 * Gson model that pairs a response message with the diet planner data under "data".
 */
package com.vw.raspberry.models.dietPlanner

import com.google.gson.annotations.SerializedName

class DietPlannerSubscription (
    @SerializedName("message") var message : String,
    @SerializedName("data"   ) var data    : DataDietPlanner
)
