/*
 * Paging positions for the favourite-topics list; any of the three numbers may be null.
 */
package com.vw.raspberry.models.favouriteTopics

import com.google.gson.annotations.SerializedName

class FavouriteTopicsPage(
    @SerializedName("prev_page")
    var prev_page: Int?,
    @SerializedName("page")
    var page: Int?,
    @SerializedName("next_page")
    var next_page: Int?
)
