/*
 * Wraps one page of search results: paging info plus the list of Post entries.
 */
package com.vw.raspberry.models.search

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Data(
    @SerializedName("page")
    val page: Page?,
    @SerializedName("posts")
    val posts: ArrayList<Post>
)
