package com.vw.raspberry.ui.fragments.support

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.FAILURE_MESSAGE
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class SupportPresenter : MvpPresenter<SupportView>() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    init {
        App.appComponent.inject(this)
    }

    /**
     * The support thread's messages; SupportView has no command to show them, so they are only
     * logged.
     */
    fun getMessages(thread: Int, page: Int) {
        requestsApi.getAllMessages(preferencesHelper.token(), true, thread, page).send { body ->
            Log.i("tag22", "getMessages: $body")
            viewState.hideLoaders()
        }
    }

    /**
     * The server's reply (or a failure text) is shown as a toast.
     */
    fun report(tab: String, reportType: String, reportDetails: String) {
        requestsApi.reportToSupport(preferencesHelper.token(), true, tab, reportType, reportDetails).send { body ->
            viewState.hideLoaders()
            viewState.showToast(body?.message ?: FAILURE_MESSAGE)
        }
    }
}
