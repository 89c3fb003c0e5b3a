package com.vw.raspberry.ui.fragments.profileSettings

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.vw.raspberry.App
import com.vw.raspberry.Constants
import com.vw.raspberry.api.RequestsApi
import com.vw.raspberry.utils.PreferencesHelper
import com.vw.raspberry.utils.send
import com.vw.raspberry.utils.token
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

@InjectViewState
class ProfileSettingsPresenter : MvpPresenter<ProfileSettingsView>() {

    @Inject
    lateinit var requestsApi: RequestsApi

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    init {
        App.appComponent.inject(this)
    }

    fun getProfileSettingsData(tab: String) {
        requestsApi.getProfileSettingsData(preferencesHelper.token(), tab).send { body ->
            viewState.hideLoader()
            if (body != null && body.success == 1) viewState.setData(body)
        }
    }

    // The view shows the picked image at once; the replies are not shown.
    fun updateCover(file: File) {
        upload(Constants.UPDATE_COVER, file) { requestsApi.updateCover(it) }
    }

    fun updateProfileImage(file: File) {
        upload(Constants.UPDATE_AVATAR, file) { requestsApi.updateProfileImage(it) }
    }

    /**
     * The file goes as the part named by key ("update_cover" or "update_avatar"), which is also
     * the selector. The key closes the part name's quote to add a filename, as audio comments do.
     */
    private fun upload(key: String, file: File, call: (HashMap<String, RequestBody>) -> Call<Any>) {
        val text = "text/plain".toMediaTypeOrNull()
        val params = HashMap<String, RequestBody>()
        params["auth_key"] = preferencesHelper.token().toRequestBody(text)
        params["device"] = "android".toRequestBody(text)
        params["$key\"; filename=\"${file.name}"] = file.asRequestBody("image/*".toMediaTypeOrNull())
        call(params).send {}
    }

    /**
     * A saved plan opens the overview; a reply without one opens the generator.
     */
    fun checkDiet(tab: String) {
        requestsApi.checkDiet(preferencesHelper.token(), true, tab).send { body ->
            viewState.hideLoader()
            when {
                body == null || body.message == Constants.LOGIN_AGAIN_MESSAGE -> {}
                body.data?.subscription?.data != null -> viewState.navigateToOverview()
                else -> viewState.navigateToGenerateDiet()
            }
        }
    }

    /**
     * Only the session token goes; the saved login stays for the fingerprint button.
     */
    fun logOut() {
        preferencesHelper.logOut()
    }
}
