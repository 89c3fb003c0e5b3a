/*
 * Sends the diet generation request with the user's stored token and reports the result to the
 * screen through viewState. A 2xx response hides the loader and then navigates to the overview;
 * any other response, or a network failure, only hides the loader and logs. Its dependencies are
 * injected from App.appComponent when the presenter is constructed.
 */
package com.vw.raspberry.ui.fragments.generateDietPlan

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.GenerateDietResponse
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class GenerateDietPlanPresenter : MvpPresenter<GenerateDietPlanView>() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject lateinit var requestsApi: RequestsApi

    init {
        // Runs at construction, so preferencesHelper and requestsApi are set before generateDiet
        // can be called.
        App.appComponent.inject(this)
    }

    fun generateDiet(
        tab: String,
        diet_planner: String,
        age: String,
        height: String,
        height_unit: String,
        weight: String,
        weight_unit: String,
        goal: String,
        activity: String
    ) {
        // A stored token is required: when getUserToken returns null, the !! throws before any
        // request is sent.
        val user_token = preferencesHelper.getUserToken()!!

        requestsApi.generateDiet(
            user_token,
            true,
            "diet-planner",
            "generate",
            age,
            height,
            height_unit,
            weight,
            weight_unit,
            goal,
            activity,
            ).enqueue(object : Callback<GenerateDietResponse> {
                override fun onResponse(call: Call<GenerateDietResponse>, response: Response<GenerateDietResponse>) {
                    // isSuccessful covers HTTP codes 200 to 299; anything else, such as 401, goes
                    // to the else branch with the status message logged.
                    if(response.isSuccessful) {
                        Log.i("tag", "onResponse success generate diet")
                        viewState.hideLoader()
                        viewState.navigateToOverview()
                    } else {
                        viewState.hideLoader()
                        Log.i("tag", "onResponse success but " + response.message())
                    }
                }

                override fun onFailure(call: Call<GenerateDietResponse>, t: Throwable) {
                    viewState.hideLoader()
                    Log.i("tag", "onFailure", t)
                }
            },
        )
    }
}
