/*
 * Lists the calls a presenter can make on the saved-videos screen: hand over loaded items, hide
 * the loader, or show one of five toasts.
 */
package com.vw.raspberry.ui.fragments.savedVideos

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.savedVideosData.VideosForSaved

interface SavedVideosView : MvpView {

    fun saveViews(data: ArrayList<VideosForSaved>)
    fun hideLoaders()
    fun showToast()
    fun showToastSuccessFollow()
    fun showToastSuccessUnFollow()
    fun showToastSuccessBlock()
    fun showToastSuccessUnBlock()
}
