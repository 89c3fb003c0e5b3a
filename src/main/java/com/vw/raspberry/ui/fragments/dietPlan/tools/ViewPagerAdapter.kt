/*
 * Supplies a ViewPager2 with three pages, creating a new diet plan overview, training days or rest
 * days fragment for positions 0, 1 and 2; FragmentStateAdapter calls createFragment as pages are
 * needed and keeps their state through the given manager and lifecycle.
 */
package com.vw.raspberry.ui.fragments.dietPlan.tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vw.raspberry.ui.fragments.dietPlanOverview.DietPlanOverviewFragment
import com.vw.raspberry.ui.fragments.restDays.RestDaysFragment
import com.vw.raspberry.ui.fragments.trainingDays.TrainingDaysFragment

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var info = false

    fun setData(data: Boolean) {
        info = data
    }

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Any other position gets an empty Fragment, though with a count of 3 the pager only asks for
     * 0 to 2.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DietPlanOverviewFragment()
            1 -> TrainingDaysFragment()
            2 -> RestDaysFragment()
            else -> Fragment()
        }
    }
}
