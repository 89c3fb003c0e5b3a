/*
 * Loads the diet planner overview from the server and passes it to the view through viewState.
 * App.appComponent injects the preferences and request API in init, so both are set before
 * getOverviewInfo runs. getOverviewInfo sends the stored user token, true and the tab name to
 * checkDiet and handles the reply asynchronously. A successful reply forwards the nested overview
 * when it is present, and every outcome hides the loader.
 */
package com.vw.raspberry.ui.fragments.dietPlanOverview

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
class DietPlanOverviewPresenter : MvpPresenter<DietPlanOverviewView>() {

    init {
        // Injecting here still works although it comes before the declarations, because lateinit
        // properties have no initializer that would run afterwards and overwrite the values.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var preferences: PreferencesHelper

    /**
     *  api for server requests
     * */
    @Inject
    lateinit var requestsApi: RequestsApi

    /**
     *  get overview about diet plan
     *  @param tab is for tab
     *  @see checkDiet
     * */
    fun getOverviewInfo(tab: String) {
        requestsApi.checkDiet(preferences.getUserToken()!!, true, tab)
            .enqueue(object : Callback<GenerateDietResponse> {
                override fun onResponse(
                    call: Call<GenerateDietResponse>,
                    response: Response<GenerateDietResponse>
                ) {
                    if (response.isSuccessful) {
                        Log.i("tag", "onResponse success overview")
                        // A null at any step of body, data, subscription or data skips
                        // setInfoOverview and leaves the view without data, but the loader is
                        // still hidden below.
                        val overview = response.body()?.data?.subscription?.data
                        overview?.let {
                            viewState.setInfoOverview(overview)
                        }
                        viewState.hideLoader()
                    } else {
                        viewState.hideLoader()
                        Log.i("tag", "onResponse success but ${response.message()}")
                    }
                }

                override fun onFailure(call: Call<GenerateDietResponse>, t: Throwable) {
                    viewState.hideLoader()
                    Log.i("tag", "onFailure")
                }
            })
    }

}
