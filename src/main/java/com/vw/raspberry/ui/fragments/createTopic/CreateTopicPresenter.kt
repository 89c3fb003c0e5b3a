/*
 * Sends a new forum topic to the server, with the picked images attached as multipart parts, and
 * reports the outcome to the view through Moxy's view state. Dependencies are injected when the
 * presenter is constructed, so the API and stored token are ready before createTopic runs. Every
 * outcome hides the loader, and only a successful HTTP response also shows the success toast.
 */
package com.vw.raspberry.ui.fragments.createTopic

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.GetTopicResponse
import com.vw.raspberry.utils.PreferencesHelper
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class CreateTopicPresenter : MvpPresenter<CreateTopicView>() {
    val gson = Gson()

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    init {
        // This must run before any use of the lateinit fields, or reading them throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
    }

    fun createTopic(forum_id: Int, title: String, content: String, tagnames: String, images: ArrayList<File>) {
        val api = requestsApi
        // If no token is stored, the !! throws NullPointerException here and no request is sent.
        val token = preferencesHelper.getUserToken()!!
        // The picked files are uploaded as multipart parts attachments[0], attachments[1], ...
        api.createTopic(token, forum_id, title, content, tagnames, images.mapIndexed { i, f ->
            MultipartBody.Part.createFormData("attachments[$i]", f.name, f.asRequestBody("image/*".toMediaType())) })
            .enqueue(object : Callback<GetTopicResponse> {
                override fun onResponse(call: Call<GetTopicResponse>, response: Response<GetTopicResponse>) {
                    // isSuccessful covers only HTTP codes 200 to 299, so error statuses land in
                    // the else branch rather than onFailure.
                    if (response.isSuccessful) {
                        viewState.hideLoader()
                        viewState.showSuccessToast()
                        Log.i("tag", "onResponse success create topic")
                    } else {
                        viewState.hideLoader()
                        Log.i("tag", "onResponse success but " + response.message())
                    }
                }

                // Retrofit calls this for network errors or failures while creating the request or
                // processing the response, when no usable response exists.
                override fun onFailure(call: Call<GetTopicResponse>, t: Throwable) {
                    viewState.hideLoader()
                    Log.i("tag", "onFailure")
                }
            })
    }
}
