/*
 * Carries the required email and password between navigation destinations. toBundle stores them
 * under the keys "email" and "password", and fromBundle reads them back. fromBundle rejects a
 * missing key or a null value by throwing IllegalArgumentException with a message naming the
 * argument.
 */
package com.vw.raspberry.ui.fragments.subscription

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionFragmentArgs(
  val email: String,
  val password: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("password", this.password)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
      bundle.classLoader = SubscriptionFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __password : String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionFragmentArgs(__email, __password)
    }
  }
}
