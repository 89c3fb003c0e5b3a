/*
 * Builds the navigation actions that leave the forums screen. Each companion factory wraps a
 * Forums or Topics value in a private NavDirections object, and navigation then reads that
 * object's action id and argument Bundle. getArguments chooses how to store the model at runtime:
 * it checks whether the model class is Parcelable or Serializable, and throws if it is neither.
 */
package com.vw.raspberry.ui.fragments.forums

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.models.topic.Topics
import java.io.Serializable

class ForumsFragmentDirections private constructor() {
  private data class ActionForumsFragmentToForumByIdFragment(
    val forumData: Forums
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_forums_fragment_to_forum_by_id_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a model that implements both interfaces is stored as a
      // Parcelable under the key "forumData". The receiving screen must read that exact key.
      if (Parcelable::class.java.isAssignableFrom(Forums::class.java)) {
        result.putParcelable("forumData", this.forumData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Forums::class.java)) {
        result.putSerializable("forumData", this.forumData as Serializable)
      } else {
        // Reached only when Forums implements neither interface. The failure surfaces when
        // navigation asks for the arguments, not when the action is created.
        throw UnsupportedOperationException(Forums::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionForumsFragmentToTopicByIdFragment(
    val topicData: Topics,
    val status: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_forums_fragment_to_topicByIdFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The same Parcelable-then-Serializable order applies to Topics, stored under "topicData".
      if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
        result.putParcelable("topicData", this.topicData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
        result.putSerializable("topicData", this.topicData as Serializable)
      } else {
        throw UnsupportedOperationException(Topics::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // status is always written, so the receiver can rely on the key being present. It holds
      // false unless the caller passed true.
      result.putBoolean("status", this.status)
      return result
    }
  }

  companion object {
    fun actionForumsFragmentToForumByIdFragment(forumData: Forums): NavDirections =
        ActionForumsFragmentToForumByIdFragment(forumData)

    fun actionForumsFragmentToTopicByIdFragment(topicData: Topics, status: Boolean = false):
        NavDirections = ActionForumsFragmentToTopicByIdFragment(topicData, status)
  }
}
