/*
 * A weight given in both kg and lbs as floats, with a unit string from JSON.
 */
package com.vw.raspberry.models.dietPlanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Weight(
    @SerializedName("unit")
    var unit: String,
    @SerializedName("kg")
    var kg: Float,
    @SerializedName("lbs")
    var lbs: Float
) : Serializable
