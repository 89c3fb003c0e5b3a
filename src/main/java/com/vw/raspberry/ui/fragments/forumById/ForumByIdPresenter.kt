/*
 * Loads one forum's topic pages and toggles the user's subscription to it through Retrofit
 * callbacks, sending every outcome to the view through Moxy's viewState. getForumInfo first shows
 * the cached first page and then requests the page from the server. A successful first-page
 * response is written back with cacheData under the same key that getDataFromCache reads, so the
 * next visit starts from that copy. Topics whose authors appear in the stored blocked-user JSON
 * are filtered out before display. Both network methods read the user token from
 * preferencesHelper, which the init block fills through injection.
 */
package com.vw.raspberry.ui.fragments.forumById

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.ForumByIdResponse
import com.vw.raspberry.api.responseObject.SubscribeOrSubscribeForumResponse
import com.vw.raspberry.models.forumByIdData.ForumByIdData
import com.vw.raspberry.models.topic.Topics
import com.vw.raspberry.utils.PreferencesHelper
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class ForumByIdPresenter : MvpPresenter<ForumByIdView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper


    init {
        App.appComponent.inject(this)
    }

    /**
     * Holds the data from the latest successful server response, or null if that body had none;
     * loading from the cache never updates it.
     */
    var forumData: ForumByIdData? = null
    var blocked = 0


    /**
     * A pageIndex of 1 or less counts as the first page: it replays the cache and, on success,
     * replaces both the shown list and the cache, while higher pages only append.
     * currentUserToken!! throws when no token is stored.
     */
    fun getForumInfo(forumId: Int, pageIndex: Int) {

        if (pageIndex <= 1) {
            getDataFromCache(forumId.toString())
        }

        val blockedUserLiist = preferencesHelper.getBlocedUserData()
        val currentUserToken = preferencesHelper.getUserToken()

        requestsApi.getForumByIdPaginatiom(currentUserToken!!,"",forumId, pageIndex).enqueue(object :
            Callback<ForumByIdResponse> {
            override fun onResponse(
                call: Call<ForumByIdResponse>,
                response: Response<ForumByIdResponse>
            ) {
                if (response.isSuccessful) {
                    forumData = response.body()?.data
                    // A subscribed value of null or false both lead to the not-subscribed state.
                    if (response.body()?.data?.subscribed == true) {

                        viewState.haveSubscribe()

                    } else {
                        viewState.dontHaveSubscribe()
                    }

                    viewState.hideLoader()

                    val responseList = response.body()?.data?.topics

                    // clearViews runs before setTopics so the first page replaces the cached
                    // topics and any earlier pages instead of being added to them.
                    if (pageIndex <= 1) {
                        cacheData(forumId.toString(), response.body())
                        viewState.clearViews()
                    }

                    // A null topics list leaves the shown list unchanged, and the loader has
                    // already been hidden.
                    if (responseList != null) {
                        // When the stored blocked-user string is "" or the literal "null", topics are
                        // shown without filtering.
                        if (!blockedUserLiist.isNullOrEmpty() && blockedUserLiist != "null") {
                            // Example: a blocked list [{userId 5}] with topics by authors 5 and 7
                            // leaves only the author-7 topic. Both ids go through ?.toInt(), so a
                            // topic with a null author_id is also dropped whenever any blocked
                            // entry has a null userId.
                            val myList: Array<BlockedUser> = Gson().fromJson(blockedUserLiist,
                                Array<BlockedUser>::class.java
                            )
                            // keep only topics whose author is not in the blocked list
                            val responseListToShow = responseList.filter { responseItem ->
                                myList.firstOrNull { blockedUser ->
                                    blockedUser.userId?.toInt() == responseItem.author_id?.toInt()
                                } == null
                            }
                            viewState.setTopics(responseListToShow as ArrayList<Topics>)
                        } else {
                            viewState.setTopics(responseList)
                        }

                    }

                } else {
                    // A non-2xx response only hides the loader, and the shown topics and the cache
                    // stay as they were.
                    viewState.hideLoader()
                    Log.i("tag", "onResponse success but " + response.message())
                }
            }

            override fun onFailure(call: Call<ForumByIdResponse>, t: Throwable) {
                viewState.hideLoader()
                Log.i("tag", "onFailure")
            }
        })
    }

    /**
     * action is sent as given, and the resulting view state is chosen from the server's reply
     * message, not from action.
     */
    fun subscribeOrSubscribe(forumId: Int, action: String) {
        val currentUserToken = preferencesHelper.getUserToken()

        requestsApi.subscribeOrSubscribeForum(
            currentUserToken!!,
            true,
            forumId,
            action
        ).enqueue(object :
            Callback<SubscribeOrSubscribeForumResponse> {
            override fun onResponse(
                call: Call<SubscribeOrSubscribeForumResponse>,
                response: Response<SubscribeOrSubscribeForumResponse>
            ) {
                if (response.isSuccessful) {
                    // Only this exact text counts as subscribed; any other success message
                    // switches the button back to subscribe. body()!! throws on an empty success
                    // body.
                    if (response.body()!!.message == "Topic subscribe successfully.") {
                        viewState.hideLoader()
                        viewState.changeStatusToUnsubscribe()
                        viewState.showToastSuccessSubscribed()
                    } else {
                        viewState.hideLoader()
                        viewState.changeStatusToSubscribe()
                        viewState.showToastSuccessUnsubscribed()
                    }

                    Log.i("tag", "onResponse success subscribe forum")
                } else {
                    viewState.hideLoader()
                    Log.i("tag", "onResponse success but " + response.message())
                }
            }

            override fun onFailure(call: Call<SubscribeOrSubscribeForumResponse>, t: Throwable) {
                viewState.hideLoader()
                Log.i("tag", "onFailure")
            }
        })

    }

    /* cache request */

    fun getDataFromCache(tab: String): Boolean {
        var result = false
        // The key is "forums" plus tab; for example, forum 12 reads "forums12", which is the same
        // key cacheData writes.
        val data = preferencesHelper.getDataFromCache("forums" + tab)
        if (data != null) {
            val type: Type = object : TypeToken<ForumByIdResponse?>() {}.type
            val news: ForumByIdResponse? = Gson().fromJson(data, type)
            news?.data?.topics?.let {
                // The view updates are launched in MainScope, and result becomes true regardless
                // of when they run. true means only that cached topics were found, and
                // getForumInfo ignores the returned value.
                MainScope().launch {
                    viewState.clearViews()
                    viewState.setTopics(it)
                    viewState.hideLoader()
                }
                result = true
            }
        }
        return result
    }

    fun cacheData(tab: String, data: ForumByIdResponse?) {
        // A null response is not cached, so the previous entry stays in place.
        if (data != null) {
            val json = Gson().toJson(data)
            preferencesHelper.cacheData("forums" + tab, json)
        }
    }

}
