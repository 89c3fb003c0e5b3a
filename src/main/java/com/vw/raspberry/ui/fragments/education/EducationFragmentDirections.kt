/*
 * Builds the navigation actions that leave the education screen. The companion factories wrap
 * their arguments in private NavDirections objects. Each object's action id picks the destination
 * in the navigation graph. Its getArguments packs the models into a Bundle under the fixed keys
 * "postData", "videoData" and "educationData", which the receiving fragment must read back under
 * the same names.
 */
package com.vw.raspberry.ui.fragments.education

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vw.raspberry.R
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.models.videoData.Video
import java.io.Serializable

class EducationFragmentDirections private constructor() {
    /**
     * Action to the activity screen, where all three payloads are optional. A null value is still
     * written to the bundle as a null entry under its key, as long as its class is Parcelable or
     * Serializable.
     */
    private data class ActionEducationFragmentToActivityFragment(
        val postData: Activity? = null,
        val videoData: Video? = null,
        val educationData: EducationVideo? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_educationFragment_to_activityFragment

            /**
             * The guard before each cast lets the cast run only when the class implements the
             * target interface; the annotation silences the compiler's warning about these casts.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                val result = Bundle()
                // The check looks at the class at runtime, and Parcelable wins when a class
                // implements both interfaces. If Activity implements neither, the "postData" key
                // is left out with no error, unlike the unlock action below, which throws.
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
     * Action to the unlock screen. Here the education item is required and can never be null, so
     * it is always present in the bundle.
     */
    private data class ActionEducationFragmentToUnlockFragment(
        val educationData: EducationVideo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_educationFragment_to_unlockFragment

            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EducationVideo::class.java)) {
                    result.putParcelable("educationData", this.educationData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EducationVideo::class.java)) {
                    result.putSerializable("educationData", this.educationData as Serializable)
                } else {
                    // This is reached only when EducationVideo is neither Parcelable nor
                    // Serializable. The failure shows up when navigation asks for the arguments,
                    // not when the action is built.
                    throw UnsupportedOperationException(EducationVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Every argument defaults to null, so a caller can pass only the payload it has, for
         * example just educationData.
         */
        fun actionEducationFragmentToActivityFragment(
            postData: Activity? = null,
            videoData: Video? = null,
            educationData: EducationVideo? = null
        ): NavDirections = ActionEducationFragmentToActivityFragment(postData, videoData, educationData)

        /**
         * Navigating with this action needs an education item.
         */
        fun actionEducationFragmentToUnlockFragment(educationData: EducationVideo): NavDirections =
                ActionEducationFragmentToUnlockFragment(educationData)
    }
}
