/*
 * Gives the argument-free NavDirections for the action from the diet plan overview to the generate
 * diet plan screen.
 */
package com.vw.raspberry.ui.fragments.dietPlanOverview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vw.raspberry.R

class DietPlanOverviewFragmentDirections private constructor() {
    companion object {
        fun actionDietPlanOverviewToGenerateDietPlanFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_diet_plan_overview_to_generate_diet_plan_fragment)
    }
}
