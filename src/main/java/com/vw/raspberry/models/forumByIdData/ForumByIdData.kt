/*
 * Holds one page of a forum's topics, decoded by Gson, with a subscription flag and paging
 * details.
 */
package com.vw.raspberry.models.forumByIdData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Pages
import com.vw.raspberry.models.topic.Topics

import java.util.ArrayList

class ForumByIdData(
    @SerializedName("subscribed")
    var subscribed: Boolean,
    @SerializedName("topics")
    var topics: ArrayList<Topics>?,
    @SerializedName("page")
    var page: Pages
)
