/*
 * Builds the navigation requests for the two actions that lead away from the user profile screen.
 * Callers use the companion functions, which wrap their arguments in private data classes. When
 * navigation asks for getArguments, each class packs its fields into a new Bundle under fixed
 * string keys. Each object argument is checked at runtime, by its declared class, for Parcelable
 * first and then Serializable. That check decides which put method is used.
 */
package com.vw.raspberry.ui.fragments.userProfile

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
 * The private constructor means the class is never instantiated; only its companion functions are
 * reachable.
 */
class UserProfileFragmentDirections private constructor() {
  /**
   * All three arguments are nullable and default to null, so a caller can pass any combination,
   * including none.
   */
  private data class ActionUserProfileFragmentToPostsWithCommentsFragment(
    val postData: Activity? = null,
    val videoData: Video? = null,
    val educationData: EducationVideo? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_user_profile_fragment_to_posts_with_comments_fragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test is on the declared class, not the runtime value, so a null postData is still
      // written under its key. If Activity were neither Parcelable nor Serializable, the key would
      // be left out with no exception, unlike topicData below.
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

  /**
   * topicData is non-null here, so its bundle entry is always written when its type passes the
   * check.
   */
  private data class ActionUserProfileFragmentToTopicByIdFragment(
    val topicData: Topics,
    val status: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_user_profile_fragment_to_topicByIdFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
        result.putParcelable("topicData", this.topicData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
        result.putSerializable("topicData", this.topicData as Serializable)
      } else {
        // This throws when the arguments are built at navigation time, not when the directions
        // object is created.
        throw UnsupportedOperationException(Topics::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // status is always written, as false unless the caller passed true.
      result.putBoolean("status", this.status)
      return result
    }
  }

  companion object {
    fun actionUserProfileFragmentToPostsWithCommentsFragment(
      postData: Activity? = null,
      videoData: Video? = null,
      educationData: EducationVideo? = null
    ): NavDirections = ActionUserProfileFragmentToPostsWithCommentsFragment(postData, videoData,
        educationData)

    fun actionUserProfileFragmentToTopicByIdFragment(topicData: Topics, status: Boolean = false):
        NavDirections = ActionUserProfileFragmentToTopicByIdFragment(topicData, status)
  }
}
