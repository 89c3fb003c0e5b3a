/*
 * Holds the preferences helper and API client that the fragment calls directly; init injects both
 * from the app component, so they are set once the presenter is constructed.
 */
package com.vw.raspberry.ui.fragments.liveStreaming

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.PreferencesHelper

import javax.inject.Inject

@InjectViewState
class EditLiveStreamPresenter : MvpPresenter<EditLiveStreamView>() {
    @Inject lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    init {
        App.appComponent.inject(this)
    }
}
