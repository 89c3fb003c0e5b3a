/*
 * Builds NavDirections for the two navigation actions that leave the athlete screen. Each
 * companion factory wraps its arguments in a private data class, and the navigation controller
 * later asks that object for its action id and for a Bundle of the arguments. The private
 * constructor means the outer class is never instantiated, so the factories are the only way in,
 * and equal arguments give equal directions objects.
 */
package com.vw.raspberry.ui.fragments.athlete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.models.videoData.Video
import java.io.Serializable

class AthleteFragmentDirections private constructor() {
  private data class ActionAthleteFragmentToTopicByIdFragment(
    val topicData: Topics,
    val status: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_athleteFragment_to_topicByIdFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The runtime type check picks the Bundle method to use. If Topics implements neither
      // Parcelable nor Serializable, getArguments throws rather than leaving out topicData, which
      // is not nullable here.
      if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
        result.putParcelable("topicData", this.topicData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
        result.putSerializable("topicData", this.topicData as Serializable)
      } else {
        throw UnsupportedOperationException(Topics::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("status", this.status)
      return result
    }
  }

  private data class ActionAthleteFragmentToActivityFragment(
    val postData: Activity? = null,
    val videoData: Video? = null,
    val educationData: EducationVideo? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_athleteFragment_to_activityFragment

    /**
     * Every key is written even when its value is null, so the receiver reads missing arguments as
     * null. For example, passing only videoData gives null postData and null educationData. There
     * is no else branch, so a type that implements neither interface has its key left out with no
     * error.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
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

  companion object {
    /**
     * status defaults to false when the caller leaves it out.
     */
    fun actionAthleteFragmentToTopicByIdFragment(topicData: Topics, status: Boolean = false): NavDirections =
        ActionAthleteFragmentToTopicByIdFragment(topicData, status)

    fun actionAthleteFragmentToActivityFragment(
      postData: Activity? = null,
      videoData: Video? = null,
      educationData: EducationVideo? = null
    ): NavDirections = ActionAthleteFragmentToActivityFragment(postData, videoData, educationData)
  }
}
