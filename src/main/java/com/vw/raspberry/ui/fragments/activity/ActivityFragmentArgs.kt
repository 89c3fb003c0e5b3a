/*
 * Carries the fragment's three optional navigation arguments (a post, a video and an education
 * video) between a Bundle and a typed object. toBundle writes each value under a fixed key, and
 * picks putParcelable or putSerializable by checking at runtime which interface the model class
 * implements. fromBundle reads the same keys back and leaves a value null when its key is absent.
 * The key strings in both methods must match for a round trip to restore every value.
 */
package com.vw.raspberry.ui.fragments.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.educationData.EducationVideo
import com.vw.raspberry.models.videoData.Video
import java.io.Serializable

data class ActivityFragmentArgs(
  val postData: Activity? = null,
  val videoData: Video? = null,
  val educationData: EducationVideo? = null
) : NavArgs {
  /**
   * A null field is still written, so its key is present and fromBundle reads it back as null. A
   * model class that implements neither interface is silently left out of the bundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityFragmentArgs {
      // The class loader is set before any read, so the bundle can rebuild the app's own model
      // classes when unparcelling.
      bundle.classLoader = ActivityFragmentArgs::class.java.classLoader
      val __postData : Activity?
      if (bundle.containsKey("postData")) {
        // Unlike toBundle, a class that implements neither interface fails loudly here. bundle.get
        // returns the stored object however it was put, and the cast to a nullable type lets a
        // stored null through.
        if (Parcelable::class.java.isAssignableFrom(Activity::class.java) ||
            Serializable::class.java.isAssignableFrom(Activity::class.java)) {
          __postData = bundle.get("postData") as Activity?
        } else {
          throw UnsupportedOperationException(Activity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __postData = null
      }
      val __videoData : Video?
      if (bundle.containsKey("videoData")) {
        if (Parcelable::class.java.isAssignableFrom(Video::class.java) ||
            Serializable::class.java.isAssignableFrom(Video::class.java)) {
          __videoData = bundle.get("videoData") as Video?
        } else {
          throw UnsupportedOperationException(Video::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __videoData = null
      }
      val __educationData : EducationVideo?
      if (bundle.containsKey("educationData")) {
        if (Parcelable::class.java.isAssignableFrom(EducationVideo::class.java) ||
            Serializable::class.java.isAssignableFrom(EducationVideo::class.java)) {
          __educationData = bundle.get("educationData") as EducationVideo?
        } else {
          throw UnsupportedOperationException(EducationVideo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __educationData = null
      }
      return ActivityFragmentArgs(__postData, __videoData, __educationData)
    }
  }
}
