/*
 * Loads the athlete list for the view, first replaying a Gson-serialized copy cached in
 * preferences and then refreshing it over the network. loadData calls getDataFromCache, shows the
 * loader only on a cache miss, and enqueues the request. A successful body is written back with
 * cacheData, stored in athletesArray and pushed to the view state, which queues commands for views
 * not yet attached.
 */
package com.vw.raspberry.ui.fragments.athletes

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.AllAthletesResponse
import com.vw.raspberry.models.Athlete
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class AthletesPresenter : MvpPresenter<AthletesView>() {
    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Holds the last list received from the network; it is replaced, not merged, on each
     * successful response.
     */
    var athletesArray = ArrayList<Athlete>()

    init {
        App.appComponent.inject(this)
    }

    fun loadData() {
        // A cache hit leaves the loader hidden while the network refresh still runs.
        if (!getDataFromCache())
            viewState.showLoader()

        requestsApi.getAllAthletes(
            preferencesHelper.getUserToken() ?: "",
            "get_all_athletes"
        )
            .enqueue(object : Callback<AllAthletesResponse> {
                override fun onResponse(
                    call: Call<AllAthletesResponse>,
                    response: Response<AllAthletesResponse>
                ) {
                    viewState.hideLoader()
                    viewState.hideSwipeLoaders()
                    // An error status or null body leaves the data the view already shows
                    // untouched.
                    if (response.isSuccessful && response.body() != null) {
                        cacheData(response.body())
                        athletesArray = response.body()?.data ?: ArrayList()
                        viewState.setData(athletesArray)
                    } else
                        Log.e("tag22", "onResponse: " + response.message())
                }

                override fun onFailure(call: Call<AllAthletesResponse>, t: Throwable) {
                    Log.e("tag22", "onFailure: " + t.message)
                    viewState.hideLoader()
                    viewState.hideSwipeLoaders()
                }
            })
    }

    fun getDataFromCache(): Boolean {
        val data = preferencesHelper.getDataFromCache("athletes")
        val type = object : TypeToken<AllAthletesResponse>() {}.type
        val obj = Gson().fromJson<AllAthletesResponse>(data, type)
        obj?.let {
            it.data?.let {
                // The view update is posted to the main thread, so true is returned before setData
                // runs.
                MainScope().launch {
                    viewState.setData(it)
                    viewState.hideLoader()
                }
                return true
            }
        }
        return false
    }

    fun cacheData(data: AllAthletesResponse?) {
        // A null response is ignored, leaving the previous cache in place.
        data?.let {
            val json = Gson().toJson(it)
            preferencesHelper.cacheData("athletes", json)
        }
    }

}
