/*
 * Loads the training plan for a tab and sends its parts to the view. On construction, the
 * presenter injects its preferences and API dependencies from the app component. setTrainingInfo
 * sends an asynchronous checkDiet request using the stored user token. On success it reads
 * training and its meals from the nested response and passes each one, if present, to the view
 * state. Failures and unsuccessful responses are only logged.
 */
package com.vw.raspberry.ui.fragments.trainingDays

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
class TrainingDaysPresenter : MvpPresenter<TrainingDaysView>()  {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var requestsApi: RequestsApi

    init{
        // Injection runs in init, so both lateinit fields are set before setTrainingInfo can use
        // them.
        App.appComponent.inject(this)
    }

    fun setTrainingInfo(tab: String) {
        // The non-null assertion throws if no user token is stored.
        requestsApi.checkDiet(preferencesHelper.getUserToken()!!,true,tab).enqueue(object:
            Callback<GenerateDietResponse> {
            override fun onResponse(call: Call<GenerateDietResponse>, response: Response<GenerateDietResponse>) {
                // A non-2xx response is ignored without a log entry, and the view is left
                // unchanged.
                if(response.isSuccessful == true){
                    Log.i("tag","onResponse success training")
                    val training = response.body()?.data?.subscription?.data?.training
                    // Meals are read from inside training, so they can reach the view only when
                    // training is also present.
                    val meals= response.body()?.data?.subscription?.data?.training?.meals
                    if (training!=null)  viewState.setTotalInfo(training)
                    if (meals!=null) viewState.setMealsInfo(meals)
                }
            }
            override fun onFailure(call: Call<GenerateDietResponse>, t: Throwable) {
                Log.i("tag","onFailure")
            }
        })
    }

}
