package com.vw.raspberry.ui.fragments.login

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.models.UserEmailAndPassword
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.validators.NameValidator
import com.vw.raspberry.utils.validators.PasswordValidator
import com.vw.raspberry.utils.validators.ValidationResult
import javax.inject.Inject

@InjectViewState
class LoginPresenter : MvpPresenter<LoginView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var nameValidator: NameValidator

    @Inject
    lateinit var passwordValidator: PasswordValidator

    val gson = Gson()

    init {
        App.appComponent.inject(this)
    }

    /**
     * Only empty fields are refused here: a login may be an e-mail address, and the sign-up
     * password rules do not apply to existing accounts. The stored push token goes along as
     * device_key.
     */
    fun login(userName: String, password: String) {
        if (nameValidator.validate(userName) == ValidationResult.EMPTY) {
            viewState.showErrorUserName()
            return
        }
        // the password validator takes both passwords as a JSON list
        if (passwordValidator.validate(gson.toJson(listOf(password, password))) == ValidationResult.EMPTY) {
            viewState.showErrorPassword()
            return
        }
        viewState.showLoader()
        requestsApi.login(userName, password, preferencesHelper.getUserPushToken()).send { body ->
            viewState.hideLoader()
            val user = body?.user
            when {
                body?.success == 1 && user?.auth_key != null -> {
                    preferencesHelper.saveUserProfile(gson.toJson(user))
                    preferencesHelper.saveUserToken(user.auth_key!!)
                    preferencesHelper.saveUserData(
                        gson.toJson(UserEmailAndPassword(user.user_login ?: userName, password))
                    )
                    viewState.navigateToHome()
                }
                // The account exists but is not subscribed: it must buy or restore first.
                body?.success == 2 -> viewState.navigateToSubscribeScreen(userName, password)
                // A null message shows the view's default failure text.
                else -> viewState.showErrorMessage(body?.message)
            }
        }
    }

    fun getUserDataFromJson(userDataJson: String?): UserEmailAndPassword {
        return gson.fromJson(userDataJson, UserEmailAndPassword::class.java)
    }

    fun getUserData(): String? {
        return preferencesHelper.getUserData()
    }
}
