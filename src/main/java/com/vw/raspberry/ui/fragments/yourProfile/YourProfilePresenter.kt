/*
 * Runs the profile screen's network calls and passes their results to the view through Moxy's
 * viewState. Both methods read the stored user token and enqueue a Retrofit call, and every
 * callback path calls hideLoader, so the loader the fragment showed is dismissed whatever the
 * outcome. getProfile also delivers the response body through setData. editProfile also requests
 * the success message. Non-success responses and failures are only logged.
 */
package com.vw.raspberry.ui.fragments.yourProfile

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.ProfileSettingsResponse
import com.vw.raspberry.api.responseObject.UserProfileResponse
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class YourProfilePresenter: MvpPresenter<YourProfileView>() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var requestsApi: RequestsApi

    val gson: Gson = Gson()

    init {
        // Fills the two @Inject fields from the app's component. It runs in the constructor, so
        // both are set before editProfile or getProfile can be called.
        App.appComponent.inject(this)
    }

    fun editProfile(
            first_name: String,
            last_name: String,
            display_name: String,
            nice_name: String,
            user_url: String,
            description: String,
            password: String,
            avatar: String? = null
        ) {
        // Throws a NullPointerException if no token is stored, before any request is made.
        val token = preferencesHelper.getUserToken()!!
        requestsApi.editProfileInfo(
            token,
            first_name,
            last_name,
            display_name,
            nice_name,
            user_url,
            true,
            avatar,
            description,
            password
        ).enqueue(object : Callback<UserProfileResponse> {

            override fun onResponse(call: Call<UserProfileResponse>, response: Response<UserProfileResponse>) {
                if (response.isSuccessful) {
                    Log.i("tag", "onResponse success edit profile")
                    viewState.hideLoader()
                    // On a 2xx response the loader is hidden and the success toast requested; the
                    // response body is not read.
                    viewState.showMessage()
                } else {
                    viewState.hideLoader()
                    Log.i("tag", "onResponse success but ${response.message()}")
                }
            }

            override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
                Log.i("tag", "onFailure")
                viewState.hideLoader()
            }
        })
    }

    fun getProfile(tabTitle: String) {
        val token = preferencesHelper.getUserToken()!!

        requestsApi.getProfileSettingsData(token, tabTitle).enqueue(object : Callback<ProfileSettingsResponse> {
            override fun onResponse(call: Call<ProfileSettingsResponse>, response: Response<ProfileSettingsResponse>) {
                if (response.isSuccessful) {
                    // body() is asserted non-null for a 2xx response. setData is sent before
                    // hideLoader, so the form is bound before the loader goes away.
                    viewState.setData(response.body()!!)
                    viewState.hideLoader()
                } else {
                    viewState.hideLoader()
                    Log.e("tag22", "onResponse: ${response.message()}")
                }
            }

            override fun onFailure(call: Call<ProfileSettingsResponse>, t: Throwable) {
                Log.e("tag22", "onFailure: ${t.message}")
                viewState.hideLoader()
            }
        })
    }
}
