package com.vw.raspberry.ui.fragments.video

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.blockOrUnblock
import com.vw.raspberry.utils.followOrUnfollow
import com.vw.raspberry.utils.getBlockedUserIds
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class VideoPresenter : MvpPresenter<VideoView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        App.appComponent.inject(this)
    }

    /**
     * Pages are 1-based; the tab change asks for page 0, which is sent as page 1. Page 1 brings
     * the tabs and replaces the list, later pages are appended. Videos by blocked users are left
     * out. Paging and refresh call this off the main thread; the reply comes back on it.
     */
    fun getVideos(tabId: String, page: Int) {
        viewState.showLoaders()
        val blocked = preferencesHelper.getBlockedUserIds()
        requestsApi.getVideos(preferencesHelper.token(), tabId, page.coerceAtLeast(1)).send { body ->
            viewState.hideLoaders()
            viewState.hideSwipeLoaders()
            val videos = body?.data?.videos
            if (body != null && body.success == 1 && videos != null) {
                if (page <= 1) {
                    viewState.setAllData(body)
                    viewState.clearViews()
                }
                viewState.saveViews(ArrayList(videos.filter { (it.authorInfo?.id ?: 0) !in blocked }))
            } else {
                viewState.showErrorMessage(body?.message.orEmpty())
            }
        }
    }

    // The adapter flips the like locally; the reply is not shown.
    fun likeOrUnlikeVideo(id: Int) {
        requestsApi.likeOrUnlikeVideo(preferencesHelper.token(), id).send {}
    }

    fun addVideoToSaved(id: Int) {
        requestsApi.addVideoInSaved(preferencesHelper.token(), id).send { body ->
            if (body?.success == 1) viewState.showToastSavedvideo()
        }
    }

    fun addUserOrRemoveToBlockList(userId: Int, userName: String) {
        requestsApi.blockOrUnblock(preferencesHelper, userId) { blocked, list ->
            viewState.hideLoaders()
            if (blocked == true) {
                viewState.showToastSuccessBlock(userName)
                list?.let { viewState.saveBlockDataViews(it) }
            } else if (blocked == false) {
                viewState.showToastSuccessUnBlock(userName)
            }
        }
    }

    fun followOrUnFollowUser(userId: Int, action: String, userName: String) {
        requestsApi.followOrUnfollow(preferencesHelper, userId, action) { followed ->
            viewState.hideLoaders()
            if (followed == true) viewState.showToastSuccessFollow(userName)
            else if (followed == false) viewState.showToastSuccessUnFollow(userName)
        }
    }
}
