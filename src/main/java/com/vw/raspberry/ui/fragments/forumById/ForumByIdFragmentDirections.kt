/*
 * Builds the navigation actions that leave the forum-by-id screen. One opens topic creation and
 * carries a Forums under "forumData". The other opens a single topic and carries a Topics under
 * "topicData" plus a "status" flag. The class constructor and both action classes are private, so
 * the companion functions are the only way to get these actions. Callers receive them as
 * NavDirections and pass them to the navigation component, which reads getActionId and
 * getArguments.
 */
package com.vw.raspberry.ui.fragments.forumById

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.models.topic.Topics
import java.io.Serializable

class ForumByIdFragmentDirections private constructor() {
    private data class ActionForumByIdFragmentToCreateNewTopicFragment(
        val forumData: Forums
    ) : NavDirections {
        /**
         * This id must name an action in the app's navigation graph resources, or navigating with
         * it fails.
         */
        override fun getActionId(): Int = R.id.action_forum_by_id_fragment_to_create_new_topic_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This uses the same Parcelable-then-Serializable check and "forumData" key as
            // ForumByIdFragmentArgs.toBundle. The receiving screen must read the value under that
            // exact key.
            if (Parcelable::class.java.isAssignableFrom(Forums::class.java)) {
                result.putParcelable("forumData", this.forumData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Forums::class.java)) {
                result.putSerializable("forumData", this.forumData as Serializable)
            } else {
                throw UnsupportedOperationException(Forums::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionForumByIdFragmentToTopicByIdFragment(
        val topicData: Topics,
        val status: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_forumByIdFragment_to_topicByIdFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
                result.putParcelable("topicData", this.topicData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
                result.putSerializable("topicData", this.topicData as Serializable)
            } else {
                throw UnsupportedOperationException(Topics::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // status is always written, even when it is false, so the receiving side always finds
            // the key.
            result.putBoolean("status", this.status)
            return result
        }
    }

    companion object {
        fun actionForumByIdFragmentToCreateNewTopicFragment(forumData: Forums):
                NavDirections = ActionForumByIdFragmentToCreateNewTopicFragment(forumData)

        /**
         * Because status has a default, callers can pass only a topic. For example,
         * actionForumByIdFragmentToTopicByIdFragment(t) gives a Bundle with topicData set to t and
         * status set to false.
         */
        fun actionForumByIdFragmentToTopicByIdFragment(topicData: Topics,
                status: Boolean = false): NavDirections =
                ActionForumByIdFragmentToTopicByIdFragment(topicData, status)
    }
}
