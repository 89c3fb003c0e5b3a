/*
 * Declares the commands a presenter may send to the home screen: clearing and filling lists of
 * activities, blocked users and found users, showing and hiding loaders and toasts, and moving to
 * login.
 */
package com.vw.raspberry.ui.fragments.home

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.Data
import com.vw.raspberry.models.Activity
import java.util.ArrayList

interface HomeView : MvpView {
    fun clearPostsList()
    fun clearViews()
    fun saveViews(data: ArrayList<Activity>)
    fun showToast(message: String)
    fun showLoader()
    fun hideLoader()
    fun hideSwipeLoader()
    fun showToastSuccessBlock()
    fun showToastSuccessUnBlock()
    fun showToastSuccessFollow()
    fun showToastSuccessUnFollow()
    fun saveBlockDataViews(data: ArrayList<BlockedUser>)
    fun saveSearchUserViews(data: ArrayList<Data>)
    fun navigateToLoginScreen()
}
