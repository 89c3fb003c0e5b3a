/*
 * Describes one tab read from JSON by Gson. iconSource has no key mapping, so Gson matches it by
 * its own name.
 */
package com.vw.raspberry.models

import com.google.gson.annotations.SerializedName

class Tabs(@SerializedName("id") var id: String,
           @SerializedName("title") var title: String,
           @SerializedName("active") var active: Int?,
           var iconSource: Int?)
