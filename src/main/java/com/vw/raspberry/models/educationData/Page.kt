/*
 * Paging info from JSON in which every page number arrives as a nullable string, so callers must
 * parse it first.
 */
package com.vw.raspberry.models.educationData

import com.google.gson.annotations.SerializedName

class Page(
    @SerializedName("prev_page")
    var prev_page: String?,
    @SerializedName("page")
    var page: String?,
    @SerializedName("next_page")
    var next_page: String?,
    @SerializedName("total_page")
    var total_page: String?
)
