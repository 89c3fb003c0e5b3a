/*
 * Loads and deletes favourite topics over Retrofit and reports the results to the view through
 * viewState. Its dependencies are injected from App.appComponent in the initializer, so
 * requestsApi and preferencesHelper are set before either request method runs. Both methods read
 * the stored user token, enqueue the call and react in its callbacks. Only the load drives the
 * loader and the empty state; the delete only reports success.
 */
package com.vw.raspberry.ui.fragments.favouriteTopics

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.DeleteTopicsFromFavouriteResponse
import com.vw.raspberry.api.responseObject.GetListFavouriteTopicsResponse
import com.vw.raspberry.models.favouriteTopics.FavouriteTopicsList
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class FavouriteTopicsPresenter : MvpPresenter<FavouriteTopicsView>() {
    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    val gson: Gson = Gson()

    init {
        App.appComponent.inject(this)
    }

    fun getListFavouriteTopics(tab: String) {
        // A stored token is required: if getUserToken returns null, !! throws before any request
        // is made.
        val userToken = preferencesHelper.getUserToken()!!
        val call: Call<GetListFavouriteTopicsResponse> = requestsApi.getListFavouriteTopics(userToken, true, tab)
        call.enqueue(object : Callback<GetListFavouriteTopicsResponse?> {
            override fun onResponse(call: Call<GetListFavouriteTopicsResponse?>, response: Response<GetListFavouriteTopicsResponse?>) {
                if (response.isSuccessful) {
                    // The safe-call chain yields null when the body or any nested level is
                    // missing, so a missing payload and an empty topic list both take the
                    // empty-state branch.
                    val questions: ArrayList<FavouriteTopicsList>? =
                        response.body()?.data?.favourite_topics?.data?.topics
                    if (questions.isNullOrEmpty()) {
                        viewState.hideLoaders()
                        viewState.showToastEmptyData()
                    } else {
                        // Reads the same list again; the check above has already shown that every
                        // level is present.
                        val questions = response.body()!!.data.favourite_topics.data.topics
                        viewState.addData(questions!!)
                        viewState.hideLoaders()
                    }
                } else {
                    // HTTP error: the loader is hidden and the empty state is shown. The
                    // loader is hidden on every outcome.
                    viewState.hideLoaders()
                    viewState.showToastEmptyData()
                    Log.i("tag", "onResponse success but " + response.message())
                }
            }

            override fun onFailure(call: Call<GetListFavouriteTopicsResponse?>, t: Throwable) {
                viewState.hideLoaders()
                viewState.showToastEmptyData()
                Log.i("tag", "onFailure")
            }
        })
    }

    /**
     * Sends the delete for one topic id. Neither outcome changes the shown list, which the
     * fragment's deleteItem handles, and a failed or rejected request is only logged.
     */
    fun deleteFromFavouriteTopics(id: Int)
    {
        val userToken = preferencesHelper.getUserToken()!!
        val call: Call<DeleteTopicsFromFavouriteResponse> = requestsApi.deleteTopicsFromFavourite(userToken, true, id)
        call.enqueue(object : Callback<DeleteTopicsFromFavouriteResponse?> {
            override fun onResponse(call: Call<DeleteTopicsFromFavouriteResponse?>, response: Response<DeleteTopicsFromFavouriteResponse?>) {
                if (response.isSuccessful) {
                    // The toast command uses a one-time strategy, so it shows once and is not
                    // replayed on a later attach.
                    viewState.showToastDeleteSuccess()
                    Log.i("tag", "onResponse success delete topic")
                } else {
                    Log.i("tag", "onResponse success but " + response.message())
                }
            }

            override fun onFailure(call: Call<DeleteTopicsFromFavouriteResponse?>, t: Throwable) {
                Log.i("tag", "onFailure")
            }
        })
    }
}
