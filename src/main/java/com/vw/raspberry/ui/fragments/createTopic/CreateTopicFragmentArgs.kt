/*
 * Carries the Forums object that CreateTopicFragment needs, storing it in a Bundle under the key
 * "forumData" and reading it back. Forums must be Parcelable or Serializable, otherwise both
 * directions throw UnsupportedOperationException.
 */
package com.vw.raspberry.ui.fragments.createTopic

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.vw.raspberry.models.forumData.Forums

import java.io.Serializable

data class CreateTopicFragmentArgs(
  val forumData: Forums
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateTopicFragmentArgs {
      // The Bundle's class loader must be able to load Forums before the value is unparceled.
      bundle.setClassLoader(CreateTopicFragmentArgs::class.java.classLoader)
      val __forumData : Forums?
      if (bundle.containsKey("forumData")) {
        if (Parcelable::class.java.isAssignableFrom(Forums::class.java) ||
            Serializable::class.java.isAssignableFrom(Forums::class.java)) {
          // bundle.get returns whichever form was stored, so the Parcelable and Serializable cases
          // share the same cast.
          __forumData = bundle.get("forumData") as Forums?
          if (__forumData == null) {
            throw IllegalArgumentException("Argument \"forumData\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Forums::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"forumData\" is missing and does not have an android:defaultValue")
      }
      return CreateTopicFragmentArgs(__forumData)
    }
  }
}
