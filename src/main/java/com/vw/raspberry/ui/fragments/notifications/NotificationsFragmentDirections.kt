/*
 * Describes navigation from the notifications screen as NavDirections objects. The companion
 * factories build private data classes, and each one supplies a fixed action id and packs its
 * fields into a Bundle under keys matching the field names. Each argument type is checked at run
 * time, first for Parcelable and then for Serializable, and the result decides how it is stored.
 * The topic route needs a topic and throws when its type supports neither, while the activity
 * route lets all three payloads be null.
 */
package com.vw.raspberry.ui.fragments.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.models.videoData.Video
import java.io.Serializable

class NotificationsFragmentDirections private constructor() {
  private data class ActionNotificationsFragmentToTopicByIdFragment(
    val topicData: Topics,
    val status: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_NotificationsFragment_to_topicByIdFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type implementing both is stored as a
      // Parcelable.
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

  private data class ActionNotificationsFragmentToActivityFragment(
    val postData: Activity? = null,
    val videoData: Video? = null,
    val educationData: EducationVideo? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_NotificationsFragment_to_activityFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
        // The nullable cast lets a null payload still be stored under its key when its type passes
        // a check, so the receiver finds the postData, videoData and educationData keys even if
        // only one of them was given.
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
     * status defaults to false, so callers passing only a topic still get that key set to false in
     * the Bundle.
     */
    fun actionNotificationsFragmentToTopicByIdFragment(topicData: Topics,
        status: Boolean = false): NavDirections = ActionNotificationsFragmentToTopicByIdFragment(topicData,
        status)

    fun actionNotificationsFragmentToActivityFragment(postData: Activity? = null, videoData: Video?
        = null, educationData: EducationVideo? = null): NavDirections =
        ActionNotificationsFragmentToActivityFragment(postData, videoData, educationData)
  }
}
