/*
 * Handles the topic screen's network work: loading a page of a topic, changing its subscription
 * and looking up a user. Each is an asynchronous Retrofit call authenticated with the stored user
 * token. Results reach the screen only through viewState, and the callbacks hide the loader on
 * success, on error responses and on failures. The injected fields are filled in init, so they are
 * ready before any method runs.
 */
package com.vw.raspberry.ui.fragments.topicById

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.GetTopicResponse
import com.vw.raspberry.api.responseObject.SearchUserResponse
import com.vw.raspberry.api.responseObject.SubscribeOrSubscribeTopicResponse
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class TopicByIdPresenter : MvpPresenter<TopicByIdView>() {

    @Inject lateinit var requestsApi : RequestsApi
    @Inject lateinit var preferencesHelper: PreferencesHelper

    init {
        // App.appComponent must already be built when this presenter is created, or construction
        // fails here.
        App.appComponent.inject(this)
    }

    var blocked = 0

    fun getTopicInfo(id: Int, page: Int?) {
        val userToken = preferencesHelper.getUserToken()
        // The !! operators throw NullPointerException before any request is sent when no token is
        // stored or page is null.
        requestsApi.getTopic(userToken!!, id, page!!).enqueue( object : Callback<GetTopicResponse> {
            override fun onResponse(call: Call<GetTopicResponse>, response: Response<GetTopicResponse>) {
                if(response.isSuccessful) {
                    // The chain of safe calls makes a null body or a missing topic count as not
                    // subscribed, so dontHaveSubscribe is called.
                    if (response.body()?.topic_data?.topic?.subscribed == true) {
                        viewState.haveSubscribe()
                    } else {
                        viewState.dontHaveSubscribe()
                    }
                    val data = response.body()?.topic_data
                    // A null topic_data skips setTopic, but the loader is still hidden below.
                    if (data != null){
                        viewState.setTopic(data)
                    }
                    viewState.hideLoader()
                } else {
                    // Retrofit lands here for HTTP codes outside 200–299. For example, a 404 is
                    // logged with its message, and no topic data is sent to the view.
                    Log.i("tag", "onResponse success but ${response.message()}")
                    viewState.hideLoader()
                }
            }

            override fun onFailure(call: Call<GetTopicResponse>, t: Throwable) {
                viewState.hideLoader()
                Log.i("tag", "onFailure")
            }

        })
    }

    fun subscribeOrSubscribe(topic_id: Int, action: String) {
        val userToken = preferencesHelper.getUserToken()
        // The literal true and the action string are passed through to the API unchanged.
        requestsApi.subscribeOrSubscribeTopic(userToken!!, true, topic_id, action).enqueue(object : Callback<SubscribeOrSubscribeTopicResponse>{
            override fun onResponse(
                call: Call<SubscribeOrSubscribeTopicResponse>,
                response: Response<SubscribeOrSubscribeTopicResponse>
            ) {
                if (response.isSuccessful) {
                    // The same endpoint toggles the subscription; the message tells which way it went
                    if (response.body()!!.message == "Topic subscribe successfully.") {
                        viewState.hideLoader()
                        // A subscribe result switches the control so that it offers unsubscribing.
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
                    Log.i("tag", "onResponse success but ${response.message()}")
                }
            }

            override fun onFailure(call: Call<SubscribeOrSubscribeTopicResponse>, t: Throwable) {
                viewState.hideLoader()
                Log.i("tag","onFailure")
            }

        })
    }

    fun searchUser(activity_id: String) {
        val userToken = preferencesHelper.getUserToken()
        requestsApi.searchUser(userToken!!, true, activity_id).enqueue(object : Callback<SearchUserResponse>{
            override fun onResponse(call: Call<SearchUserResponse>, response: Response<SearchUserResponse>) {
                if (response.isSuccessful) {
                    // A null body or null data leaves the saved search results untouched. The
                    // loader is hidden whatever the status.
                    val response1 = response.body()
                    val data = response1?.data

                    if (data != null) {
                        viewState.saveSearchUserViews(data)
                    }
                }
                viewState.hideLoader()
            }

            override fun onFailure(call: Call<SearchUserResponse>, t: Throwable) {
                // Only the throwable's message is logged. The call itself is not retried.
                Log.e("tag22", "onFailure, getComments ${t.message}")
                viewState.hideLoader()

            }
        })
    }
}
