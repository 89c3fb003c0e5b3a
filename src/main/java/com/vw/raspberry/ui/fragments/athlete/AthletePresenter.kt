package com.vw.raspberry.ui.fragments.athlete

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.models.athleteLogData.AthleteLogsTabs
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.blockOrUnblock
import com.vw.raspberry.utils.followOrUnfollow
import com.vw.raspberry.utils.getBlockedUserIds
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class AthletePresenter : MvpPresenter<AthleteView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Athlete tabs of the last log reply. The view passes tab positions; they go out as the tab's
     * athlete id. Before the first reply, position 0 goes out as 0, the server's first athlete.
     */
    private var tabs: ArrayList<AthleteLogsTabs>? = null

    init {
        App.appComponent.inject(this)
    }

    private fun tabId(position: Int) = tabs?.getOrNull(position)?.id?.toIntOrNull() ?: position

    /**
     * Tabs, the log topic and the diet/cycle/training box; setAllData hides the loader.
     */
    fun getLogs(tabPosition: Int) {
        requestsApi.getLogs(preferencesHelper.token(), tabId(tabPosition)).send { body ->
            if (body != null && body.success == 1) {
                tabs = body.tabs
                viewState.setAllData(body)
            } else {
                viewState.hideLoaders()
                viewState.showErrorMessage(body?.message.orEmpty())
            }
        }
    }

    /**
     * Also called off the main thread for later pages; only the reply touches the view. Posts by
     * blocked users are left out.
     */
    fun getAthletePost(tabPosition: Int, page: Int) {
        val blocked = preferencesHelper.getBlockedUserIds()
        requestsApi.getAthleteLogs(preferencesHelper.token(), true, tabId(tabPosition), page).send { body ->
            viewState.hideLoaders()
            val posts = body?.data?.videos
            if (body?.success == 1 && posts != null) {
                viewState.saveViews(ArrayList(posts.filter { (it.user_id ?: 0) !in blocked }))
            } else {
                viewState.showErrorMessage(body?.message.orEmpty())
            }
        }
    }

    fun followOrUnFollowAthlete(athleteId: Int) {
        requestsApi.followOrUnFollowAthlete(preferencesHelper.token(), athleteId).send { body ->
            viewState.hideLoaders()
            val message: String? = body?.message
            when {
                body?.success != 1 -> viewState.showErrorMessage(message.orEmpty())
                // The label offers the opposite action: "Follow" after an unfollow.
                message.orEmpty().contains("unfollow", true) -> viewState.showToastSuccessAtheleteFollow()
                else -> viewState.showToastSuccessAtheleteUnFollow()
            }
        }
    }

    // The adapter flips likes locally; the replies are not shown.
    fun likeOrUnlikePost(postId: Int) {
        requestsApi.likeOrUnlikePost(preferencesHelper.token(), true, postId).send {}
    }

    fun likeOrUnlikeVideo(id: Int) {
        requestsApi.likeOrUnlikeVideo(preferencesHelper.token(), id).send {}
    }

    fun addVideoToSaved(id: Int) {
        requestsApi.addVideoInSaved(preferencesHelper.token(), id).send { body ->
            if (body?.success == 1) viewState.showToastSavedVideo()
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
