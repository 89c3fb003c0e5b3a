/*
 * Requests one page of a message thread with the stored token. Its two dependencies are injected
 * through the app component while the presenter is built.
 */
package com.vw.raspberry.ui.fragments.messages

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import javax.inject.Inject

@InjectViewState
class MessagesPresenter : MvpPresenter<MessagesView>() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    init {
        App.appComponent.inject(this)
    }

    /**
     * MessagesView declares no commands, so the thread's messages are only logged.
     */
    fun getMessages(thread: Int, page: Int) {
        // A null body is written to the log as "null"; no loader or error reaches the view.
        requestsApi.getAllMessages(preferencesHelper.token(), true, thread, page).send { body ->
            Log.i("tag22", "getMessages: $body")
        }
    }
}
