/*
 * Id and title pair for one education tab, mapped from JSON.
 */
package com.vw.raspberry.models.educationData

import com.google.gson.annotations.SerializedName

class TabsEducation(
    @SerializedName("id")
    var id: String,

    @SerializedName("title")
    var title: String
)
