/*
 * Groups a user's profile, activity counters, photos, connections and activity as decoded from one
 * JSON object.
 */
package com.vw.raspberry.models.homeData

import com.google.gson.annotations.SerializedName

/**
 * The four counters are plain Ints, but unread_notification_count arrives as a nullable String, so
 * callers must parse it before doing arithmetic with it.
 */
class DataProfile(@SerializedName("profile") public var profile:Profile,
                  @SerializedName("topics") public var topics:Int,
                  @SerializedName("replies") public var replies:Int,
                  @SerializedName("followers") public var followers:Int,
                  @SerializedName("following") public var following:Int,
                  @SerializedName("unread_notification_count") public var unread_notification_count:String? = null,
                  @SerializedName("connections") public var connections:ArrayList<String>?,
                  @SerializedName("photos") public var photos:ArrayList<Photos>,
                  @SerializedName("activity") public var activity:ActivityUserProfile
                  )
