/*
 * One page of favourite topics; the topics list may be null, unlike page.
 */
package com.vw.raspberry.models.favouriteTopics

import com.google.gson.annotations.SerializedName

class FavouriteTopicsDataInData(
    @SerializedName("topics")
    var topics: ArrayList<FavouriteTopicsList>?,

    @SerializedName("page")
    var page: FavouriteTopicsPage
)
