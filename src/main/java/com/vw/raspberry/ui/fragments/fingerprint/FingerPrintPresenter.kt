/*
 * Logs a user in through the API, stores the result and reports back through the Moxy view state.
 * Dependencies are injected in init, so they are set before login runs. On success it saves the
 * profile JSON, the auth token and an email-and-password JSON, then navigates home. Any other
 * outcome shows an error.
 */
package com.vw.raspberry.ui.fragments.fingerprint

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.LoginResponse
import com.vw.raspberry.models.UserEmailAndPassword
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class FingerPrintPresenter : MvpPresenter<FingerPrintView>() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    val gson = Gson()

    init {
        App.appComponent.inject(this)
    }



    fun login(userName:String, password:String){
        requestsApi.login(userName,password).enqueue(object :
        Callback<LoginResponse>{
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                // Needs both HTTP success and a body success flag of 1. A successful response with
                // any other flag goes to the error branch.
                if (response.isSuccessful && response.body()?.success == 1){
                    Log.i("tag", "onResponse: OK")
                    preferencesHelper.saveUserProfile(gson.toJson(response.body()!!.user))
                    preferencesHelper.saveUserToken(response.body()!!.user?.auth_key!!)
                    preferencesHelper.saveUserData(gson.toJson(response.body()!!.user?.user_login?.let {
                        UserEmailAndPassword(it, password)
                    }))
                    viewState.navigateToHome()

                } else {
                    Log.i("tag", "onResponse success but " + response.message())
                    // Passes the body's message, which is null when there is no body.
                    viewState.showErrorMessage(response.body()?.message)
                }

            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                Log.i("tag", "onFailure")
                // A null message tells the view that no server message is available.
                viewState.showErrorMessage(null)
            }

        })

    }

    /**
     * Parses the JSON that login wrote through saveUserData.
     */
    fun getUserDataFromJson(userDataJson: String?):UserEmailAndPassword{
       return gson.fromJson(userDataJson,UserEmailAndPassword::class.java)
    }

    fun getUserData():String?{
        return preferencesHelper.getUserData()
    }
}
