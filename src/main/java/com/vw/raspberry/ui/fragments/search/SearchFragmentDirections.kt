/*
 * Builds the navigation actions that leave the search screen: one toward an activity screen and
 * one toward a topic screen. Callers use the companion factories, which wrap the arguments in
 * private data classes. The navigation library then reads the action id and calls getArguments.
 * That method packs each argument into a Bundle under a fixed key, choosing Parcelable or
 * Serializable storage by checking at runtime which interface the model class implements.
 */
package com.vw.raspberry.ui.fragments.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.models.videoData.Video
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToActivityFragment(
    val postData: Activity? = null,
    val videoData: Video? = null,
    val educationData: EducationVideo? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_SearchFragment_to_activityFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested first, so a class implementing both is stored as Parcelable. A class
      // implementing neither leaves the key out entirely, which this action allows without error.
      if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
        // A null postData passes the nullable cast and is stored as a null value under the key.
        result.putParcelable("postData", this.postData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Activity::class.java)) {
        result.putSerializable("postData", this.postData as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Video::class.java)) {
        result.putParcelable("videoData", this.videoData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Video::class.java)) {
        result.putSerializable("videoData", this.videoData as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(EducationVideo::class.java)) {
        result.putParcelable("educationData", this.educationData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EducationVideo::class.java)) {
        result.putSerializable("educationData", this.educationData as Serializable?)
      }
      return result
    }
  }

  private data class ActionSearchFragmentToTopicByIdFragment(
    val topicData: Topics,
    val status: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_SearchFragment_to_topicByIdFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
        result.putParcelable("topicData", this.topicData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
        result.putSerializable("topicData", this.topicData as Serializable)
      } else {
        // topicData is required here, so a class that is neither Parcelable nor Serializable fails
        // with an exception instead of being dropped. Enum types pass through the Serializable
        // branch.
        throw UnsupportedOperationException(Topics::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // status is always written, as false when the caller omits it.
      result.putBoolean("status", this.status)
      return result
    }
  }

  companion object {
    fun actionSearchFragmentToActivityFragment(
      postData: Activity? = null,
      videoData: Video? = null,
      educationData: EducationVideo? = null
    ): NavDirections = ActionSearchFragmentToActivityFragment(postData, videoData, educationData)

    fun actionSearchFragmentToTopicByIdFragment(topicData: Topics, status: Boolean = false):
        NavDirections = ActionSearchFragmentToTopicByIdFragment(topicData, status)
  }
}
