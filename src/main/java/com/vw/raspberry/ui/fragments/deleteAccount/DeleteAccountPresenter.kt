/*
 * Deletes the signed-in account on the server and reports the outcome to the view. deleteAccount
 * reads the stored profile and token from PreferencesHelper and sends an asynchronous Retrofit
 * request. Each callback first hides the loader, then shows a success or error message through
 * viewState. endDeleteProcess is a separate step that clears the local session through logOut.
 */
package com.vw.raspberry.ui.fragments.deleteAccount

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.DeleteAccountResponse
import com.vw.raspberry.models.User
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class DeleteAccountPresenter : MvpPresenter<DeleteAccountView>() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    val gson: Gson = Gson()

    /**
     * Injection runs here, so the lateinit fields are set before any method reads them; without it
     * they throw on first use.
     */
    init {
        App.appComponent.inject(this)
    }

    fun deleteAccount() {
        val userProfile = preferencesHelper.getUserProfile()
        val id = Gson().fromJson(userProfile, User::class.java).id.toString()
        val token = preferencesHelper.getUserToken()

        requestsApi.deleteAccount(token ?: "", id).enqueue(object :
            Callback<DeleteAccountResponse> {
            override fun onResponse(
                call: Call<DeleteAccountResponse>,
                response: Response<DeleteAccountResponse>
            ) {
                viewState.hideLoader()
                // Only success == 1 counts as success; a non-2xx reply has a null body, so it gets
                // the fallback message.
                if (response.body()?.success == 1)
                    viewState.showSuccessMessage(response.body()?.data)
                else
                    viewState.showErrorMessage(response.body()?.message ?: "Something went wrong. Please contact support for help")
            }

            override fun onFailure(call: Call<DeleteAccountResponse>, t: Throwable) {
                Log.e("tag22", "onFailure: ${t.message}", )
                viewState.hideLoader()
                viewState.showErrorMessage(t.message ?: "Something went wrong. Please contact support for help")
            }
        })
    }

    fun endDeleteProcess() {
        preferencesHelper.logOut()
    }
}
