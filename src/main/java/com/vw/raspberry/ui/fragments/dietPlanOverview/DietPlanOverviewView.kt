package com.vw.raspberry.ui.fragments.dietPlanOverview

import com.arellomobile.mvp.MvpView
import com.vw.raspberry.models.dietPlanner.DataDietPlanner

/**
 * Presenter calls reach the fragment through DietPlanOverviewView$$State, which records them for
 * views that attach later.
 */
interface DietPlanOverviewView : MvpView {
    /**
     * set to [binding] data from parser
     * @param overview of diet plan
     * */
    fun setInfoOverview(overview: DataDietPlanner)

    /**
     * hide loader in activity
     * */
    fun hideLoader()

    /**
     * navigate to [GenerateDietPlanFragment]
     * */
    fun navigate()

}
