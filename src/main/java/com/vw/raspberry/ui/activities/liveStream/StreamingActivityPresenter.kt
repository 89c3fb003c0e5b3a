/*
 * Presenter for StreamingActivityView that only holds injected preferences and API helpers plus
 * its own Gson instance; it defines no view commands.
 */
package com.vw.raspberry.ui.activities.liveStream

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject

@InjectViewState
open class StreamingActivityPresenter : MvpPresenter<StreamingActivityView>() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    val gson: Gson

    /**
     * Injection runs in init, before any caller can read the lateinit fields, which throw if read
     * unset.
     */
    init {
        App.appComponent.inject(this)
        gson = Gson()
    }
}
