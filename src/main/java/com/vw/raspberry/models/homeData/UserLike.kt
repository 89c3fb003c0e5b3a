/*
 * Maps a link's embeddable flag and nullable href from JSON.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class UserLike(
    @SerializedName("embeddable")
    var embeddable: Boolean,

    @SerializedName("href")
    var href: String?
)
