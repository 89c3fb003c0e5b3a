/*
 * Holds a presenter for LiveChatView whose only work is to receive a RequestsApi and a
 * PreferencesHelper from the app-wide component.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject

@InjectViewState
class LiveChatPresenter: MvpPresenter<LiveChatView>() {

    @Inject
    lateinit var requestsApi: RequestsApi
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Injection runs in init, so both lateinit fields are set before any presenter method can read
     * them.
     */
    init {
        App.appComponent.inject(this)
    }

}
