/*
 * Carries the isAuthSessionFailed flag between screens in a Bundle, under the same key that
 * SignUpActivity reads from its intent.
 */
package com.vw.raspberry.ui.activities.signUp

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpActivityArgs(val isAuthSessionFailed: Boolean = false):NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        bundle -> bundle.putBoolean("isAuthSessionFailed", this.isAuthSessionFailed)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpActivityArgs {
            bundle.classLoader = SignUpActivityArgs::class.java.classLoader
            // A missing key yields false, which matches the constructor default.
            return SignUpActivityArgs(if (bundle.containsKey("isAuthSessionFailed")) {
                bundle.getBoolean("isAuthSessionFailed")
            } else false)
        }
    }
}
