/*
 * Groups videos, topic data, diet/cycle/training entries and subscription ids in one response. The
 * property pages reads the "upcoming_videos" key, and Gson matches the other keys by property
 * name.
 */
package com.vw.raspberry.models.athleteLogData

import com.google.gson.annotations.SerializedName
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.Pages
import com.vw.raspberry.models.topic.Topics

class AthleteLogData(val videos: ArrayList<Activity>,
                     @SerializedName("upcoming_videos") var pages: Pages,
                     val topic: Topics,
                     val dct: DCT,
                     val subscriptions: ArrayList<Int>)
