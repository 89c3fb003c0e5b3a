package com.vw.raspberry.ui.fragments.education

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
class EducationPresenter : MvpPresenter<EducationView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        App.appComponent.inject(this)
    }

    /**
     * Page 1 brings the tabs and replaces the list; later pages are appended. Lessons by blocked
     * users are left out. Paging and refresh call this off the main thread; the activity posts
     * showLoaders itself, and the reply comes back on the main thread.
     */
    fun getEducationList(tabId: String, page: Int) {
        viewState.showLoaders()
        val blocked = preferencesHelper.getBlockedUserIds()
        requestsApi.getEducationList(preferencesHelper.token(), true, tabId, page).send { body ->
            viewState.hideLoaders()
            viewState.hideSwipeLoaders()
            val videos = body?.data?.videos
            if (body != null && body.success == 1 && videos != null) {
                if (page <= 1) {
                    viewState.setAllData(body)
                    viewState.clearViews()
                }
                viewState.saveViews(ArrayList(videos.filter { (it.authorInfo?.id ?: it.author?.id ?: 0) !in blocked }))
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

    fun addUserOrRemoveToBlockList(userId: Int) {
        requestsApi.blockOrUnblock(preferencesHelper, userId) { blocked, list ->
            viewState.hideLoaders()
            if (blocked == true) {
                viewState.showToastSuccessBlock()
                list?.let { viewState.saveBlockDataViews(it) }
            } else if (blocked == false) {
                viewState.showToastSuccessUnBlock()
            }
        }
    }

    fun followOrUnFollowUser(userId: Int, action: String) {
        requestsApi.followOrUnfollow(preferencesHelper, userId, action) { followed ->
            viewState.hideLoaders()
            if (followed == true) viewState.showToastSuccessFollow()
            else if (followed == false) viewState.showToastSuccessUnFollow()
        }
    }
}
