/*
 * Builds the navigation action, with no arguments, from fingerprint to home. The private
 * constructor leaves only the companion factory.
 */
package com.vw.raspberry.ui.fragments.fingerprint

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vw.raspberry.R

class FingerPrintFragmentDirections private constructor() {
    companion object {
        fun actionFingerprintFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fingerprint_fragment_to_home_fragment)
    }
}
