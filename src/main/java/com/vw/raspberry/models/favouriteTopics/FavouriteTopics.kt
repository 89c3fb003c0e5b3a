/*
 * Holds a favourite-topics response: a message plus the topics and paging.
 */
package com.vw.raspberry.models.favouriteTopics

import com.google.gson.annotations.SerializedName

class FavouriteTopics(
    @SerializedName("message")
    var message: String,

    @SerializedName("data")
    var data: FavouriteTopicsDataInData
)
