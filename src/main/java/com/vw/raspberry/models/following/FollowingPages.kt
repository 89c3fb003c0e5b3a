/*
 * Paging for the following list; unlike the favourite-topics paging it adds total_page, and all
 * four values are nullable.
 */
package com.vw.raspberry.models.following

import com.google.gson.annotations.SerializedName

class FollowingPages(
    @SerializedName("prev_page")
    var prev_page: Int?,
    @SerializedName("page")
    var page: Int?,
    @SerializedName("next_page")
    var next_page: Int?,
    @SerializedName("total_page")
    var total_page: Int?
)
