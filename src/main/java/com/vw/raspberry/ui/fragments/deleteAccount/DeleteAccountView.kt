/*
 * Contract the deletion presenter drives: hide the loader, then report success data or an error
 * message.
 */
package com.vw.raspberry.ui.fragments.deleteAccount

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.api.responseObject.DeleteAccountDataResponse

interface DeleteAccountView : MvpView {

    fun showErrorMessage(message: String)
    fun showSuccessMessage(data: DeleteAccountDataResponse?)
    fun hideLoader()
}
