/*
 * Builds the navigation actions that leave the home screen, each pairing a destination action id
 * with a Bundle of its arguments. Callers use the companion factory methods, which return private
 * data classes typed only as NavDirections, and the navigation layer then reads getActionId and
 * getArguments. Each argument is stored under a fixed string key. Object arguments are written as
 * Parcelable or Serializable, depending on which interface the model class implements.
 */
package com.vw.raspberry.ui.fragments.home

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
 * HomeFragmentDirections: Navigation directions for HomeFragment
 */
class HomeFragmentDirections private constructor() {
    /**
     * All three payloads are optional, so a caller passes whichever of the post, video or
     * education items it has, and the rest default to null.
     */
    private data class ActionHomeFragmentToPostsWithCommentsFragment(
        val postData: Activity? = null,
        val videoData: Video? = null,
        val educationData: EducationVideo? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_home_fragment_to_posts_with_comments_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The interface check looks at the class, not the value, so a null postData is still
            // written under its key. If the class implemented neither interface, the key would be
            // left out here without any error, unlike topicData below.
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
     * The flag defaults to false, and whatever value it has is passed to the sign-up screen under
     * the key isAuthSessionFailed.
     */
    private data class ActionHomeFragmentToSignUpActivity(val isAuthSessionFailed: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_signUpActivity

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isAuthSessionFailed", this.isAuthSessionFailed)
            return result
        }
    }

    private data class ActionHomeFragmentToTopicByIdFragment(val topicData: Topics, val status: Boolean = false) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_topicByIdFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Because topicData is required, Parcelable is tried first and Serializable is the
            // fallback. A Topics class that implements neither fails when the arguments are built,
            // instead of dropping the key.
            if (Parcelable::class.java.isAssignableFrom(Topics::class.java)) {
                result.putParcelable("topicData", this.topicData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Topics::class.java)) {
                result.putSerializable("topicData", this.topicData as Serializable)
            } else {
                throw UnsupportedOperationException(Topics::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("status", this.status)
            return result
        }
    }

    /**
     * The factories hide the concrete action classes, so callers depend only on NavDirections and
     * on the default values declared here.
     */
    companion object {
        fun actionHomeFragmentToPostsWithCommentsFragment(
            postData: Activity? = null,
            videoData: Video? = null,
            educationData: EducationVideo? = null
        ): NavDirections =
            ActionHomeFragmentToPostsWithCommentsFragment(postData, videoData, educationData)

        fun actionHomeFragmentToSignUpActivity(isAuthSessionFailed: Boolean = false): NavDirections =
            ActionHomeFragmentToSignUpActivity(isAuthSessionFailed)

        fun actionHomeFragmentToTopicByIdFragment(topicData: Topics, status: Boolean = false): NavDirections =
            ActionHomeFragmentToTopicByIdFragment(topicData, status)
    }
}
