/*
 * Loads the rest-day diet data for the user and pushes it to the view. Dependencies are injected
 * in init, then setRestInfo reads the stored token, sends checkDiet asynchronously, and on a
 * successful response passes the rest data and its meals to viewState. Missing parts are skipped,
 * and failures only log, so the view then stays as it was.
 */
package com.vw.raspberry.ui.fragments.restDays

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
class RestDaysPresenter : MvpPresenter<RestDaysView>() {
    init {
        // Fills the lateinit fields below; setRestInfo would throw if called before injection.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    fun setRestInfo(tab: String) {
        // Throws NullPointerException if no token is stored, before any request is sent.
        var userToken = preferencesHelper.getUserToken()!!
        requestsApi.checkDiet(userToken, true, tab)
            .enqueue(object : Callback<GenerateDietResponse> {
                override fun onResponse(
                    call: Call<GenerateDietResponse>,
                    response: Response<GenerateDietResponse>
                ) {
                    // Non-2xx responses are ignored, leaving the view unchanged.
                    if (response.isSuccessful) {
                        var rest = response?.body()?.data?.subscription?.data?.rest
                        // Meals are read from inside rest, so non-null meals imply rest was
                        // non-null too.
                        var meals = response?.body()?.data?.subscription?.data?.rest?.meals

                        if (rest !== null) {
                            // Rest and meals are sent as two calls; either may arrive without the
                            // other.
                            viewState.setTotalInfo(rest)
                        }
                        if (meals !== null) {
                            viewState.setRestMeals(meals)
                        }
                    }
                }

                override fun onFailure(call: Call<GenerateDietResponse>, t: Throwable) {
                    // Only logged; the view gets no error and no data.
                    Log.i("tag", "onFailure")
                }
            })
    }
}
