/*
 * Callbacks the presenter drives: go home, or show an optional error.
 */
package com.vw.raspberry.ui.fragments.fingerprint

import com.arellomobile.mvp.MvpView

interface FingerPrintView : MvpView {
    fun navigateToHome()
    fun showErrorMessage(message: String?)
}
