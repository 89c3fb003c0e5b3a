/*
 * Declares the two calls the rest-days presenter uses to push diet data to its screen.
 */
package com.vw.raspberry.ui.fragments.restDays

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.dietPlanner.MealsRest
import com.vw.raspberry.models.dietPlanner.Rest

interface RestDaysView : MvpView {
    fun setTotalInfo(data: Rest)

    fun setRestMeals(data: MealsRest)
}
