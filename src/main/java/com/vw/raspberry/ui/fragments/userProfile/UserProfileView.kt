/*
 * Calls the presenter issues through the view state: deliver profile data, hide the loader, and
 * show four success toasts.
 */
package com.vw.raspberry.ui.fragments.userProfile

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.userProfileData.MemberProfileResponse

interface UserProfileView : MvpView{

    fun setData(data : MemberProfileResponse)

    fun hideLoader()

    fun showToastSuccessBlock()
    fun showToastSuccessUnBlock()
    fun showToastSuccessFollow()
    fun showToastSuccessUnFollow()

}
