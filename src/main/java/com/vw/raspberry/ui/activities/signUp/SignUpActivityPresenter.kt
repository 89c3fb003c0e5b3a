/*
 * Presenter for the sign-up activity. At construction it gets its billing, API and preferences
 * dependencies injected from the app component, then passes single calls through to them: a
 * stored-token check, billing client start-up and clearing stored preferences.
 */
package com.vw.raspberry.ui.activities.signUp

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.billingClient.BillingClientModule
import javax.inject.Inject

@InjectViewState
class SignUpActivityPresenter : MvpPresenter<SignUpActivityView>() {

    val gson = Gson()

    @Inject
    lateinit var billingClient: BillingClientModule

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Injection runs here, so the lateinit fields are set before any method can be called on the
     * presenter.
     */
    init {
        App.appComponent.inject(this)
    }

    fun getToken(): Boolean {
        return preferencesHelper.getUserToken() != ""
    }

    fun initBillingClient() {
        billingClient.initBillingClient();
    }

    fun clearPreferences() {
        preferencesHelper.clearPreferences()
    }


}
