/*
 * The calls TrainingDaysPresenter makes to show training totals and meals.
 */
package com.vw.raspberry.ui.fragments.trainingDays

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.dietPlanner.Meals
import com.vw.raspberry.models.dietPlanner.Training

interface TrainingDaysView : MvpView {
    fun setTotalInfo(data: Training)
    fun setMealsInfo(data: Meals)
}
