/*
 * Lists the calls a presenter can make on the login screen: loader, error, toast and navigation,
 * including passing credentials on to the subscription screen.
 */
package com.vw.raspberry.ui.fragments.login

import com.arellomobile.mvp.MvpView

interface LoginView : MvpView {

    fun showErrorMessage(message: String?)

    fun showLoader()

    fun hideLoader()

    fun navigateToHome()

    fun navigateToSubscribeScreen(userName: String, password: String)

    fun showToast(message: String)

    fun showErrorUserName()

    fun showErrorPassword()
}
