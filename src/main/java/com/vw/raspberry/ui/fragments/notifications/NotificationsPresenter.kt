/*
 * Loads the user's notifications page by page from the network and pushes them to the view,
 * showing a cached first page while the request is pending. The page field carries paging state:
 * each response replaces it, and the next load requests its page, or 1 when it is null. First-page
 * responses are stored in the cache as JSON and clear the view before rows are added. Delete and
 * mark-as-read only send a request and hide loaders, and every call needs a stored user token.
 */
package com.vw.raspberry.ui.fragments.notifications

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.DeleteNotificationResponse
import com.vw.raspberry.api.responseObject.GetAllNotificationsResponse
import com.vw.raspberry.api.responseObject.MarkNotificationAsReadResponse
import com.vw.raspberry.models.notifications.Notifications
import com.vw.raspberry.models.topic.TopicPage
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class NotificationsPresenter : MvpPresenter<NotificationsView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        App.appComponent.inject(this)
    }

    /**
     * Null means no response has set it yet, so the next load requests page 1 and reads the cache
     * first.
     */
    var page: TopicPage? = null

    fun getAllNotifications() {

        val pageInt = page?.page ?: 1

        if (pageInt <= 1)
            getDataFromCache()


        val query = requestsApi.getAllNotifications(
            preferencesHelper.getUserToken()!!,
            true,
            page?.page ?: 1
        )
        query.enqueue(object : Callback<GetAllNotificationsResponse> {

            override fun onResponse(
                call: Call<GetAllNotificationsResponse>,
                response: Response<GetAllNotificationsResponse>
            ) {
                // Loaders are hidden before the success check, so an error status still stops
                // them.
                viewState.hideLoaders()
                if (!response.isSuccessful) return
                // A response without a body or page sets page to null, so pageInt falls to 0 and
                // the response is handled as a first page.
                page = response.body()?.data?.page
                val pageInt = page?.page ?: 0

                // Example: a page-1 response overwrites the cache and clears the rows, including
                // those shown from the cache, while a page-2 response skips both steps and its
                // rows are appended.
                if (pageInt <= 1) {
                    cacheData(response.body())
                    viewState.clearViews()
                }

                // Unread items are added before read ones, so they come first in the list passed
                // to saveViews.
                val notificationsList = arrayListOf<Notifications>()
                notificationsList.addAll(response.body()?.data?.unread ?: listOf())
                notificationsList.addAll(response.body()?.data?.read ?: listOf())


                if (!notificationsList.isNullOrEmpty())
                    viewState.saveViews(notificationsList)
                else if ((page?.page ?: 0) <= 1)
                    viewState.showToastDontHaveNotifications()
            }

            override fun onFailure(call: Call<GetAllNotificationsResponse>, t: Throwable) {
                Log.i("tag", "onFailure")
                viewState.hideLoaders()
            }
        })
    }

    fun deleteNotification(id: String) {
        val query = requestsApi.deleteNotification(preferencesHelper.getUserToken()!!, true, id)
        query.enqueue(object : Callback<DeleteNotificationResponse> {
            override fun onResponse(
                call: Call<DeleteNotificationResponse>,
                response: Response<DeleteNotificationResponse>
            ) {
                // Loaders are hidden on every response and on onFailure.
                viewState.hideLoaders()
                if (response.isSuccessful) {
                    Log.i("tag", "onResponse success delete")
                }
            }

            override fun onFailure(call: Call<DeleteNotificationResponse>, t: Throwable) {
                Log.i("tag", "onFailure")
                viewState.hideLoaders()
            }
        })
    }

    /**
     * Like deleteNotification, this only sends the request, and the displayed list is not changed
     * here.
     */
    fun markAsReadNotification(id: String) {
        val query =
            requestsApi.markNotificationAsRead(preferencesHelper.getUserToken()!!, true, id)
        query.enqueue(object : Callback<MarkNotificationAsReadResponse> {
            override fun onResponse(
                call: Call<MarkNotificationAsReadResponse>,
                response: Response<MarkNotificationAsReadResponse>
            ) {
                viewState.hideLoaders()
                if (response.isSuccessful) {
                    Log.i("tag", "onResponse success read")
                }
            }

            override fun onFailure(call: Call<MarkNotificationAsReadResponse>, t: Throwable) {
                Log.i("tag", "onFailure")
                viewState.hideLoaders()
            }
        })
    }

    /**
     * Returns true only when the cached JSON yields at least one notification, which is passed to
     * saveViews. A missing entry or empty lists return false without touching the view.
     */
    fun getDataFromCache(): Boolean {
        val cachedData = preferencesHelper.getDataFromCache("notifications_cache")

        if (cachedData != null) {
            val type = object : TypeToken<GetAllNotificationsResponse>() {}.type
            val data: GetAllNotificationsResponse? = Gson().fromJson<GetAllNotificationsResponse>(cachedData, type)

            val notificationsList = arrayListOf<Notifications>()
            notificationsList.addAll(data?.data?.unread ?: listOf())
            notificationsList.addAll(data?.data?.read ?: listOf())

            if (!notificationsList.isNullOrEmpty()) {
                viewState.saveViews(notificationsList)
                return true
            }
        }
        return false
    }

    fun cacheData(data: GetAllNotificationsResponse?) {
        if (data != null) {
            val jsonData = Gson().toJson(data)
            preferencesHelper.cacheData("notifications_cache", jsonData)
        }
    }
}
