/*
 * Height in centimetres and inches. Because in is a Kotlin keyword, the property is named inn.
 */
package com.vw.raspberry.models.dietPlanner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Height (
    @SerializedName("unit") var unit : String,
    @SerializedName("cm"  ) var cm   : Float,
    @SerializedName("in"  ) var inn  : Float
) : Serializable
