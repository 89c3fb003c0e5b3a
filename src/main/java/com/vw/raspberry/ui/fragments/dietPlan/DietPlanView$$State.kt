/*
 * Empty view state; DietPlanView declares no commands to replay.
 */
package com.vw.raspberry.ui.fragments.dietPlan

import com.arellomobile.mvp.viewstate.MvpViewState

class `DietPlanView$$State` :
    MvpViewState<DietPlanView>(), DietPlanView {
}
