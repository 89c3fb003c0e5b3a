/*
 * Maps the hyphenated "saved-videos" JSON key onto the saved_videos property.
 */
package com.vw.raspberry.models.savedVideosData

import com.google.gson.annotations.SerializedName

class DataSavedVideos(@SerializedName("saved-videos")var saved_videos:SavedVideos)
