/*
 * Supplies the NavDirections for the action back from Second2Fragment to FirstFragment; the action
 * carries no arguments and the class cannot be instantiated.
 */
package com.vw.raspberry.ui.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vw.raspberry.R

class Second2FragmentDirections private constructor() {
    companion object {
        fun actionSecond2FragmentToFirstFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_Second2Fragment_to_FirstFragment)
    }
}
