/*
 * Declares the three calls that FollowingPresenter makes on the following screen through its view
 * state.
 */
package com.vw.raspberry.ui.fragments.following

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.following.FollowingList

interface FollowingView: MvpView {

    fun hideLoaders()

    fun saveViews(data: ArrayList<FollowingList>)

   fun showToastSuccessUnFollow()


}
