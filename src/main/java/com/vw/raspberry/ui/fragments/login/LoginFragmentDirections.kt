/*
 * Builds the navigation actions that leave the login screen: three carry only an action id, while
 * the subscription action packs an email and a password into its argument Bundle.
 */
package com.vw.raspberry.ui.fragments.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vw.raspberry.R

class LoginFragmentDirections private constructor() {
  companion object {

       fun actionLoginFragmentToRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_login_fragment_to_register_fragment)

       fun actionLoginFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_login_fragment_to_home_fragment)

       fun actionLoginFragmentToFingerprintFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_login_fragment_to_fingerprint_fragment)

        /**
         * The userName passed in by LoginFragment arrives here as email and becomes the "email"
         * argument.
         */
        fun actionLoginFragmentToSubscriptionFragment(email: String, password: String): NavDirections =
            ActionLoginFragmentToSubscriptionFragment(
                email = email,password = password)
    }

        /**
         * Being a data class gives equality by email and password; getArguments builds a new
         * Bundle on each call.
         */
        private data class ActionLoginFragmentToSubscriptionFragment(val email: String, val password: String) : NavDirections {
                override fun getArguments(): Bundle {
                 val result = Bundle()
                  result.putString("email", this.email)
                  result.putString("password", this.password)
                  return result
                }

            override fun getActionId(): Int =
                R.id.action_loginFragment_to_subscriptionFragment
            }
    }
