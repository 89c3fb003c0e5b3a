/*
 * Builds the navigation action from the saved-videos screen to the activity screen and packs its
 * three optional arguments into a Bundle. The class cannot be instantiated; callers use the
 * companion factory, which returns the private data class as NavDirections. SavedVideosFragment
 * passes only videoData, leaving the other two arguments null.
 */
package com.vw.raspberry.ui.fragments.savedVideos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.models.videoData.Video
import java.io.Serializable

class SavedVideosFragmentDirections private constructor() {
    private data class ActionSavedVideosFragmentToActivityFragment(
        val postData: Activity? = null,
        val videoData: Video? = null,
        val educationData: EducationVideo? = null
    ) : NavDirections {
        /**
         * Must name an action leaving the current destination, or navigate throws.
         */
        override fun getActionId(): Int = R.id.action_savedVideosFragment_to_activityFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Each argument goes under its own key: as Parcelable if its class implements
            // Parcelable, else as Serializable, and a class that is neither leaves its key out
            // entirely. Null values are still put under their key.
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
        fun actionSavedVideosFragmentToActivityFragment(
            postData: Activity? = null,
            videoData: Video? = null,
            educationData: EducationVideo? = null
        ): NavDirections =
            ActionSavedVideosFragmentToActivityFragment(
                postData,
                videoData,
                educationData
            )
    }
}
