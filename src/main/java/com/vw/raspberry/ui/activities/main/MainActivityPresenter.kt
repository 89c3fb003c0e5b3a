/*
 * Loads the signed-in user's profile for the main screen. It first draws the avatar from a JSON
 * copy kept in preferences, then refreshes it from the network. Dependencies are injected in init,
 * so they are ready before any method runs. A successful response that has an avatar sends the
 * profile and unread count to the view state, saves the blocked users and overwrites the cache
 * that getUserFromCache reads.
 */
package com.vw.raspberry.ui.activities.main

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.UserProfileResponse
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.billingClient.BillingClientModule
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class MainActivityPresenter : MvpPresenter<MainActivityView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var billingClient: BillingClientModule


    /**
     * Must run before any method touches the lateinit fields, or they throw
     * UninitializedPropertyAccessException.
     */
    init {
        App.appComponent.inject(this)
    }

    fun initBillingClient() {
        billingClient.initBillingClient()
    }

    fun getUserProfile() {
        // Cached data is shown first, so the avatar can appear before the request returns.
        getUserFromCache()
        requestsApi.getUserProfile(preferencesHelper.getUserToken()!!, true)
                .enqueue(object : Callback<UserProfileResponse> {
                    override fun onResponse(call: Call<UserProfileResponse>, response: Response<UserProfileResponse>) {
                        if (response.isSuccessful) {
                            // A response without an avatar updates nothing: the view, the blocked
                            // list and the cache all keep their older values.
                            if (response.body()?.userData?.profile?.avatar != null) {
                                viewState.setAvatar(response.body()?.userData?.profile!!)
                                viewState.setNotificationsCount(response.body()?.userData?.unread_notification_count)
                                preferencesHelper.saveBlockedUserData(Gson().toJson(response.body()?.userData?.profile?.blockedUsers))
                                cacheUser(response.body())
                            }
                        }
                    }

                    override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
                        Log.i("tag", "fialure" + t.message)
                    }
                })
    }

    fun getUserFromCache() {
        val userItem = preferencesHelper.getDataFromCache("user_cache")
        userItem?.let {
            // The TypeToken subclass supplies the generic type Gson needs to rebuild a
            // UserProfileResponse.
            UserProfileTypeToken().type.let { t ->
                Gson().fromJson<UserProfileResponse>(it, t)?.let {
                    it.userData?.profile?.let { profile ->
                        viewState.setAvatar(profile)
                    }
                }
            }
        }
    }

    fun cacheUser(data: UserProfileResponse?) {
        data?.let {
            val json = Gson().toJson(it)
            preferencesHelper.cacheData("user_cache", json)
        }
    }
}
