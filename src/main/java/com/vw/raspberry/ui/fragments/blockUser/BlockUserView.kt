/*
 * Commands the presenter sends to the blocked-users screen.
 */
package com.vw.raspberry.ui.fragments.blockUser

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.blockUser.BlockedUsers

interface BlockUserView : MvpView {
    fun hideLoaders()
    fun saveViews(data: ArrayList<BlockedUsers>)
    fun showToast()
    fun showToastSuccessUnBlock()
}
