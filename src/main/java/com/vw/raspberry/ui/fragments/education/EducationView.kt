/*
 * Lists the calls a presenter makes on the education screen: toggling the loaders, delivering the
 * list data, saved items and blocked users, and showing toasts that confirm follow, block and save
 * actions.
 */
package com.vw.raspberry.ui.fragments.education

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.vw.raspberry.api.responseObject.BlockedUser
import com.vw.raspberry.api.responseObject.EducationListResponse
import com.vw.raspberry.models.educationData.EducationVideo

/**
 * Set on the interface, SkipStrategy becomes the default for every method below, so none of these
 * calls is kept for replay.
 */
@StateStrategyType(SkipStrategy::class)
interface EducationView : MvpView {

    fun showLoaders()
    fun hideLoaders()
    fun hideSwipeLoaders()
    fun setAllData(data: EducationListResponse)
    fun clearViews()
    fun saveViews(data: ArrayList<EducationVideo>)
    fun showToastSuccessFollow()
    fun showToastSuccessUnFollow()
    fun showToastSuccessBlock()
    fun showToastSuccessUnBlock()
    fun showToastSavedvideo()
    fun saveBlockDataViews(data: ArrayList<BlockedUser>)


}
