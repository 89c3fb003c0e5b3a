package com.vw.raspberry.ui.fragments.userProfile

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.models.userProfileData.MemberProfileResponse
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.blockOrUnblock
import com.vw.raspberry.utils.followOrUnfollow
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class UserProfilePresenter : MvpPresenter<UserProfileView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * The member whose profile is shown; set by the view before the first page.
     */
    var userId = 0

    /**
     * The last reply; the view reads the next activity page from it.
     */
    var memberData: MemberProfileResponse? = null

    /**
     * The view asks again on every scroll event at the bottom; a page still on its way drops
     * those repeats.
     */
    @Volatile
    private var loading = false

    init {
        App.appComponent.inject(this)
    }

    /**
     * Each page brings the header data again and the next activities, which the view appends.
     * Later pages are asked for off the main thread; the reply comes back on it.
     */
    fun getProfileData(page: Int) {
        if (loading) return
        loading = true
        requestsApi.getProfile(preferencesHelper.token(), userId, page).send { body ->
            loading = false
            viewState.hideLoader()
            if (body != null && body.success == 1 && body.data != null) {
                memberData = body
                viewState.setData(body)
            }
        }
    }

    // The adapter flips the like locally; the reply is not shown.
    fun likeOrUnlike(postId: Int) {
        requestsApi.likeOrUnlikePost(preferencesHelper.token(), true, postId).send {}
    }

    // The adapter removes the row itself.
    fun deletePost(postId: Int) {
        requestsApi.deletePost(preferencesHelper.token(), true, postId).send {}
    }

    fun addUserOrRemoveToBlockList(userId: Int) {
        requestsApi.blockOrUnblock(preferencesHelper, userId) { blocked, _ ->
            viewState.hideLoader()
            if (blocked == true) viewState.showToastSuccessBlock()
            else if (blocked == false) viewState.showToastSuccessUnBlock()
        }
    }

    fun followOrUnFollowUser(userId: Int, action: String) {
        requestsApi.followOrUnfollow(preferencesHelper, userId, action) { followed ->
            viewState.hideLoader()
            if (followed == true) viewState.showToastSuccessFollow()
            else if (followed == false) viewState.showToastSuccessUnFollow()
        }
    }
}
