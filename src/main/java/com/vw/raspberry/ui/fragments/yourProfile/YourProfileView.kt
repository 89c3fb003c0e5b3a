/*
 * Commands the profile presenter sends its screen: hide loader, show settings data, confirm a
 * save.
 */
package com.vw.raspberry.ui.fragments.yourProfile

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.api.responseObject.ProfileSettingsResponse

interface YourProfileView: MvpView {

    fun hideLoader()
    fun setData(data: ProfileSettingsResponse)
    fun showMessage()
}
