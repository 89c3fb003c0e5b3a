/*
 * Builds the navigation action from the register screen to the subscription screen, carrying email
 * and password as Bundle strings.
 */
package com.vw.raspberry.ui.fragments.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vw.raspberry.R

class RegisterFragmentDirections private constructor() {
    private data class ActionRegisterFragmentToSubscriptionFragment(
        val email: String,
        val password: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_register_fragment_to_subscription_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // These keys must match the argument names the destination reads.
            result.putString("email", this.email)
            result.putString("password", this.password)
            return result
        }
    }

    companion object {
        /**
         * This is the only way to build the action, because the class and its constructor are
         * private.
         */
        fun actionRegisterFragmentToSubscriptionFragment(email: String, password: String): NavDirections =
            ActionRegisterFragmentToSubscriptionFragment(email, password)
    }
}
