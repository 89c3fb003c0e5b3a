/*
 * Validates registration input and, once every check passes, sends it to the server and reports
 * back through the Moxy view state. register runs the checks in order and stops at the first
 * failure. Only then does it show the loader and enqueue the Retrofit request. The callback saves
 * the login and password through PreferencesHelper before navigating, or shows a message.
 */
package com.vw.raspberry.ui.fragments.register

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import com.vw.raspberry.App
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.api.responseObject.RegisterResponse
import com.vw.raspberry.models.UserEmailAndPassword
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.validators.EmailValidator
import com.vw.raspberry.utils.validators.NameValidator
import com.vw.raspberry.utils.validators.PasswordValidator
import com.vw.raspberry.utils.validators.ValidationResult
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@InjectViewState
class RegisterPresenter : MvpPresenter<RegisterView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var emailValidator: EmailValidator

    @Inject
    lateinit var nameValidator: NameValidator

    @Inject
    lateinit var passwordValidator: PasswordValidator

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    val json = Gson()

    init {
        // Fills the lateinit fields above. Reading any of them before this runs would throw
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
    }

    fun register(
        first_name: String,
        last_name: String,
        email: String,
        password: String,
        confirm_password: String
    ) {
        // Branches are tried top to bottom, so one click reports at most one error. For example,
        // an invalid first name hides any email problem.
        when {
            nameValidator.validate(first_name) != ValidationResult.VALID -> viewState.showFirstNameError()

            nameValidator.validate(last_name) != ValidationResult.VALID -> viewState.showLastNameError()

            emailValidator.validate(email) != ValidationResult.VALID -> viewState.showEmailError()

            // the password validator takes both passwords as a JSON list
            passwordValidator.validate(
                json.toJson(
                    listOf(
                        password,
                        confirm_password
                    )
                )
            ) == ValidationResult.EMPTY -> viewState.showEmptyPasswordError()

            // The same JSON is validated a second time. Only EMPTY and EQUALS stop the request,
            // and any other result reaches else.
            passwordValidator.validate(
                json.toJson(
                    listOf(
                        password,
                        confirm_password
                    )
                )
            ) == ValidationResult.EQUALS -> viewState.showEqualsPasswordError()

            else -> {
                viewState.showLoader()
                requestsApi.register(email, password, first_name, last_name)
                .enqueue(object :
                    Callback<RegisterResponse> {

                    override fun onResponse(
                        call: Call<RegisterResponse>,
                        response: Response<RegisterResponse>
                    ) {
                        val body = response.body()
                        // Retrofit gives no body for an unsuccessful HTTP status, so the HTTP
                        // status message is shown instead.
                        if (body == null) {
                            viewState.showMessage(response.message())
                            viewState.hideLoader()
                            return
                        }
                        // Only a success value of 2 saves credentials and navigates, and any other
                        // value shows the server's message. The saved login is the one the server
                        // returns, paired with the typed password.
                        if (body.success == 2) {
                            preferencesHelper.saveUserData(
                                json.toJson(
                                    UserEmailAndPassword(
                                        response.body()!!.user.user_login,
                                        password
                                    )
                                )
                            )
                            viewState.navigateToSubscription()
                        } else {
                            viewState.showMessage(response.body()!!.message)
                        }
                        viewState.hideLoader()
                    }

                    override fun onFailure(
                        call: Call<RegisterResponse>,
                        t: Throwable
                    ) {
                        // A Throwable with no message shows the text null, because toString is
                        // called on a nullable String.
                        viewState.showMessage(t.message.toString())
                        viewState.hideLoader()
                    }
                })
            }
        }
    }
}
