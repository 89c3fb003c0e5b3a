package com.vw.raspberry.ui.fragments.home

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.Constants
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.HomeResponse
import com.vw.raspberry.models.Activity
import com.vw.raspberry.models.Tabs
import com.vw.raspberry.utils.FAILURE_MESSAGE
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.blockOrUnblock
import com.vw.raspberry.utils.followOrUnfollow
import com.vw.raspberry.utils.getBlockedUserIds
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class HomePresenter : MvpPresenter<HomeView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Tabs of the last dashboard reply. The view passes positions; they go out as the tab's id.
     * Before the first reply position 0 goes out as "", the server's first tab.
     */
    var tabs: ArrayList<Tabs>? = null
    var tabPosition = 0
    private var nextPage: Int? = null

    /**
     * The pages handed to the view since the last first page. The view state keeps these very
     * lists, so a deleted post is taken out of them too and does not come back on replay.
     */
    private val shown = ArrayList<ArrayList<Activity>>()

    init {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        getDashboard(1)
    }

    fun selectTab(position: Int) {
        tabPosition = position
        nextPage = null
        getDashboard(1)
    }

    fun loadNextPage() {
        nextPage?.takeIf { it > 0 }?.let { getDashboard(it) }
    }

    /**
     * Page 1 replaces the list and, on the first tab, the cache (key home_cache), which is shown
     * while the request runs. Posts by blocked users are left out.
     */
    fun getDashboard(page: Int) {
        val position = tabPosition
        val cached = if (page == 1 && position == 0) preferencesHelper.getDataFromCache(Constants.HOME_CACHE) else null
        if (cached != null) show(Gson().fromJson(cached, HomeResponse::class.java), 1)
        else viewState.showLoader()
        nextPage = null
        val tab = tabs?.getOrNull(position)?.id ?: ""
        requestsApi.getDashboard(preferencesHelper.token(), true, tab, page, "android").send { body ->
            viewState.hideLoader()
            viewState.hideSwipeLoader()
            when {
                position != tabPosition -> return@send
                body?.message == Constants.LOGIN_AGAIN_MESSAGE -> viewState.navigateToLoginScreen()
                body == null || body.success != 1 -> viewState.showToast(body?.message ?: FAILURE_MESSAGE)
                else -> {
                    if (page == 1 && position == 0) {
                        preferencesHelper.cacheData(Constants.HOME_CACHE, Gson().toJson(body))
                    }
                    show(body, page)
                }
            }
        }
    }

    private fun show(body: HomeResponse, page: Int) {
        body.tabs?.let { tabs = it }
        nextPage = body.data?.pages?.next_page
        if (page == 1) {
            shown.clear()
            viewState.clearPostsList()
        }
        val blocked = preferencesHelper.getBlockedUserIds()
        val posts = ArrayList(body.data?.activity.orEmpty().filter { (it.author_info?.id ?: it.user_id) !in blocked })
        posts.forEach { it.parseQuotes() }
        shown.add(posts)
        viewState.saveViews(posts)
    }

    // The adapter flips the like locally; the reply is not shown.
    fun likeOrUnlike(postId: Int) {
        requestsApi.likeOrUnlikePost(preferencesHelper.token(), true, postId).send {}
    }

    // The adapter removes the row itself.
    fun deletePost(postId: Int) {
        shown.forEach { page -> page.removeAll { it.id == postId } }
        requestsApi.deletePost(preferencesHelper.token(), true, postId).send { body ->
            if (body?.success != 1) viewState.showToast(body?.message ?: FAILURE_MESSAGE)
        }
    }

    fun addUserOrRemoveToBlockList(userId: Int) {
        viewState.showLoader()
        requestsApi.blockOrUnblock(preferencesHelper, userId) { blocked, list ->
            viewState.hideLoader()
            if (blocked == true) {
                viewState.showToastSuccessBlock()
                list?.let { viewState.saveBlockDataViews(it) }
            } else if (blocked == false) {
                viewState.showToastSuccessUnBlock()
            }
        }
    }

    fun followOrUnFollowUser(userId: Int, action: String) {
        viewState.showLoader()
        requestsApi.followOrUnfollow(preferencesHelper, userId, action) { followed ->
            viewState.hideLoader()
            if (followed == true) viewState.showToastSuccessFollow()
            else if (followed == false) viewState.showToastSuccessUnFollow()
        }
    }
}
