/*
 * Commands the presenter sends to the diet-plan form: hide loader, show content, navigate.
 */
package com.vw.raspberry.ui.fragments.generateDietPlan

import com.arellomobile.mvp.MvpView

interface GenerateDietPlanView : MvpView {
    fun hideLoader()
    fun showView()
    fun navigateToOverview()
}
