package com.vw.raspberry.ui.fragments.forums

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.models.forumData.Forums
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.getBlockedUserIds
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class ForumsPresenter : MvpPresenter<ForumsView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * The forums of the last reply; while empty, a new view asks for them again.
     */
    var forumsArray = ArrayList<Forums>()

    init {
        App.appComponent.inject(this)
    }

    /**
     * Forums and the latest discussions (without topics by blocked users). Refresh calls this off
     * the main thread; the activity posts showLoader itself and the reply comes back on it.
     */
    fun getForums() {
        if (forumsArray.isEmpty()) viewState.showLoader()
        val blocked = preferencesHelper.getBlockedUserIds()
        requestsApi.getForums(preferencesHelper.token()).send { body ->
            viewState.hideLoader()
            viewState.hideSwipeLoaders()
            val data = body?.data
            if (body?.success == 1 && data?.forums != null) {
                forumsArray = data.forums
                viewState.setForums(data.forums)
                viewState.setLatestDiscussion(ArrayList(data.latest.orEmpty().filter {
                    (it.author_id?.toIntOrNull() ?: 0) !in blocked
                }))
            } else {
                viewState.showErrorMessage(body?.message.orEmpty())
            }
        }
    }

    /**
     * A tapped forum opens at once; its first page is fetched here and cached under the key the
     * forum screen shows before its own reply ("forums" + id).
     */
    fun getForumInfo(id: Int) {
        requestsApi.getForumById(preferencesHelper.token(), forum = id).send { body ->
            if (body?.data?.topics != null) preferencesHelper.cacheData("forums$id", Gson().toJson(body))
        }
    }

    /**
     * Shows only a failure; the topic screen loads the topic itself.
     */
    fun getTopicInfo(id: Int, page: Int) {
        requestsApi.getTopic(preferencesHelper.token(), id, page).send { body ->
            if (body == null) viewState.showErrorMessage("")
        }
    }
}
