/*
 * Presenter for the diet plan screen that injects PreferencesHelper and RequestsApi from
 * App.appComponent during construction and creates a Gson instance; it defines no methods of its
 * own.
 */
package com.vw.raspberry.ui.fragments.dietPlan

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.PreferencesHelper
import javax.inject.Inject

@InjectViewState
class DietPlanPresenter : MvpPresenter<DietPlanView>() {
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var requestsApi: RequestsApi

    val gson: Gson

    init {
        App.appComponent.inject(this)
        gson = Gson()
    }
}
