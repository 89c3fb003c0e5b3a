/*
 * Declares the two UI callbacks UnlockPresenter sends to the unlock screen.
 */
package com.vw.raspberry.ui.fragments.education.unlock

import com.arellomobile.mvp.MvpView

interface UnlockView : MvpView {
    fun showErrorMessage(message: String?)
    fun endUpgradeProcess()
}
