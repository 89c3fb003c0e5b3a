/*
 * Holds the total count and the nullable list of saved video entries.
 */
package com.vw.raspberry.models.savedVideosData

import com.google.gson.annotations.SerializedName

class SavedVideos(@SerializedName("total")var total:Int?,
                  @SerializedName("videos")var videos:ArrayList<VideosForSaved>?)
