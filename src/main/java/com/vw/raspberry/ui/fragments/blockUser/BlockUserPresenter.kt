/*
 * Loads the blocked-user list and unblocks users through Retrofit, reporting results to the view
 * through viewState. Both calls read the stored user token and run asynchronously with enqueue.
 * Every outcome of a list load calls hideLoaders, and then either the empty-state toast or
 * saveViews. An unblock stores the server's returned blocked list. It shows the success toast only
 * when the reply carries one exact message.
 */
package com.vw.raspberry.ui.fragments.blockUser

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.AddUserToBlackListResponse
import com.vw.raspberry.api.responseObject.GetUserBlockListResponse
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class BlockUserPresenter : MvpPresenter<BlockUserView>() {
    val gson = Gson()

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        // Fills requestsApi and preferencesHelper from the app component; both are needed before
        // any request method runs.
        App.appComponent.inject(this)
    }

    fun getBlockUserList(tab: String) {
        Log.e("Tab", ">>>$tab")
        // Requires a stored token: a null throws NullPointerException before any request is made.
        val token = preferencesHelper.getUserToken()!!
        requestsApi.getUserBlockList(token, true, tab)
            .enqueue(object : Callback<GetUserBlockListResponse> {
                override fun onResponse(
                    call: Call<GetUserBlockListResponse>,
                    response: Response<GetUserBlockListResponse>
                ) {
                    if (response.isSuccessful) {
                        val blockListResponse = response.body()
                        // A null body, data, blocked_user or users, or an empty list, all lead to
                        // the empty state.
                        if (blockListResponse?.data?.blocked_user?.users.isNullOrEmpty()) {
                            viewState.hideLoaders()
                            viewState.showToast()
                        } else {
                            Log.i("tag", "onResponse success block")
                            viewState.hideLoaders()
                            // The else branch guarantees a non-empty list, so the let always
                            // reaches saveViews here.
                            response.body()?.data?.blocked_user?.users?.let { viewState.saveViews(it) }
                        }
                    } else {
                        viewState.hideLoaders()
                    }
                }

                override fun onFailure(call: Call<GetUserBlockListResponse>, t: Throwable) {
                    Log.i("tag", "onFailure")
                    viewState.hideLoaders()
                }
            })
    }

    fun removeUserFromBlackList(userId: Int) {
        val token = preferencesHelper.getUserToken()!!
        // The addUserToBlackList endpoint is called with the user id; the reply message decides
        // what the view is told.
        requestsApi.addUserToBlackList(token, true, userId)
            .enqueue(object : Callback<AddUserToBlackListResponse> {
                override fun onResponse(
                    call: Call<AddUserToBlackListResponse>,
                    response: Response<AddUserToBlackListResponse>
                ) {
                    if (response.isSuccessful) {
                        // A successful reply with no body throws here.
                        val blackListResponse = response.body()!!
                        // The stored list hides posts elsewhere; the server's list replaces it.
                        blackListResponse.blockedUsers?.let { preferencesHelper.saveBlockedUserData(gson.toJson(it)) }
                        // Exact string match: any other message still saves the list but sends no
                        // hideLoaders and no toast.
                        if (blackListResponse.message == "User removed from block list.") {
                            viewState.hideLoaders()
                            viewState.showToastSuccessUnBlock()
                        }
                    } else {
                        Log.i("tag", "onResponse success but " + response.message())
                        viewState.hideLoaders()
                    }
                }

                // Network or parsing failure: the loader is hidden and no toast is shown.
                override fun onFailure(call: Call<AddUserToBlackListResponse>, t: Throwable) {
                    viewState.hideLoaders()
                    Log.i("tag", "onFailure")
                }
            })
    }
}
