/*
 * Has the same page and posts shape as Data, but posts deserialize as Topics and the list itself
 * may be null.
 */
package com.vw.raspberry.models.search

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.topic.Topics

data class Data1(
    @SerializedName("page")
    val page: Page? ,
    @SerializedName("posts")
    val posts: List<Topics>?
)
