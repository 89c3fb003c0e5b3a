/*
 * Builds the navigation action that leads from the video screen to the activity screen, carrying
 * up to three optional models as arguments. The companion factory is the only way to create the
 * private action class. The navigation controller then reads getActionId for the destination and
 * getArguments for the Bundle, where each model is stored under a fixed key using whichever
 * mechanism its class supports.
 */
package com.vw.raspberry.ui.fragments.video

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.models.videoData.Video
import java.io.Serializable

class VideoFragmentDirections private constructor() {
    companion object {
        fun actionVideoFragmentToActivityFragment(
            postData: Activity? = null,
            videoData: Video? = null,
            educationData: EducationVideo? = null,
        ): NavDirections {
            return ActionVideoFragmentToActivityFragment(postData, videoData, educationData)
        }
    }

    /**
     * As a data class, two actions holding equal models compare equal.
     */
    private data class ActionVideoFragmentToActivityFragment(
        val postData: Activity? = null,
        val videoData: Video? = null,
        val educationData: EducationVideo? = null,
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is on the declared class, not on the value, so a null model is still
            // stored under its key as a null entry. A class that is neither Parcelable nor
            // Serializable leaves its key out entirely.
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

        override fun getActionId(): Int = R.id.action_videoFragment_to_activityFragment
    }
}
