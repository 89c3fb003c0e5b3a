/*
 * Contract the presenter drives: loader visibility and delivery of the athlete list.
 */
package com.vw.raspberry.ui.fragments.athletes

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.Athlete

interface AthletesView : MvpView {
    fun showLoader()
    fun hideLoader()
    fun hideSwipeLoaders()
    fun setData(data: ArrayList<Athlete>)
}
