/*
 * Wraps a single nullable href string read from the JSON key href.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

class Self(
    @SerializedName("href")
    var href: String?
)
