/*
 * Outer wrapper whose single "favourite-topics" key holds the FavouriteTopics response.
 */
package com.vw.raspberry.models.favouriteTopics

import com.google.gson.annotations.SerializedName

class FavouriteTopicsData(
    @SerializedName("favourite-topics")
    var favourite_topics: FavouriteTopics
)
