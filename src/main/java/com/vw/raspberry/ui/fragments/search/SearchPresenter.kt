package com.vw.raspberry.ui.fragments.search

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.models.search.Page
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.blockOrUnblock
import com.vw.raspberry.utils.followOrUnfollow
import com.vw.raspberry.utils.getBlockedUserIds
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class SearchPresenter : MvpPresenter<SearchView>() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    val gson = Gson()

    /**
     * The page of the last reply. The view moves page to next_page before asking for more, and
     * back to 1 for a new search; the view's lists are replaced while page is 1 or less.
     */
    private var page: Page? = null
    private var lastQuery: String? = null
    private var lastIsVideos: Boolean? = null

    init {
        App.appComponent.inject(this)
    }

    fun getPage(): Page? = page

    /**
     * isVideos picks the video search, otherwise forum topics are searched; the search key
     * carries "videos" or "forums". A different term or kind starts again from page 1. Paging
     * calls this off the main thread; the reply comes back on it.
     */
    fun getSearchData(query: String, isVideos: Boolean) {
        if (query.isEmpty()) return
        val pageNumber = synchronized(this) {
            if (query != lastQuery || isVideos != lastIsVideos) page = null
            lastQuery = query
            lastIsVideos = isVideos
            page?.page ?: 1
        }
        val token = preferencesHelper.token()
        val blocked = preferencesHelper.getBlockedUserIds()
        if (isVideos) {
            requestsApi.getSearchvideoData(token, query, "videos", pageNumber).send { body ->
                viewState.hideLoaders()
                val posts = body?.data?.posts
                synchronized(this@SearchPresenter) {
                    if (body?.success == 1 && posts != null && query == lastQuery && isVideos == lastIsVideos) {
                        page = body?.data?.page ?: Page(null, pageNumber, null)
                        viewState.savevideoViews(ArrayList(posts.filter { (it.authorInfo?.id ?: 0) !in blocked }))
                    }
                }
            }
        } else {
            requestsApi.getSearchData(token, query, "forums", pageNumber).send { body ->
                viewState.hideLoaders()
                val topics = body?.data?.posts
                synchronized(this@SearchPresenter) {
                    if (body?.success == 1 && topics != null && query == lastQuery && isVideos == lastIsVideos) {
                        page = body?.data?.page ?: Page(null, pageNumber, null)
                        viewState.saveViews(ArrayList(topics.filter { (it.author_id?.toIntOrNull() ?: 0) !in blocked }))
                    }
                }
            }
        }
    }

    // The adapter flips the like locally; the reply is not shown.
    fun likeOrUnlikeVideo(id: Int) {
        requestsApi.likeOrUnlikeVideo(preferencesHelper.token(), id).send {}
    }

    fun addVideoToSaved(id: Int) {
        requestsApi.addVideoInSaved(preferencesHelper.token(), id).send {}
    }

    fun addUserOrRemoveToBlockList(userId: Int) {
        requestsApi.blockOrUnblock(preferencesHelper, userId) { blocked, _ ->
            viewState.hideLoaders()
            if (blocked == true) viewState.showToastSuccessBlock()
            else if (blocked == false) viewState.showToastSuccessUnBlock()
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
