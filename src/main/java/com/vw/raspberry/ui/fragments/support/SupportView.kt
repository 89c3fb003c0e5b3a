/*
 * Callbacks the support presenter uses to hide loaders and show toasts.
 */
package com.vw.raspberry.ui.fragments.support

import com.arellomobile.mvp.MvpView

interface SupportView : MvpView {
    fun hideLoaders()
    fun showToast(message: String)
}
