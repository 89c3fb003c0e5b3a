/*
 * Converts the home screen's single string argument between a Bundle and a typed object: toBundle
 * writes homeData under the key "homeData", and fromBundle reads it back, using "default_value"
 * when the key is absent and throwing when the key is present but null.
 */
package com.vw.raspberry.ui.fragments.home

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * HomeFragmentArgs: Arguments POJO for HomeFragment
 */
data class HomeFragmentArgs(
    val homeData: String = "default_value"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("homeData", this.homeData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets the class loader so that values in the bundle are resolved against this app's
            // classes before the key is read.
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val __homeData : String?
            if (bundle.containsKey("homeData")) {
                __homeData = bundle.getString("homeData")
                if (__homeData == null) {
                    throw IllegalArgumentException("Argument \"homeData\" is marked as non-null but was passed a null value.")
                }
            } else {
                __homeData = "default_value"
            }
            return HomeFragmentArgs(__homeData)
        }
    }
}
