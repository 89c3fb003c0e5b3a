/*
 * Supplies the NavDirections for the action from FirstFragment to Second2Fragment; the action
 * carries no arguments and the class cannot be instantiated.
 */
package com.vw.raspberry.ui.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vw.raspberry.R

class FirstFragmentDirections private constructor() {
    companion object {
        fun actionFirstFragmentToSecond2Fragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_FirstFragment_to_Second2Fragment)
    }
}
