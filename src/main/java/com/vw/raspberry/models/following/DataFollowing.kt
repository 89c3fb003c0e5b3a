/*
 * A page of followed users plus paging; the list may be null.
 */
package com.vw.raspberry.models.following

import com.google.gson.annotations.SerializedName

class DataFollowing(
    @SerializedName("following")
    var following: ArrayList<FollowingList>?,

    @SerializedName("page")
    var page: FollowingPages
)
