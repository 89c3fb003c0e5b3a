/*
 * Gson root that exposes the "subscription" object holding the diet planner data.
 */
package com.vw.raspberry.models.dietPlanner

import com.google.gson.annotations.SerializedName

class DietPlannerData (
    @SerializedName("subscription") var subscription : DietPlannerSubscription,
)
