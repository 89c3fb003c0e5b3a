/*
 * Lists what the athlete screen can be told to do: take loaded data, activity lists and block
 * lists, hide loaders, and show result toasts or an error message. AthleteView$$State implements
 * these same calls to queue them and replay them to attached views.
 */
package com.vw.raspberry.ui.fragments.athlete

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.api.responseObject.AthleteLogsResponse
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.models.Activity
import java.util.ArrayList

interface AthleteView: MvpView {
    fun setAllData(data: AthleteLogsResponse)
    fun saveViews(data: ArrayList<Activity>)
    fun hideLoaders()
    fun showToastSuccessFollow()
    fun showToastSuccessUnFollow()
    fun showToastSavedVideo()
    fun showToastSuccessAtheleteFollow()
    fun showToastSuccessAtheleteUnFollow()
    fun saveBlockDataViews(data: ArrayList<BlockedUser>)
    fun showErrorMessage(message: String)
    fun showToastSuccessBlock()
    fun showToastSuccessUnBlock()
}
