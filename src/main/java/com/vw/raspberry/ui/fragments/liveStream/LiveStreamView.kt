/*
 * Declares what a presenter can ask of the live-stream screen: clearing and saving stream items,
 * loader visibility, follow and block confirmation toasts, and blocked-user data.
 */
package com.vw.raspberry.ui.fragments.liveStream

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.models.liveStreamsData.LiveStreamVideo

interface LiveStreamView: MvpView {

    fun clearViews()
    fun saveViews(data: ArrayList<LiveStreamVideo>)
    fun showLoaders()
    fun hideLoaders()

    fun hideSwipeLoaders()

    fun showToastSuccessFollow()
    fun showToastSuccessUnFollow()
    fun showToastSuccessBlock()
    fun showToastSuccessUnBlock()

    fun saveBlockDataViews(data: ArrayList<BlockedUser>)
}
