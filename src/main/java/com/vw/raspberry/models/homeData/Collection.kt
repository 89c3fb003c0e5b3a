/*
 * Holds one nullable href string, mapped by Gson from the href key.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class Collection(
    @SerializedName("href")
    var href: String?
)
