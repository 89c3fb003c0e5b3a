/*
 * Loads the list for a tab and sends unfollow actions through the injected RequestsApi, and
 * reports results to the view through viewState. Both methods enqueue Retrofit calls and return at
 * once. Results arrive in callbacks, which Retrofit on Android runs on the main thread by default.
 * The injected fields are filled in init, so they are ready before any method runs.
 */
package com.vw.raspberry.ui.fragments.following

import android.util.Log

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.FollowOrUnFollowUserResponse
import com.vw.raspberry.api.responseObject.GetFollowingListResponse
import com.vw.raspberry.utils.PreferencesHelper

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class FollowingPresenter : MvpPresenter<FollowingView>() {
    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    val gson = Gson()

    init {
        // providePresenter builds the presenter with a plain constructor, so the injected fields
        // are filled here. Without this call, the lateinit fields throw on first use.
        App.appComponent.inject(this)
    }


    /**
     * The token lookup uses !!, so a missing stored token throws before any request is sent.
     */
    fun getBlockList(tab: String) {

        requestsApi.getFollowingList(preferencesHelper.getUserToken()!!, true, tab)
            .enqueue(object : Callback<GetFollowingListResponse> {

                override fun onResponse(
                    call: Call<GetFollowingListResponse>,
                    response: Response<GetFollowingListResponse>
                ) {
                    if (response.isSuccessful) {

                        Log.i("tag", "onResponse success following")

                        val result = response.body()
                        // If any level of the nested body is null, dataFollowing is null and
                        // saveViews is skipped, so the list stays as it was.
                        val dataFollowing =
                            result?.data?.data?.following?.following

                        dataFollowing?.let {
                            viewState.saveViews(it)

                        }
                    }
                    // Runs after every response, successful or not, so the loader hides even when
                    // no data arrived.
                    viewState.hideLoaders()
                }

                override fun onFailure(call: Call<GetFollowingListResponse>, t: Throwable) {
                    viewState.hideLoaders()
                    Log.i("tag", "onFailure")
                }
            })
    }

    fun unFollowUser(id: Int, action: String) {

        // As in getBlockList, a missing stored token throws here before the request is sent.
        requestsApi.followOrUnFollowUser(preferencesHelper.getUserToken()!!, true, id, action)
            .enqueue(object : Callback<FollowOrUnFollowUserResponse> {

                override fun onResponse(
                    call: Call<FollowOrUnFollowUserResponse>,
                    response: Response<FollowOrUnFollowUserResponse>
                ) {
                    if (response.isSuccessful) {

                        // body()!! throws when a successful response has an empty body.
                        val result = response.body()!!
                        // The loader hides and the toast shows only when the message equals this
                        // exact text. Any other successful message leaves the view untouched.
                        if (result.message == "Member unfollow successfully.") {
                            viewState.hideLoaders()
                            viewState.showToastSuccessUnFollow()
                        }


                    } else {
                        viewState.hideLoaders()
                        Log.i("tag", "onResponse success but ${response.message()}")
                    }
                }

                override fun onFailure(call: Call<FollowOrUnFollowUserResponse>, t: Throwable) {
                    viewState.hideLoaders()
                    Log.i("tag", "onFailure")
                }
            })
    }
}
